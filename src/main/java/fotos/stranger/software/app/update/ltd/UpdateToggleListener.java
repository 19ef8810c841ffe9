package fotos.stranger.software.app.update.ltd;

import android.view.View;

class UpdateToggleListener implements View.OnClickListener {
    final Activity_AvalibleUpdate activity;

    UpdateToggleListener(Activity_AvalibleUpdate activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 8 is View.GONE and 0 is View.VISIBLE, so each click flips the loading animation.
        // progressDialog must already exist before show() is called.
        if (activity.loadingGif.getVisibility() == 8) {
            activity.loadingGif.setVisibility(0);
        } else {
            activity.loadingGif.setVisibility(8);
        }
        activity.progressDialog.show();
    }
}
