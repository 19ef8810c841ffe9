/*
 * Asks the system to uninstall the package named in Activity_ApkInfo.packageName and report the
 * outcome back to that activity.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UninstallClickListener
        implements View.OnClickListener {

    final Activity_ApkInfo activity;

    UninstallClickListener(Activity_ApkInfo activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The string is the value of Intent.ACTION_UNINSTALL_PACKAGE.
        Intent intent = new Intent("android.intent.action.UNINSTALL_PACKAGE");
        // For a packageName of com.example.app the data URI becomes package:com.example.app.
        intent.setData(Uri.parse(String.format("package:%s", activity.packageName)));
        // With RETURN_RESULT set, the outcome comes back to the activity under its
        // uninstallRequestCode.
        intent.putExtra("android.intent.extra.RETURN_RESULT", true);
        // startActivityForResult delivers a result only for a request code of zero or more, so
        // uninstallRequestCode must not be negative.
        activity.startActivityForResult(intent, activity.uninstallRequestCode);
    }
}
