// Stand-in for the support library's RecyclerView adapter: an android.widget.BaseAdapter for a ListView.
package android.support.v7.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class dz extends BaseAdapter {
    private boolean stableIds;

    public abstract int a();

    public abstract long a(int position);

    public abstract void a(fa holder, int position);

    public abstract int b(int position);

    public abstract fa b(ViewGroup parent, int viewType);

    public void b(boolean hasStableIds) {
        stableIds = hasStableIds;
    }

    public void d(int position) {
        notifyDataSetChanged();
    }

    public void e(int position) {
        notifyDataSetChanged();
    }

    public void f() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return a();
    }

    // Rows are reached through their holders, not as items.
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return a(position);
    }

    @Override
    public boolean hasStableIds() {
        return stableIds;
    }

    // Rows of different types are never recycled into each other: each row gets a new holder.
    @Override
    public int getItemViewType(int position) {
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        fa holder = b(parent, b(position));
        a(holder, position);
        return holder.itemView;
    }
}
