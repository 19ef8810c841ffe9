/*
 * Drives the contextual action bar of the multi-select list in BackupApp. It inflates the backup
 * menu, keeps the title on the checked count and mirrors each check into the adapter's selection.
 * Its actions start a BackupTask for the selected items or toggle select-all, and on exit it
 * resets the row checks and clears the adapter selection.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.AbsListView;

import fotos.stranger.software.app.update.ltd.R;

class BackupActionModeCallback implements AbsListView.MultiChoiceModeListener {
    final BackupApp activity;

    BackupActionModeCallback(BackupApp backupApp) {
        activity = backupApp;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Returning false for any other id reports the click as not handled here.
        switch (item.getItemId()) {
            case R.id.action_backup:
                BackupTask backupTask = new BackupTask(activity, activity.adapter.getSelectedItems());
                backupTask.execute();
                return true;
            case R.id.action_check_all:
                activity.toggleSelectAll();
                return true;
            default:
                return false;
        }
    }
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.backup_context_menu, menu);
        mode.setTitle(String.valueOf(activity.listView.getCheckedItemCount())
                + " conversation selected");
        // Stored so BackupApp.getActionMode can hand the running mode to other code.
        activity.actionMode = mode;
        return true;
    }
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Each row's checked state is set to activity.allChecked before the adapter's selection is
        // cleared.
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            activity.listView.setItemChecked(i, activity.allChecked);
        }
        activity.adapter.deselectAll();
    }
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onItemCheckedStateChanged(ActionMode mode,
                                          int position, long id, boolean checked) {
        mode.setTitle(String.valueOf(activity.listView.getCheckedItemCount())
                + " selected");
        // Keeps the adapter's selection in step with the list's check state, so getSelectedItems
        // sees the same rows.
        activity.adapter.setItemSelected(position, checked);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False means the menu needs no update after creation.
        return false;
    }
}
