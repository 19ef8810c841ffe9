/*
 * Inflates or reuses a cell for each position and fills it from the AppItem at that position,
 * loading the icon through the home page's image loader with its display options.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Cell adapter for the home page's promoted-apps grid: the app's icon and name.
 */
class LinkGridAdapter extends ArrayAdapter {

    final Activity_HomePage page;
    int layoutResource;
    /**
     * The same list given to the superclass; getView reads it directly, so it must hold only
     * AppItem objects.
     */
    ArrayList items;

    LinkGridAdapter(Activity_HomePage activity_HomePage, Context context, int layoutResource,
                    ArrayList items) {
        super(context, layoutResource, items);
        page = activity_HomePage;
        this.layoutResource = layoutResource;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false so the grid attaches the cell itself; a recycled cell skips
            // inflation.
            convertView = LayoutInflater.from(getContext()).inflate(layoutResource, parent, false);
        }
        AppItem item = (AppItem) items.get(position);
        // Runs for recycled cells too, so a reused image view is given the new item's icon rather
        // than keeping the old one.
        page.imageLoader.displayImage(item.getIconUrl(), (ImageView) convertView.findViewById(R.id.appicon),
                page.displayOptions);
        ((TextView) convertView.findViewById(R.id.appname)).setText(item.getName());
        return convertView;
    }
}
