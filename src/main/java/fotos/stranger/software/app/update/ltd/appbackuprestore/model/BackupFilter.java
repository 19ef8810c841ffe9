/*
 * Case-insensitive name search for BackupAdapter. performFiltering builds a new list from
 * allItems, and publishResults swaps that list into visibleItems and refreshes the view. Android's
 * Filter runs the first step off the main thread and the second on it.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.annotation.SuppressLint;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

class BackupFilter extends Filter {
    final BackupAdapter adapter;

    BackupFilter(BackupAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @SuppressLint("DefaultLocale")
    protected FilterResults performFiltering(CharSequence charSequence) {
        // The pattern and each name are lowercased with the default locale, so "map" matches
        // "Google Maps". An empty pattern matches every item.
        String filterPattern = charSequence.toString().toLowerCase();
        FilterResults filterResults = new FilterResults();
        List sourcePrm = this.adapter.allItems;
        List newItemList = new ArrayList(sourcePrm.size());

        for (int i = 0; i < sourcePrm.size(); i++) {
            if (((BackupItem) sourcePrm.get(i)).getName().toLowerCase().contains(filterPattern)) {
                newItemList.add(sourcePrm.get(i));
            }
        }

        filterResults.values = newItemList;
        filterResults.count = newItemList.size();

        return filterResults;
    }

    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        this.adapter.visibleItems = (List) filterResults.values;
        this.adapter.notifyDataSetChanged();
    }
}
