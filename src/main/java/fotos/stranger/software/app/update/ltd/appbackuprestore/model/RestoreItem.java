/*
 * Row data for one APK backup file in RestoreAdapter: the file and its size, path, display name,
 * icon and selection state. ApkFinder sets path and name from the file itself, so the name here is
 * the file name including ".apk".
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.graphics.drawable.Drawable;

import java.io.File;

public class RestoreItem {
    private long size;
    private File file;
    private Drawable icon;
    private boolean selected;
    private String path;
    private String name;

    private void setSize(long size) {
        this.size = size;
    }

    public void setFile(File file) {
        this.file = file;
        // The size is fixed at this call. File.length returns 0 for a missing file.
        this.setSize(this.file.length());
    }

    public File getFile() {
        return this.file;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getSize() {
        return this.size;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public Drawable getIcon() {
        return this.icon;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
