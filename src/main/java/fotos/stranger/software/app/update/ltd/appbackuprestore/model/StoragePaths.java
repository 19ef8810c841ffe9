/*
 * Fixes the backup folder under the external storage root when the class loads. It also lists the
 * permissions that PermissionUtils.hasStoragePermission checks.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.os.Environment;

import java.io.File;

public class StoragePaths {
    private static final String externalRoot = Environment.getExternalStorageDirectory().toString() + File.separator;
    public static final String backupDirectory = externalRoot + "ABR" + File.separator;
    /**
     * Public and non-final; an empty array makes hasStoragePermission return false on Android M
     * and later.
     */
    public static String[] requiredPermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
}
