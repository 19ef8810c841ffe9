/*
 * Sends a tap on the exit screen's Exit button to confirmExit, which opens a dialog instead of
 * finishing at once.
 */
package fotos.stranger.software.app.update.ltd;

import android.view.View;

/**
 * The exit screen's Exit button: asks before closing.
 */
class ExitClickListener implements View.OnClickListener {

    final Tu_Tari_Vapar_ExitActivity activity;

    ExitClickListener(Tu_Tari_Vapar_ExitActivity exitActivity) {
        activity = exitActivity;
    }

    public void onClick(View view) {
        activity.confirmExit();
    }
}
