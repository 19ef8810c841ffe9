/*
 * Routes a tap on a BackupList row to showItemDialog with that row's position, which opens the
 * Share and Delete file choice dialog.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.view.View;
import android.widget.AdapterView;

class RestoreItemClickListener implements AdapterView.OnItemClickListener {
    final BackupList activity;

    RestoreItemClickListener(BackupList backupList) {
        activity = backupList;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position,
                            long id) {
        activity.showItemDialog(position);
    }
}
