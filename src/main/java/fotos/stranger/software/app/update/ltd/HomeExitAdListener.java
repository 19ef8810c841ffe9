/*
 * Listener for the home page's exit interstitial; load success and failure are ignored, so only
 * closing the ad moves the user on.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class HomeExitAdListener extends AdListener {
    final Activity_HomePage page;

    HomeExitAdListener(Activity_HomePage activity_HomePage) {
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
        // When the exit ad closes, the exit screen replaces the home page, as Back does without an ad.
        page.startActivity(new Intent(page, Tu_Tari_Vapar_ExitActivity.class));
        // Finishing removes the home page from the back stack, so Back from the exit screen cannot
        // return to it.
        page.finish();
    }
}
