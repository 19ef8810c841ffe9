/*
 * Plain holder for one catalogue entry's name, package and icon address, plus a package-wide
 * static list that Tu_Tari_Vapar_ExitActivity.loadApps reads directly.
 */
package fotos.stranger.software.app.update.ltd;

import java.util.ArrayList;

/**
 * One promoted app from the catalogue. The static list keeps the last fetched catalogue for the exit
 * screen.
 */
public class AppItem {

    /**
     * Raw list of AppItem objects; setAppItems swaps the reference without copying, so readers see
     * exactly the list last passed in.
     */
    static ArrayList appItems = new ArrayList();
    private String appName;
    private String pkgName;
    private String appIcon;

    static void setAppItems(ArrayList items) {
        appItems = items;
    }

    public String getName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    /**
     * Returns what setAppIcon stored; LinkGridAdapter hands it to the image loader as the icon
     * address.
     */
    public String getIconUrl() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }
}
