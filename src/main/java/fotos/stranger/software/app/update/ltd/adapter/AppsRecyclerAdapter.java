/*
 * RecyclerView adapter for an app list that can start with a memory-usage header row. allApps
 * holds the full list in its current sort order, and visibleApps holds what is displayed: either a
 * copy of allApps or the entries whose names match a query. When the header is enabled and the
 * list is not empty, a null placeholder sits at index 0 of visibleApps. getItemViewType turns that
 * null into the header type, and onBindViewHolder fills it from the four memory sizes stored by
 * setMemoryUsage. Call setApps first; filterAndSort, restoreList and setShowHeader then rebuild or
 * adjust visibleApps.
 */
package fotos.stranger.software.app.update.ltd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import fotos.stranger.software.app.update.ltd.R;
import fotos.stranger.software.app.update.ltd.model.AppsListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class AppsRecyclerAdapter extends RecyclerView.Adapter {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    private long systemSize;
    private SortType sortType;
    private long freeSize;
    private long cacheSize;
    private long totalSize;
    /**
     * allApps never contains the null header. visibleApps may contain it at index 0, so positions
     * in the two lists can differ by one.
     */
    private List allApps = new ArrayList();
    private List visibleApps = new ArrayList();
    private boolean showHeader = true;

    public AppsRecyclerAdapter() {
        // Stable ids come from getItemId, which uses each item's hashCode and 0 for the header.
        setHasStableIds(true);
    }

    // A null entry at position 0 stands for the memory header row.
    private void insertHeader(List list) {
        // The header is added only to a non-empty list. An empty list or an empty search result
        // shows no header.
        if (this.showHeader && list.size() > 0) {
            list.add(0, null);
            notifyItemInserted(0);
        }
    }

    @Override
    public int getItemCount() {
        return this.visibleApps.size();
    }

    @Override
    public long getItemId(int i) {
        // The header's null entry maps to id 0. Items with equal hash codes would share an id.
        AppsListItem item = (AppsListItem) this.visibleApps.get(i);
        return item != null ? item.hashCode() : 0;
    }

    /**
     * Stores the four sizes shown in the header row, then calls notifyDataSetChanged().
     */
    public void setMemoryUsage(long total, long free, long cache, long system) {
        this.totalSize = total;
        this.freeSize = free;
        this.cacheSize = cache;
        this.systemSize = system;
        notifyDataSetChanged();
    }

    /**
     * Re-sorts only when the sort type differs from the last one applied. The sorted copy replaces
     * allApps, so later filters and restoreList keep that order.
     */
    public void filterAndSort(Context context, SortType sortType, String query) {
        if (sortType != this.sortType) {
            this.sortType = sortType;
            List sorted = new ArrayList(this.allApps);
            Collections.sort(sorted, new SortComparator(this, sortType));
            this.allApps = sorted;
        }
        // Both null and an empty query show every app.
        if (query == null || query.equals("")) {
            this.visibleApps = new ArrayList(this.allApps);
            insertHeader(this.visibleApps);
        } else {
            List matches = new ArrayList();
            Locale locale;
            try {
                // Match case-insensitively using the configuration's locale. If the lookup hits a
                // null, the default locale is used instead.
                locale = context.getResources().getConfiguration().locale;
            } catch (NullPointerException e) {
                locale = Locale.getDefault();
            }
            for (int i = 0; i < this.allApps.size(); i++) {
                AppsListItem item = (AppsListItem) this.allApps.get(i);
                // Substring match on the lower-cased name. Example: the query "Cam" matches an app
                // named "Camera" and one named "WebCam".
                if (item.getName().toLowerCase(locale).contains(query.toLowerCase(locale))) {
                    matches.add(item);
                }
            }
            this.visibleApps = matches;
            insertHeader(this.visibleApps);
        }
        notifyDataSetChanged();
    }

    public void setApps(Context context, List list, SortType sortType, String query) {
        this.allApps = list;
        // Clearing the sort type forces filterAndSort to sort the new list even if the same type
        // was used before.
        this.sortType = null;
        if (this.allApps.size() > 0) {
            filterAndSort(context, sortType, query);
            return;
        }
        // An empty list is not sorted or filtered, and insertHeader adds nothing to it.
        this.visibleApps = new ArrayList(this.allApps);
        insertHeader(this.visibleApps);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Header holders read the adapter's stored sizes, not an entry of visibleApps.
        if (holder instanceof AppItemHolder) {
            AppsListItem item = (AppsListItem) this.visibleApps.get(i);
            ((AppItemHolder) holder).setAppIcon(item.getIcon());
            ((AppItemHolder) holder).setAppName(item.getName());
            ((AppItemHolder) holder).setPackageName(item.getPackageName());
            ((AppItemHolder) holder).setAppSize(item.getCacheSize());
        } else if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).bind(this.totalSize, this.freeSize, this.cacheSize, this.systemSize);
        }
    }

    public void setShowHeader(boolean show) {
        boolean wasShown = this.showHeader;
        this.showHeader = show;
        // Turning the header on adds it only if the list is non-empty. Turning it off removes
        // index 0, relying on the header being there whenever it was shown and the list is
        // non-empty.
        if (show && !wasShown) {
            insertHeader(this.visibleApps);
        } else if (!show && wasShown && this.visibleApps.size() > 0) {
            this.visibleApps.remove(0);
            notifyItemRemoved(0);
        }
    }

    @Override
    public int getItemViewType(int i) {
        // A null entry is the header; every other entry is an item.
        return this.visibleApps.get(i) == null ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cool_apps_list_header, viewGroup, false));
            case TYPE_ITEM:
                return new AppItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cool_list_item, viewGroup, false));
            default:
                // Only the two view types returned by getItemViewType are produced.
                return null;
        }
    }

    public void restoreList() {
        this.visibleApps = new ArrayList(this.allApps);
        insertHeader(this.visibleApps);
        notifyDataSetChanged();
    }

    /**
     * Both lists are emptied with no header, so the view shows no rows at all.
     */
    public void clear() {
        this.allApps = new ArrayList();
        this.visibleApps = new ArrayList();
        notifyDataSetChanged();
    }
}
