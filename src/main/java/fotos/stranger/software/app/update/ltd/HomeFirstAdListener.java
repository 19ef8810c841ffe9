package fotos.stranger.software.app.update.ltd;

import android.content.Intent;

class HomeFirstAdListener extends com.google.android.gms.ads.a_2 {
    final Activity_HomePage page;

    HomeFirstAdListener(Activity_HomePage activity_HomePage) {
        super();
        page = activity_HomePage;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void c() {
        // When the ad closes, the APK page opens and the interstitials load again.
        page.startActivity(new Intent(page, Activity_ApkPage.class));
        page.reloadAds();
    }
}
