/*
 * Copies the given BackupItems in the background and counts the successes; the count travels as
 * the task result to onPostExecute, which builds the dialog on the main thread and gives OK to
 * BackupConfirmListener.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/**
 * Copies each item's APK into the backup folder as "<name>_<version>.apk", then reports how many
 * were saved in a dialog whose OK reloads the list.
 */
class BackupTask extends AsyncTask {
    final BackupApp activity;
    private final List items;

    BackupTask(BackupApp backupApp, List items) {
        activity = backupApp;
        this.items = items;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        File directory = new File(StoragePaths.backupDirectory);
        // The mkdirs result is not checked; if the folder cannot be made, each copy fails and is
        // logged, giving 0 saved.
        directory.mkdirs();
        int saved = 0;
        for (Object object : items) {
            BackupItem item = (BackupItem) object;
            // Two items with the same name and version map to one file, so the later copy
            // overwrites the earlier one.
            File target = new File(directory, item.getName() + "_" + item.getVersion() + ".apk");
            try {
                Files.copy(item.getFile().toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                saved++;
            } catch (IOException e) {
                Log.e("BackupTask", "backup failed: " + item.getPackageName(), e);
            }
        }
        // Autoboxed to Integer for onPostExecute.
        return saved;
    }

    @Override
    protected void onPostExecute(Object saved) {
        // For example, with two of five copies failing the message reads "3 of 5 apps saved in"
        // followed by the folder path.
        new AlertDialog.Builder(activity)
                .setTitle("Backup")
                .setMessage(saved + " of " + items.size() + " apps saved in " + StoragePaths.backupDirectory)
                .setPositiveButton("OK", new BackupConfirmListener(this))
                .show();
    }
}
