package fotos.stranger.software.app.update.ltd;

import android.content.Intent;
import android.view.View;

import fotos.stranger.software.app.update.ltd.activity.CleanerActivity;

class CleanerClickListener
        implements View.OnClickListener {

    final Activity_ApkPage activity;

    CleanerClickListener(Activity_ApkPage activity) {
        this.activity = activity;
    }

    /**
     * When the ad is loaded, only show() is called and CleanerActivity is not started from this
     * click.
     */
    public void onClick(View view) {
        if (activity.firstInterstitial.isLoaded()) {
            activity.firstInterstitial.show();
        } else {
            activity.startActivity(new Intent(activity, CleanerActivity.class));
        }
    }
}
