/*
 * Handles a choice in the per-file dialog from BackupList.showItemDialog. It closes the dialog,
 * then either sends the backup file through an ACTION_SEND chooser or deletes it and reloads the
 * list.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

class RestoreMenuClickListener implements AdapterView.OnItemClickListener {
    final BackupList activity;
    private final AlertDialog dialog;
    private final RestoreItem file;

    RestoreMenuClickListener(BackupList backupList, AlertDialog dialog, RestoreItem restoreItem) {
        activity = backupList;
        this.dialog = dialog;
        this.file = restoreItem;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position,
                            long id) {
        dialog.dismiss();
        // A one-item list lets the single file go through BackupList.deleteFiles.
        List<RestoreItem> files = new ArrayList<RestoreItem>();
        files.add(file);
        switch (position) {
            // Positions follow the values array in showItemDialog: 0 is Share and 1 is Delete
            // file.
            case 0:
                Intent intentData = new Intent(Intent.ACTION_SEND);
                intentData.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file.getFile()));
                intentData.setType("*/*");
                // Lets the receiving app read the file URI passed in EXTRA_STREAM.
                intentData.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intentData);
                break;
            case 1:
                activity.deleteFiles(files);
                // The reload drops the deleted file from the list and shows the not-found layout
                // if no backups remain.
                activity.reloadList();
                break;
            default:
                break;
        }
    }
}
