/*
 * Passes the tapped package to Activity_ApkInfo through the application object instead of an
 * intent extra.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the tapped package on the application object and opens its details.
 */
class InstallItemClickListener implements AdapterView.OnItemClickListener {
    final InstallApp activity;

    InstallItemClickListener(InstallApp activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ((AppData) activity.getApplicationContext()).setPackageInfo((PackageInfo) adapterView.getItemAtPosition(i));
        activity.startActivity(new Intent(activity, Activity_ApkInfo.class));
    }
}
