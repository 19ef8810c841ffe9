package fotos.stranger.software.app.update.ltd.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import fotos.stranger.software.app.update.ltd.R;

public class CleanerActivity extends AppCompatActivity {

    /**
     * Requests a banner for the view with id banner_ad, so the layout set in onCreate must contain
     * that view.
     */
    private void loadBannerAd() {
        //get banner_ad
        AdView adView = (AdView) findViewById(R.id.banner_ad);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before loadBannerAd, which looks up the banner view in it.
        setContentView(R.layout.cool_cleaner_activity);
        loadBannerAd();
    }

}
