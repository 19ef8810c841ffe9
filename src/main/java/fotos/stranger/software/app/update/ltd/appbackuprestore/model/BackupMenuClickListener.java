/*
 * Handles a choice in the per-app dialog from BackupApp.showItemDialog. It closes the dialog
 * first, then either backs up the one tapped app with a BackupTask or opens that app's system
 * details screen.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

class BackupMenuClickListener implements AdapterView.OnItemClickListener {
    final BackupApp activity;
    private final AlertDialog dialog;
    private final BackupItem appInfo;

    BackupMenuClickListener(BackupApp backupApp, AlertDialog dialog, BackupItem appInfo) {
        activity = backupApp;
        this.dialog = dialog;
        this.appInfo = appInfo;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position,
                            long id) {
        dialog.dismiss();
        // A one-item list lets BackupTask use the same input type as the multi-select backup.
        List<BackupItem> files = new ArrayList<BackupItem>();
        files.add(appInfo);
        switch (position) {
            // Positions follow the values array in showItemDialog: 0 is Backup and 1 is Details.
            case 0:
                BackupTask backupTask = new BackupTask(activity, files);
                backupTask.execute();
                break;
            case 1:
                activity.openAppSettings(appInfo.getPackageName());
                break;
            default:
                break;
        }
    }
}
