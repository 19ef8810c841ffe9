/*
 * Comparator that orders AppsListItem entries by the sort type it is built with.
 * AppsRecyclerAdapter uses it to sort its full list.
 */
package fotos.stranger.software.app.update.ltd.adapter;

import fotos.stranger.software.app.update.ltd.model.AppsListItem;

import java.util.Comparator;

class SortComparator implements Comparator {
    final AppsRecyclerAdapter adapter;
    final SortType sortType;

    SortComparator(AppsRecyclerAdapter appsRecyclerAdapter, SortType sortType) {
        adapter = appsRecyclerAdapter;
        this.sortType = sortType;
    }

    public int compareApps(AppsListItem first, AppsListItem second) {
        switch (sortType) {
            case APP_NAME:
                // Ascending alphabetical order, ignoring case.
                return first.getName().compareToIgnoreCase(second.getName());
            case CACHE_SIZE:
                // Arguments are swapped for descending order. Example: cache sizes 10 and 50 put
                // the 50 entry first.
                return Long.compare(second.getCacheSize(), first.getCacheSize());
            default:
                return 0;
        }
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareApps((AppsListItem) obj, (AppsListItem) obj2);
    }
}
