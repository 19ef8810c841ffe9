package fotos.stranger.software.app.update.ltd;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Closing the ad opens InstallApp and then calls reloadAds. A failed load and a loaded ad change
 * nothing.
 */
class InstallAdListener
        extends AdListener {

    final Activity_ApkPage activity;

    InstallAdListener(Activity_ApkPage activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, InstallApp.class));
        activity.reloadAds();
    }

    @Override
    public void onAdLoaded() {

    }
}
