/*
 * Checks the storage state first and stops at the first permission that is missing.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

/**
 * Tells whether a backup can be written: external storage is mounted and every permission in
 * StoragePaths.requiredPermissions is held.
 */
class StorageChecker {
    private final Context context;

    StorageChecker(Context context) {
        this.context = context;
    }

    boolean check() {
        // A read-only mount reports a different state and fails here, since a backup must write
        // files.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return false;
        }
        for (String permission : StoragePaths.requiredPermissions) {
            // With an empty permission list the check passes whenever storage is mounted.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
