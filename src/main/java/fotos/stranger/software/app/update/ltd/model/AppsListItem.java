/*
 * Immutable value made once per app: all four fields are set in the constructor and only read
 * afterwards.
 */
package fotos.stranger.software.app.update.ltd.model;

import android.graphics.drawable.Drawable;

/**
 * One row of the cache list: an installed app and its cache size in bytes.
 */
public class AppsListItem {
    private final String packageName;
    private final String name;
    private final Drawable icon;
    /**
     * Raw byte count, for example 1048576 for 1 MiB; no formatting is done here.
     */
    private final long cacheSize;

    public AppsListItem(String packageName, String name, Drawable icon, long cacheSize) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
        this.cacheSize = cacheSize;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public long getCacheSize() {
        return cacheSize;
    }
}
