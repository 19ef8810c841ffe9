/*
 * Case-insensitive name search for RestoreAdapter, built like BackupFilter. performFiltering picks
 * matching items from allItems off the main thread, and publishResults installs the result as
 * visibleItems and refreshes the view.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

class RestoreFilter extends Filter {

    final RestoreAdapter adapter;


    RestoreFilter(RestoreAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // An empty constraint matches every item, since contains("") is true.
        String lowString = (constraint.toString()).toLowerCase();
        FilterResults filterResults = new FilterResults();
        List sourcePrm = adapter.allItems;

        List fList = new ArrayList(sourcePrm.size());

        for (int i = 0; i < sourcePrm.size(); i++) {
            if (((RestoreItem)sourcePrm.get(i)).getName().toLowerCase().contains(lowString)) {
                fList.add(sourcePrm.get(i));
            }
        }

        filterResults.values = fList;
        filterResults.count = fList.size();

        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.visibleItems = (List) results.values;
        adapter.notifyDataSetChanged();
    }

}
