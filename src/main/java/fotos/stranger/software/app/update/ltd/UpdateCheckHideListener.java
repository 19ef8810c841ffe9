/*
 * Dialog-button handler tied to an UpdateCheckTask, reaching the loading GIF of that task's
 * activity.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.DialogInterface;
import android.view.View;

class UpdateCheckHideListener implements DialogInterface.OnClickListener {
    final UpdateCheckTask task;

    UpdateCheckHideListener(UpdateCheckTask updateCheckTask) {
        task = updateCheckTask;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Hide flips the loading animation and closes the dialog. It does not cancel the task.
        if (task.activity.loadingGif.getVisibility() == View.GONE) {
            task.activity.loadingGif.setVisibility(View.VISIBLE);
        } else {
            task.activity.loadingGif.setVisibility(View.GONE);
        }
        dialogInterface.dismiss();
    }
}
