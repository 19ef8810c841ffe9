/*
 * Handles the confirm button of a dialog from BackupTask by clearing the BackupApp selection,
 * redrawing the list, starting a non-forced reload, and then closing the dialog.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.content.DialogInterface;

class BackupConfirmListener implements DialogInterface.OnClickListener {
    final BackupTask task;

    BackupConfirmListener(BackupTask backupTask) {
        task = backupTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        task.activity.adapter.deselectAll();
        task.activity.adapter.notifyDataSetChanged();

        task.activity.runBackupTask(false);

        dialog.dismiss();
    }
}
