/*
 * Caches the child views of one AppListAdapter row so a recycled row skips repeated findViewById
 * lookups.
 */
package fotos.stranger.software.app.update.ltd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class AppListRowHolder {
    final AppListAdapter adapter;
    TextView install;
    TextView lastModified;
    TextView name;
    ImageView icon;
    TextView packageName;
    TextView update;
    TextView version;

    AppListRowHolder(AppListAdapter appListAdapter) {
        adapter = appListAdapter;
    }
}
