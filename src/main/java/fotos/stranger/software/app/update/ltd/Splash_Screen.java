package fotos.stranger.software.app.update.ltd;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * The launcher screen. It moves on to the home page when the interstitial closes, 3 s after it fails
 * to load, or after 5 s at the latest, whichever comes first.
 */
public class Splash_Screen extends Activity {

    boolean canNavigate = true;
    com.google.android.gms.ads.i interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new com.google.android.gms.ads.i(this);
        interstitialAd.a(getString(R.string.interstial));
        interstitialAd.a(new SplashAdListener(this));
        interstitialAd.a(new com.google.android.gms.ads.f().a());
        new Handler().postDelayed(new SplashHomeRunnable(this), 5000);
    }
}
