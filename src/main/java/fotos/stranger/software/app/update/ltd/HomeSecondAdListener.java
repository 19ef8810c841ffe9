/*
 * Listener for the home page's second interstitial, which leads to the updates page; loading
 * outcomes are ignored.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class HomeSecondAdListener extends AdListener {
    final Activity_HomePage page;

    HomeSecondAdListener(Activity_HomePage activity_HomePage) {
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
        // When the ad closes, the updates page opens and the interstitials load again.
        page.startActivity(new Intent(page, Activity_AvalibleUpdate.class));
        // Reloads after opening the page, so the home page has ads ready when the user comes back.
        page.reloadAds();
    }
}
