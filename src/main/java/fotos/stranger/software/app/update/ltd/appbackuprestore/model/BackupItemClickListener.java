/*
 * Routes a tap on a BackupApp list row to showItemDialog with that row's position, which opens the
 * Backup and Details choice dialog.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.view.View;
import android.widget.AdapterView;

class BackupItemClickListener implements AdapterView.OnItemClickListener {
    final BackupApp activity;

    BackupItemClickListener(BackupApp backupApp) {
        activity = backupApp;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position,
                            long id) {
        activity.showItemDialog(position);
    }
}
