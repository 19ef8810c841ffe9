/*
 * Opens InstallApp filtered to system apps, through the same static mode field the installed-apps
 * tile sets.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Intent;
import android.view.View;

class HomeSystemAppClickListener implements View.OnClickListener {
    final Activity_HomePage page;

    HomeSystemAppClickListener(Activity_HomePage activity_HomePage) {
        page = activity_HomePage;
    }

    @Override
    public void onClick(View view) {
        // Mode 2 makes InstallApp list the system apps.
        Activity_HomePage.selectedMenuAction = 2;
        // selectedMenuAction stays 2 until another tile changes it, and InstallApp reads it in
        // onCreate.
        page.startActivity(new Intent(page, InstallApp.class));
    }
}
