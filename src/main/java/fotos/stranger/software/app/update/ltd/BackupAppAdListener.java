package fotos.stranger.software.app.update.ltd;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import fotos.stranger.software.app.update.ltd.appbackuprestore.model.BackupApp;

/**
 * Closing the ad opens BackupApp and then calls reloadAds. A failed load and a loaded ad do nothing
 * here.
 */
class BackupAppAdListener
        extends AdListener {

    final Activity_ApkPage activity;

    BackupAppAdListener(Activity_ApkPage activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    /**
     * startActivity only queues the launch, so reloadAds runs right after it in this same call.
     */
    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, BackupApp.class));
        activity.reloadAds();
    }

    @Override
    public void onAdLoaded() {

    }
}
