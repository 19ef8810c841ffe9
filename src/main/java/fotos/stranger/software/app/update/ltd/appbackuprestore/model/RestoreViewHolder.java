/*
 * Caches one restore row's icon, name and size views for reuse by RestoreAdapter.getView.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.widget.ImageView;
import android.widget.TextView;

class RestoreViewHolder {
    ImageView icon;
    TextView nameText;
    TextView sizeText;

}
