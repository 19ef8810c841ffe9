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
     * When d() is true on fourthInterstitial, only g() is called; BackupList opens directly only
     * otherwise.
     */
    public void onClick(View localView) {
        if (activity.fourthInterstitial.d()) {
            activity.fourthInterstitial.g();
        } else {
            Intent localIntent1 = new Intent(activity, BackupList.class);
            activity.startActivity(localIntent1);
        }
    }
}
