/*
 * Makes a click on the bound view act like the back key by calling the activity's onBackPressed.
 */
package fotos.stranger.software.app.update.ltd;

import android.view.View;

class BackClickListener
        implements View.OnClickListener {

    final Activity_ApkPage activity;

    BackClickListener(Activity_ApkPage activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
