// Stand-in for the support library's RecyclerView adapter and view holder: the adapter is an
// android.widget.BaseAdapter for a ListView.
package android.support.v7.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class RecyclerView {

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter extends BaseAdapter {
        private boolean stableIds;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        /**
         * This only stores the flag, whereas the real RecyclerView throws when the flag is changed
         * while the adapter has registered observers.
         */
        public void setHasStableIds(boolean hasStableIds) {
            stableIds = hasStableIds;
        }

        /**
         * The position is ignored and every row is rebound, unlike RecyclerView, which updates
         * only the inserted item.
         */
        public void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return getItemCount();
        }

        // Rows are reached through their holders, not as items.
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public boolean hasStableIds() {
            return stableIds;
        }

        // Each row gets a new holder: a row the list offers back for reuse is not used.
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = onCreateViewHolder(parent, getItemViewType(position));
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }
}
