/*
 * Holds one app's row data for BackupAdapter: display name, version string and code, package name,
 * icon, a backing file with its size, and two flags. The adapter's selection methods toggle
 * selected. ApkFinder.markExistingBackups sets flagged, and each row shows it as the flag layout.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.graphics.drawable.Drawable;

import java.io.File;

public class BackupItem {
    private long size;
    private File file;
    private Drawable icon;
    private boolean selected = false;
    private String name;
    private String version;
    private int versionCode;
    private String packageName;
    private boolean flagged = false;


    /**
     * Private, so the size changes only through setFile.
     */
    private void setSize(long size) {
        this.size = size;
    }

    public void setFile(File file) {
        this.file = file;
        // The size is read once here, so later changes to the file are not reflected. File.length
        // gives 0 for a missing file.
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

    public boolean isFlagged() {
        return this.flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
