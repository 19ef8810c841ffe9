/*
 * Starts the interstitial load and the 5 s fallback timer together; SplashAdListener and
 * SplashHomeRunnable both hold this activity and either one can move on.
 */
package fotos.stranger.software.app.update.ltd;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The launcher screen. It moves on to the home page when the interstitial closes, 3 s after it fails
 * to load, or after 5 s at the latest, whichever comes first.
 */
public class Splash_Screen extends Activity {

    /**
     * Flag shared by the ad listener and the timer runnable; it starts true.
     */
    boolean canNavigate = true;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstial));
        interstitialAd.setAdListener(new SplashAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The Handler binds to the looper of the thread running onCreate, the main thread, so the
        // runnable runs there.
        new Handler().postDelayed(new SplashHomeRunnable(this), 5000);
    }
}
