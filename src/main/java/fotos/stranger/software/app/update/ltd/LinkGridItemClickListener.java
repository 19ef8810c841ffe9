/*
 * Maps a grid tap to the AppItem at the same index in its own list and starts a view intent for
 * that app's store page.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the store page of the tapped promoted app.
 */
class LinkGridItemClickListener implements AdapterView.OnItemClickListener {
    final Activity_HomePage page;
    private final ArrayList items;

    LinkGridItemClickListener(Activity_HomePage activity_HomePage, ArrayList items) {
        page = activity_HomePage;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Reads the list given at construction, so it must follow the grid adapter's order or the
        // wrong app opens.
        AppItem item = (AppItem) items.get(i);
        page.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + item.getPkgName())));
    }
}
