/*
 * Holds one row's icon and name views so AppListAdapter looks them up once per inflated row.
 */
package fotos.stranger.software.app.update.ltd;

import android.widget.ImageView;
import android.widget.TextView;

class AppViewHolder {

    ImageView appIcon;
    TextView appName;
}
