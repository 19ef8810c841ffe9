/*
 * Leaves the exit screen for Activity_HomePage: it starts the home activity, then finishes the
 * exit activity.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Intent;
import android.view.View;

class ExitHomeClickListener
        implements View.OnClickListener {

    final Tu_Tari_Vapar_ExitActivity activity;

    ExitHomeClickListener(Tu_Tari_Vapar_ExitActivity exitActivity) {
        activity = exitActivity;
    }

    public void onClick(View view) {
        // The target component is named explicitly, so the application context only supplies the
        // package.
        Intent homeintent = new Intent(activity.getApplicationContext(), Activity_HomePage.class);
        activity.startActivity(homeintent);
        // Finishing after the launch removes the exit screen from the back stack, so pressing back
        // from home does not return to it.
        activity.finish();
    }
}
