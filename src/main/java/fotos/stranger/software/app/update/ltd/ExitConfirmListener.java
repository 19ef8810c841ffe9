/*
 * Dialog-button handler bound to one exit screen; the which argument is ignored, so any button it
 * is attached to finishes that activity.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.DialogInterface;

/**
 * OK in the exit dialog closes the exit screen.
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {

    final Tu_Tari_Vapar_ExitActivity activity;

    ExitConfirmListener(Tu_Tari_Vapar_ExitActivity exitActivity) {
        activity = exitActivity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        activity.finish();
    }
}
