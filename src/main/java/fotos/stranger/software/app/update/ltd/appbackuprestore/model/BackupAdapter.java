/*
 * Backs a list view of BackupItem rows and keeps two lists: allItems holds the full data and
 * visibleItems holds what the view shows. Both start as the list passed in; BackupFilter replaces
 * visibleItems with a filtered list, so every position argument refers to the filtered order.
 * Selection is stored on the items themselves, so it survives filtering, and getSelectedItems
 * reports only selected items that are currently visible. getView recycles rows through a
 * BackupViewHolder stored as the row's tag.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fotos.stranger.software.app.update.ltd.R;

import java.util.ArrayList;
import java.util.List;

public class BackupAdapter extends BaseAdapter {
    /**
     * BackupFilter reads allItems as its source and replaces visibleItems each time it publishes
     * results.
     */
    List allItems, visibleItems;
    private BackupFilter filter;
    private LayoutInflater inflater;
    private Context context;

    public BackupAdapter(Context context, List data) {
        allItems = new ArrayList();
        visibleItems = new ArrayList();
        filter = new BackupFilter(this);

        this.context = context;
        // The caller's list is held rather than copied, so changes made to it appear in the
        // adapter after notifyDataSetChanged.
        this.allItems = data;
        this.visibleItems = data;
        inflater = LayoutInflater.from(context);
    }

    public BackupItem getBackupItem(int position) {
        return (BackupItem) visibleItems.get(position);
    }

    public List getSelectedItems() {
        List selected = new ArrayList();

        // Iterates only the visible items, so an item hidden by the current filter is not returned
        // even when it is selected.
        for (int i = 0; i < getCount(); i++) {
            if (((BackupItem) visibleItems.get(i)).isSelected()) {
                selected.add(visibleItems.get(i));
            }
        }

        return selected;
    }

    public void setItemSelected(int position, boolean state) {
        ((BackupItem)visibleItems.get(position)).setSelected(state);
    }

    /**
     * Unlike selectAll, this does not call notifyDataSetChanged, so the caller has to refresh the
     * view.
     */
    public void deselectAll() {
        for (int i = 0; i < getCount(); i++) {
            ((BackupItem) visibleItems.get(i)).setSelected(false);
        }
    }

    public void selectAll() {
        for (int i = 0; i < getCount(); i++) {
            ((BackupItem) visibleItems.get(i)).setSelected(true);
        }
        notifyDataSetChanged();
    }

    public List getItems() {
        return visibleItems;
    }
    public Filter getSearchFilter() {
        return this.filter;
    }

    public int getCount() {
        return this.visibleItems.size();
    }

    public Object getItem(int i) {
        return getBackupItem(i);
    }

    /**
     * The id is the position in the visible list, so it changes whenever the filter changes.
     */
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint({"InflateParams"})
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        BackupViewHolder holder;
        BackupItem backupItem = (BackupItem) this.visibleItems.get(i);
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.cool_row_backup, null);
            holder = new BackupViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.versionText = (TextView) convertView.findViewById(R.id.version);
            holder.sizeText = (TextView) convertView.findViewById(R.id.size);
            holder.icon = (ImageView) convertView.findViewById(R.id.image);
            holder.flagLayout = (LinearLayout) convertView.findViewById(R.id.lyt_flag);
            holder.parentLayout = (LinearLayout) convertView.findViewById(R.id.lyt_parent);
            convertView.setTag(holder);
        } else {
            holder = (BackupViewHolder) convertView.getTag();
        }

        holder.nameText.setText(backupItem.getName());
        holder.versionText.setText("version : "+backupItem.getVersion());
        holder.sizeText.setText(Formatter.formatFileSize(this.context, backupItem.getSize()));
        holder.icon.setImageDrawable(backupItem.getIcon());

        // Both branches set visibility because a recycled row keeps the visibility left by the
        // item it showed before.
        if (backupItem.isFlagged()) {
            holder.flagLayout.setVisibility(View.VISIBLE);
        }
        else {
            holder.flagLayout.setVisibility(View.GONE);
        }
        return convertView;
    }
}
