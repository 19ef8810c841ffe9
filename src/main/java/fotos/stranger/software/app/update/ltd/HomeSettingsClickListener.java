/*
 * Click handler that opens the system device-information settings screen from the home page
 * through startActivityForResult, using request code 0.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Intent;
import android.view.View;

class HomeSettingsClickListener implements View.OnClickListener {
    final Activity_HomePage page;

    HomeSettingsClickListener(Activity_HomePage activity_HomePage) {
        page = activity_HomePage;
    }

    @Override
    public void onClick(View view) {
        page.startActivityForResult(new Intent("android.settings.DEVICE_INFO_SETTINGS"), 0);

    }
}
