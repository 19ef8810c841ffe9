// Stand-in for the support library's permission helper (ActivityCompat's other name): hands on to android.app.Activity.
package android.support.v4.app;

import android.app.Activity;

public class m {

    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
