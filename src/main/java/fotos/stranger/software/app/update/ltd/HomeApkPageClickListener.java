package fotos.stranger.software.app.update.ltd;

import android.content.Intent;
import android.view.View;

class HomeApkPageClickListener implements View.OnClickListener {
    final Activity_HomePage page;

    HomeApkPageClickListener(Activity_HomePage activity_HomePage) {
        page = activity_HomePage;
    }

    @Override
    public void onClick(View view) {
        // While firstInterstitial.d() is true, a click goes to firstInterstitial.g() and does not
        // open the APK page.
        if (page.firstInterstitial.d()) {
            page.firstInterstitial.g();
        } else {
            page.startActivity(new Intent(page, Activity_ApkPage.class));
        }
    }
}
