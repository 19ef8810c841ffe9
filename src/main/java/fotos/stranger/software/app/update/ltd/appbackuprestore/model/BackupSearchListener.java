package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.support.v7.widget.gd;

/**
 * Filters the backup adapter as the search text changes, through b.
 */
class BackupSearchListener implements gd {
    final BackupApp activity;

    BackupSearchListener(BackupApp backupApp) {
        activity = backupApp;
    }

    @Override
    public boolean a(String query) {
        return false;
    }

    @Override
    public boolean b(String newText) {
        // Any exception from filtering is swallowed so typing cannot crash the activity.
        try {
            activity.adapter.getSearchFilter().filter(newText);
        } catch (Exception e) {
            //filtering crashed
        }
        return true;
    }
}
