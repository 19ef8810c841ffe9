/*
 * Routes a tap toward BackupList from Activity_ApkPage, letting the activity's fourthInterstitial
 * appear first whenever it is ready.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Intent;
import android.view.View;

import fotos.stranger.software.app.update.ltd.appbackuprestore.model.BackupList;

class BackupListClickListener
        implements View.OnClickListener {

    /**
     * Supplies both the interstitial that is checked and the context for the launch Intent.
     */
    final Activity_ApkPage activity;

    BackupListClickListener(Activity_ApkPage activity) {
        this.activity = activity;
    }

    /**
     * When fourthInterstitial is loaded, only show() is called; BackupList opens directly only
     * otherwise.
     */
    public void onClick(View view) {
        if (activity.fourthInterstitial.isLoaded()) {
            activity.fourthInterstitial.show();
        } else {
            // This direct launch is the only way this listener itself starts BackupList.
            activity.startActivity(new Intent(activity, BackupList.class));
        }
    }
}
