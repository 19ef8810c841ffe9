/*
 * Reacts to the home page's ad lifecycle. Only the close event does anything; the loaded and
 * failed-to-load callbacks are empty, so an ad that never loads leaves the page as it is.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {
    /**
     * The home page that is navigated from and later asked to reload its ads.
     */
    final Activity_HomePage page;

    HomeAdListener(Activity_HomePage activity_HomePage) {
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
        // Each close starts InstallApp, then calls reloadAds() on the home page.
        page.startActivity(new Intent(page, InstallApp.class));
        page.reloadAds();
    }
}
