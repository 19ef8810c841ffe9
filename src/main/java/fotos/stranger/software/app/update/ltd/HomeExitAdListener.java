package fotos.stranger.software.app.update.ltd;

import android.content.Intent;

class HomeExitAdListener extends com.google.android.gms.ads.a_2 {
    final Activity_HomePage page;

    HomeExitAdListener(Activity_HomePage activity_HomePage) {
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
        // When the exit ad closes, the exit screen replaces the home page, as Back does without an ad.
        page.startActivity(new Intent(page, Tu_Tari_Vapar_ExitActivity.class));
        page.finish();
    }
}
