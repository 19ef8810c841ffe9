/*
 * Caches the child views of one InstalledAppListAdapter row, so recycled rows are filled without
 * new view lookups.
 */
package fotos.stranger.software.app.update.ltd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class InstalledAppRowHolder {
    final InstalledAppListAdapter adapter;
    TextView install;
    TextView lastModified;
    TextView name;
    ImageView icon;
    TextView packageName;
    TextView version;

    InstalledAppRowHolder(InstalledAppListAdapter installedAppListAdapter) {
        adapter = installedAppListAdapter;
    }
}
