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
        // While firstInterstitial is loaded, a click goes to firstInterstitial.show() and does not open
        // the APK page.
        if (page.firstInterstitial.isLoaded()) {
            page.firstInterstitial.show();
        } else {
            page.startActivity(new Intent(page, Activity_ApkPage.class));
        }
    }
}
