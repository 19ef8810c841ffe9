/*
 * Static helpers for runtime permissions: open the app's system settings page, check whether a
 * rationale can be skipped, read request results, and test whether permissions are held. The two
 * check methods treat Android versions below M as granted, since runtime permission checks begin
 * there.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public abstract class PermissionUtils {
    public static void openAppSettings(Activity activity) {
        // The "package" URI built from this activity's package name selects this app's own details
        // screen.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Returns true only when the array is non-empty and no permission needs a rationale. An empty
     * array gives false.
     */
    public static boolean isRationaleNotNeeded(Activity activity, String[] permissions) {
        if (permissions.length != 0) {
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    /**
     * An empty result array, which Android delivers when a request is interrupted, counts as not
     * granted.
     */
    public static boolean allGranted(int[] grantResults) {
        if (grantResults.length >= 1) {
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }


    /**
     * Applies the same test as hasPermissions to StoragePaths.requiredPermissions. On M and later
     * an empty list gives false; below M the answer is always true.
     */
    public static boolean hasStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if( StoragePaths.requiredPermissions.length == 0 ) {
                return false;
            }
            for( String permission : StoragePaths.requiredPermissions ) {
                if( ContextCompat.checkSelfPermission( activity, permission )
                        != PackageManager.PERMISSION_GRANTED ) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean hasPermissions(Activity activity, String [] permissions ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if( permissions.length == 0 ) {
                return false;
            }
            for( String permission : permissions ) {
                if( ContextCompat.checkSelfPermission( activity, permission )
                        != PackageManager.PERMISSION_GRANTED ) {
                    return false;
                }
            }
        }
        return true;
    }
}
