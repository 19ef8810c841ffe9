/*
 * Closes a dialog when any of its buttons is pressed, whichever button it is.
 */
package fotos.stranger.software.app.update.ltd;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissDialogListener
        implements DialogInterface.OnClickListener {

    final Tu_Tari_Vapar_ExitActivity activity;
    private final AlertDialog dialog;

    DismissDialogListener(Tu_Tari_Vapar_ExitActivity exitActivity, AlertDialog alertDialog) {
        activity = exitActivity;
        dialog = alertDialog;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        // Dismisses the dialog given to the constructor, not the dialogInterface argument, so the
        // effect depends on which dialog was passed in.
        dialog.dismiss();
    }
}
