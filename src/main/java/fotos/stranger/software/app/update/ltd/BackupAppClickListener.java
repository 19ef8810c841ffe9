/*
 * Routes a tap toward BackupApp from Activity_ApkPage, letting the activity's thirdInterstitial
 * appear first whenever it is ready.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Intent;
import android.view.View;

import fotos.stranger.software.app.update.ltd.appbackuprestore.model.BackupApp;

class BackupAppClickListener
        implements View.OnClickListener {

    /**
     * Supplies both the interstitial that is checked and the context for the launch Intent.
     */
    final Activity_ApkPage activity;

    BackupAppClickListener(Activity_ApkPage activity) {
        this.activity = activity;
    }

    /**
     * When thirdInterstitial is loaded, only show() is called; BackupApp opens directly only
     * otherwise.
     */
    public void onClick(View view) {
        if (activity.thirdInterstitial.isLoaded()) {
            activity.thirdInterstitial.show();
        } else {
            // This direct launch is the only way this listener itself starts BackupApp.
            activity.startActivity(new Intent(activity, BackupApp.class));
        }
    }
}
