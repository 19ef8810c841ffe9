package fotos.stranger.software.app.update.ltd;

import android.content.DialogInterface;

class UpdateCheckCancelListener implements DialogInterface.OnClickListener {
    final UpdateCheckTask task;

    UpdateCheckCancelListener(UpdateCheckTask updateCheckTask) {
        task = updateCheckTask;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Hide flips the loading animation (8 is GONE, 0 is VISIBLE) and closes the dialog. It
        // does not cancel the task.
        if (task.activity.loadingGif.getVisibility() == 8) {
            task.activity.loadingGif.setVisibility(0);
        } else {
            task.activity.loadingGif.setVisibility(8);
        }
        dialogInterface.dismiss();
    }
}
