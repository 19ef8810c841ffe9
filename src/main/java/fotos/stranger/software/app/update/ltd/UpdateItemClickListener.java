/*
 * Handles a tap on a row of the available-updates list. It stores the row's PackageInfo in the
 * application-wide AppData object and then calls showAdThenOpenInfo, which reads it from there.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.AdapterView;

class UpdateItemClickListener implements AdapterView.OnItemClickListener {
    final Activity_AvalibleUpdate activity;

    UpdateItemClickListener(Activity_AvalibleUpdate activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The adapter must hold PackageInfo objects, or the cast on the next line fails.
        Object itemAtPosition = adapterView.getItemAtPosition(i);
        ((AppData) activity.getApplicationContext()).setPackageInfo((PackageInfo) itemAtPosition);
        activity.showAdThenOpenInfo();
    }
}
