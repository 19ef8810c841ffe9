/*
 * Scans the backup directory named in StoragePaths for non-empty .apk files and turns each one the
 * package manager can parse into a RestoreItem with its icon, file, path and file name.
 * markExistingBackups walks the same directory to flag BackupItems whose expected backup file name
 * is present. isBackupAvailable hands the storage check to StorageChecker. Both scans return an
 * empty or unchanged list when the directory does not exist.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApkFinder {
    /**
     * Returns a raw list of RestoreItem objects. Files of zero length or with another extension
     * are skipped, and so are archives for which getPackageArchiveInfo returns null.
     */
    public static List findApkBackups(Context context) {
        List backupItems = new ArrayList();
        File backupDirectory = new File(StoragePaths.backupDirectory);
        if (backupDirectory.exists() && backupDirectory.isDirectory()) {
            for (File backupFile : backupDirectory.listFiles()) {
                if (backupFile.length() > 0 && backupFile.getPath().endsWith(".apk")) {
                    String path = backupFile.getPath();
                    PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
                    if (info != null) {
                        ApplicationInfo appInfo = info.applicationInfo;
                        // The ApplicationInfo read from an archive does not point at the archive
                        // itself, so both source paths are set to the file before loadIcon, which
                        // lets the icon be read from the APK's resources.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                            appInfo.sourceDir = path;
                            appInfo.publicSourceDir = path;
                        }
                        Drawable icon = appInfo.loadIcon(context.getPackageManager());
                        RestoreItem backupItem = new RestoreItem();
                        backupItem.setIcon(icon);
                        backupItem.setFile(backupFile);
                        backupItem.setPath(path);
                        backupItem.setName(backupFile.getName());
                        backupItems.add(backupItem);

                    }
                }
            }
        }
        return backupItems;
    }

    /**
     * Flags items in place and returns the same list. For a BackupItem named "Maps" with version
     * "1.2", a file named "Maps_1.2.apk" flags it. Flags are only ever set here, never cleared, so
     * earlier flags remain.
     */
    public static List markExistingBackups(List backupItems, Context context) {
        File backupDirectory = new File(StoragePaths.backupDirectory);
        if (backupDirectory.exists() && backupDirectory.isDirectory()) {
            for (File backupFile : backupDirectory.listFiles()) {
                if (backupFile.length() > 0 && backupFile.getPath().endsWith(".apk")) {
                    // Backup files are named "<name>_<version>.apk"
                    int i = 0;
                    while (i < backupItems.size()) {
                        if (backupFile.getName().equals(((BackupItem) backupItems.get(i)).getName() + "_" + ((BackupItem) backupItems.get(i)).getVersion() + ".apk")) {
                            ((BackupItem) backupItems.get(i)).setFlagged(true);
                            // Stops at the first item that matches this file, so if two items
                            // produce the same file name only the first is flagged.
                            break;
                        }
                        i++;
                    }
                }
            }
        }
        return backupItems;
    }

    public static boolean isBackupAvailable(Context context) {
        StorageChecker storageChecker = new StorageChecker(context);
        return storageChecker.check();
    }


}
