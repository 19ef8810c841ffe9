package fotos.stranger.software.app.update.ltd;

import android.content.Intent;
import android.view.View;

class HomeUpdateClickListener implements View.OnClickListener {
    final Activity_HomePage page;

    HomeUpdateClickListener(Activity_HomePage activity_HomePage) {
        page = activity_HomePage;
    }

    @Override
    public void onClick(View view) {
        // While secondInterstitial is loaded, a click goes to secondInterstitial.show() and does not
        // open the updates page.
        if (page.secondInterstitial.isLoaded()) {
            page.secondInterstitial.show();
        } else {
            page.startActivity(new Intent(page, Activity_AvalibleUpdate.class));
        }
    }
}
