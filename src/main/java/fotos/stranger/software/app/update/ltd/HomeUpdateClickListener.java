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
        // While updatesMenu.d() is true, a click goes to updatesMenu.g() and does not open the
        // updates page.
        if (page.updatesMenu.d()) {
            page.updatesMenu.g();
        } else {
            page.startActivity(new Intent(page, Activity_AvalibleUpdate.class));
        }
    }
}
