package fotos.stranger.software.app.update.ltd;

import android.content.Intent;
import android.view.View;

import fotos.stranger.software.app.update.ltd.appbackuprestore.model.BackupList;

class BackupListClickListener
        implements View.OnClickListener {

    final Activity_ApkPage activity;

    BackupListClickListener(Activity_ApkPage activity) {
        this.activity = activity;
    }

    /**
     * When fourthInterstitial is loaded, only show() is called; BackupList opens directly only
     * otherwise.
     */
    public void onClick(View localView) {
        if (activity.fourthInterstitial.isLoaded()) {
            activity.fourthInterstitial.show();
        } else {
            Intent localIntent1 = new Intent(activity, BackupList.class);
            activity.startActivity(localIntent1);
        }
    }
}
