/*
 * Moves the splash screen on to Activity_HomePage around its interstitial ad. The ad is shown as
 * soon as it loads, closing it opens home, and a failed load waits 3 s through SplashDelayRunnable
 * before opening home. Splash_Screen.canNavigate is shared with SplashDelayRunnable and
 * SplashHomeRunnable. Whichever path runs first clears it before starting home, so the others find
 * it false and do nothing.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {

    /**
     * Also read by SplashDelayRunnable through this listener.
     */
    final Splash_Screen splashScreen;

    SplashAdListener(Splash_Screen screen) {
        splashScreen = screen;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The new Handler posts to the Looper of the thread running this callback, with a 3000 ms
        // delay.
        new Handler().postDelayed(new SplashDelayRunnable(this), 3000);
    }

    @Override
    public void onAdClosed() {
        if (splashScreen.canNavigate) {
            Intent intent = new Intent(splashScreen, Activity_HomePage.class);
            // The flag is cleared before the launch, so the other navigation paths stay inert.
            splashScreen.canNavigate = false;
            splashScreen.startActivity(intent);
            splashScreen.finish();
        }
    }

    @Override
    public void onAdLoaded() {
        // show() is called only while the ad is loaded and the splash has not yet moved on.
        if (splashScreen.interstitialAd.isLoaded()) {
            if (splashScreen.canNavigate) {
                splashScreen.interstitialAd.show();
            }
        }
    }
}
