/*
 * Listener for the home page's first interstitial; loading outcomes are ignored and only closing
 * the ad acts.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class HomeFirstAdListener extends AdListener {
    final Activity_HomePage page;

    HomeFirstAdListener(Activity_HomePage activity_HomePage) {
        super();
        page = activity_HomePage;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        // When the ad closes, the APK page opens and the interstitials load again.
        page.startActivity(new Intent(page, Activity_ApkPage.class));
        // The home page stays open beneath the APK page, and the reload readies the ads for its
        // next tap.
        page.reloadAds();
    }
}
