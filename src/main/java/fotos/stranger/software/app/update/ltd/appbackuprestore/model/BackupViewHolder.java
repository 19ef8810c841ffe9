/*
 * Caches the views of one backup row so BackupAdapter.getView looks them up once per inflated row
 * and reuses them afterwards.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class BackupViewHolder {
    ImageView icon;
    TextView nameText;
    TextView sizeText;
    TextView versionText;
    LinearLayout flagLayout;
    LinearLayout parentLayout;
}
