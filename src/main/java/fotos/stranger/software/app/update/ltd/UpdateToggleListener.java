package fotos.stranger.software.app.update.ltd;

import android.view.View;

class UpdateToggleListener implements View.OnClickListener {
    final Activity_AvalibleUpdate activity;

    UpdateToggleListener(Activity_AvalibleUpdate activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each click flips the loading animation. progressDialog must already exist before show()
        // is called.
        if (activity.loadingGif.getVisibility() == View.GONE) {
            activity.loadingGif.setVisibility(View.VISIBLE);
        } else {
            activity.loadingGif.setVisibility(View.GONE);
        }
        activity.progressDialog.show();
    }
}
