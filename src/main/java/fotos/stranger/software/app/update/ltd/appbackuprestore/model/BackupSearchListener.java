/*
 * Sends each change in the BackupApp search field to the adapter's filter.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.support.v7.widget.SearchView;

/**
 * Filters the backup adapter as the search text changes.
 */
class BackupSearchListener implements SearchView.OnQueryTextListener {
    final BackupApp activity;

    BackupSearchListener(BackupApp backupApp) {
        activity = backupApp;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // False leaves the submit to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Any exception from filtering is swallowed, so the list keeps what it showed before.
        try {
            activity.adapter.getSearchFilter().filter(newText);
        } catch (Exception e) {
            //filtering crashed
        }
        return true;
    }
}
