/*
 * Sends the user to the store entry of the package Activity_ApkInfo shows, reading packageName at
 * tap time so it follows whatever the activity holds then.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UpdateClickListener implements View.OnClickListener {
    final Activity_ApkInfo activity;

    UpdateClickListener(Activity_ApkInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the package's store page, for example market://details?id=com.example.app.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.packageName)));
    }
}
