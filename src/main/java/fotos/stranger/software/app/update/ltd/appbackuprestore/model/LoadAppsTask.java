/*
 * onPreExecute marks BackupApp busy and shows progress, doInBackground builds and sorts the items,
 * and onPostExecute installs a new BackupAdapter, turns multi-choice back on and clears the busy
 * flag.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the installed apps as BackupItems sorted by name, flags those already backed up, and puts
 * them on BackupApp's list. Every load reads the package manager afresh, so forceReload changes
 * nothing here.
 */
class LoadAppsTask extends AsyncTask {
    final BackupApp activity;

    LoadAppsTask(BackupApp backupApp, boolean forceReload) {
        activity = backupApp;
    }

    @Override
    protected void onPreExecute() {
        // taskRunning stays true until onPostExecute runs on the main thread.
        activity.taskRunning = true;
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        List items = new ArrayList();
        // Flag 0 asks for no extra details, and every package, system ones included, becomes an
        // item.
        for (PackageInfo info : activity.packageManager.getInstalledPackages(0)) {
            BackupItem item = new BackupItem();
            // Label and icon lookups happen here, off the main thread, once per package.
            item.setName(activity.packageManager.getApplicationLabel(info.applicationInfo).toString());
            item.setVersion(info.versionName);
            item.setVersionCode(info.versionCode);
            item.setPackageName(info.packageName);
            // sourceDir is the installed APK path, the file BackupTask copies.
            item.setFile(new File(info.applicationInfo.sourceDir));
            item.setIcon(activity.packageManager.getApplicationIcon(info.applicationInfo));
            items.add(item);
        }
        // Sorted with ItemNameComparator before backups are marked, so the list shows in that
        // order.
        Collections.sort(items, new ItemNameComparator(this));
        return ApkFinder.markExistingBackups(items, activity);
    }

    @Override
    protected void onPostExecute(Object items) {
        // A fresh adapter on each load, so the previous selection state is dropped.
        activity.adapter = new BackupAdapter(activity, (List) items);
        activity.listView.setAdapter(activity.adapter);
        activity.enableMultiChoice();
        activity.progressBar.setVisibility(View.GONE);
        activity.taskRunning = false;
    }
}
