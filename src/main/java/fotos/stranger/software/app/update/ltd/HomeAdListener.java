package fotos.stranger.software.app.update.ltd;

import android.content.Intent;

class HomeAdListener extends com.google.android.gms.ads.a_2 {
    final Activity_HomePage page;

    HomeAdListener(Activity_HomePage activity_HomePage) {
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
        // Each call to c() starts InstallApp, then calls reloadAds() on the home page.
        page.startActivity(new Intent(page, InstallApp.class));
        page.reloadAds();
    }
}
