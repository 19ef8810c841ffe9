/*
 * Handles the available-updates screen's ad, and only its close event has an effect. The loaded
 * and failed-to-load callbacks are empty, so an ad that fails leaves the user on the current
 * screen.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class UpdateAdListener extends AdListener {
    final Activity_AvalibleUpdate activity;

    UpdateAdListener(Activity_AvalibleUpdate activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        // Each close starts Activity_ApkInfo first, and only then loads a new ad.
        activity.startActivity(new Intent(activity, Activity_ApkInfo.class));
        activity.reloadAd();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
