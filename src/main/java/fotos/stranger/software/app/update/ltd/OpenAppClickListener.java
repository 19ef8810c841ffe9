/*
 * Launches the package Activity_ApkInfo is showing, using the package manager's launcher intent
 * for it.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Intent;
import android.view.View;

class OpenAppClickListener implements View.OnClickListener {
    final Activity_ApkInfo activity;

    OpenAppClickListener(Activity_ApkInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A package without a launcher activity has no launch intent, and nothing opens.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.packageName);
        if (intent != null) {
            // For this app's own package the intent leads to its launcher activity, Splash_Screen.
            activity.startActivity(intent);
        }
    }
}
