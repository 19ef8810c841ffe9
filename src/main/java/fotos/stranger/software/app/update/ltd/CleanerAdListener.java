package fotos.stranger.software.app.update.ltd;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import fotos.stranger.software.app.update.ltd.activity.CleanerActivity;

/**
 * Closing the ad opens CleanerActivity and then calls reloadAds. A failed load and a loaded ad
 * change nothing.
 */
class CleanerAdListener
        extends AdListener {

    final Activity_ApkPage activity;

    CleanerAdListener(Activity_ApkPage activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    /**
     * startActivity only queues the launch, so reloadAds still runs in this same call.
     */
    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, CleanerActivity.class));
        activity.reloadAds();
    }

    @Override
    public void onAdLoaded() {

    }
}
