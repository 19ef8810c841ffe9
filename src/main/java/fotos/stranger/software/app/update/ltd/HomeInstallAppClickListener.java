/*
 * Opens InstallApp for the installed user apps, passing the choice through a static mode field
 * rather than an intent extra.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Intent;
import android.view.View;

class HomeInstallAppClickListener implements View.OnClickListener {
    final Activity_HomePage page;

    HomeInstallAppClickListener(Activity_HomePage activity_HomePage) {
        page = activity_HomePage;
    }

    @Override
    public void onClick(View view) {
        // Mode 1 makes InstallApp list the user's installed apps.
        Activity_HomePage.selectedMenuAction = 1;
        // The mode must be set before starting, because InstallApp reads it in onCreate.
        page.startActivity(new Intent(page, InstallApp.class));
    }
}
