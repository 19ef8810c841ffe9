package fotos.stranger.software.app.update.ltd;

import android.content.Intent;
import android.view.View;

class InstallClickListener
        implements View.OnClickListener {

    final Activity_ApkPage activity;

    InstallClickListener(Activity_ApkPage activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // selectedMenuAction is set to 3 before either branch, so it holds whether or not show() runs.
        Activity_HomePage.selectedMenuAction = 3;
        // When the ad is loaded, only show() is called and InstallApp is not started from this click.
        if (activity.secondInterstitial.isLoaded()) {
            activity.secondInterstitial.show();
        } else {
            activity.startActivity(new Intent(activity, InstallApp.class));
        }
    }
}
