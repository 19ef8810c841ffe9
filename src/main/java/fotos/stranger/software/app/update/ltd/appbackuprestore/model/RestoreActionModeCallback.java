/*
 * Keeps BackupList's adapter selection in step with the list's checked rows: each check change
 * updates the bar title and the adapter, and leaving the mode deselects all. onCreateActionMode
 * stores the mode on the activity.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;

import fotos.stranger.software.app.update.ltd.R;

/**
 * Contextual bar for BackupList's multi-select list: share, delete or select all the checked files.
 */
class RestoreActionModeCallback implements AbsListView.MultiChoiceModeListener {
    final BackupList activity;

    RestoreActionModeCallback(BackupList backupList) {
        activity = backupList;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                // Shares the adapter's selection as it stands when the button is tapped.
                activity.shareFiles(activity.adapter.getSelectedItems());
                return true;
            case R.id.action_delete:
                // reloadList sets the choice mode again, which also closes this bar.
                activity.deleteFiles(activity.adapter.getSelectedItems());
                activity.reloadList();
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
        mode.getMenuInflater().inflate(R.menu.restore_context_menu, menu);
        // Returning true is what lets the action mode start.
        activity.actionMode = mode;
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Runs on every exit from the mode, after a delete or Back alike, clearing the adapter's
        // marks.
        activity.adapter.deselectAll();
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        // Uses the list's own checked count, so three checked rows give the title 3 selected.
        mode.setTitle(activity.listView.getCheckedItemCount() + " selected");
        // position is the list position, so the adapter must index its selection the same way.
        activity.adapter.setItemSelected(position, checked);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False tells the framework the menu was left unchanged.
        return false;
    }
}
