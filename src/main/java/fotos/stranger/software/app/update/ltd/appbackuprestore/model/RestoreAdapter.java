/*
 * Backs a list view of RestoreItem rows in the same way as BackupAdapter: allItems is the full
 * list, visibleItems is what the view shows, and RestoreFilter replaces visibleItems on each
 * search. Positions refer to the visible list, and selection lives on the items, so it survives
 * filtering. Rows show only name, size and icon, and are recycled through a RestoreViewHolder tag.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import fotos.stranger.software.app.update.ltd.R;

import java.util.ArrayList;
import java.util.List;

public class RestoreAdapter extends BaseAdapter {

    List allItems, visibleItems;
    private RestoreFilter filter;
    private Context context;
    private LayoutInflater inflater;

    public RestoreAdapter (Context context, List restoreItems) {
        allItems = new ArrayList();
        visibleItems = new ArrayList();
        filter = new RestoreFilter( this );

        this.context = context;
        this.allItems = restoreItems;
        // visibleItems starts as the same list object as allItems, not a copy, until a filter
        // publishes a new one.
        this.visibleItems = allItems;
        this.inflater = LayoutInflater.from(context);
    }



    public RestoreItem getRestoreItem(int position){
        return (RestoreItem) this.visibleItems.get(position);
    }

    /**
     * Collects only the visible selected items; selected items hidden by the current filter are
     * left out.
     */
    public List getSelectedItems(){
        List selected = new ArrayList();

        for(int i = 0; i < getCount(); i++){
            if(((RestoreItem) this.visibleItems.get(i)).isSelected() ){
                selected.add( this.visibleItems.get(i) );
            }
        }

        return selected;
    }

    public void setItemSelected(int position, boolean state){
        ((RestoreItem)this.visibleItems.get(position)).setSelected(state);
    }

    /**
     * Unlike selectAll, this does not call notifyDataSetChanged, so the caller must refresh the
     * view.
     */
    public void deselectAll(){
        for(int i = 0; i < getCount(); i++ ){
            ((RestoreItem) this.visibleItems.get(i)).setSelected(false);
        }
    }

    public void selectAll(){
        for(int i = 0; i < getCount(); i++ ){
            ((RestoreItem) this.visibleItems.get(i)).setSelected(true);
        }
        notifyDataSetChanged();
    }

    public Filter getSearchFilter()
    {
        return this.filter;
    }

    @Override
    public int getCount() {
        return visibleItems.size();
    }

    @Override
    public Object getItem(int position) {
        return getRestoreItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the visible list, so ids shift when the filter changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RestoreViewHolder holder = null;

        // Views are inflated and cached only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cool_row_restore, null);
            holder = new RestoreViewHolder();
            holder.nameText = (TextView )convertView.findViewById(R.id.name);
            holder.sizeText = (TextView) convertView.findViewById(R.id.size);
            holder.icon = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (RestoreViewHolder) convertView.getTag();
        }
        holder.nameText.setText(((RestoreItem)visibleItems.get( position )).getName());
        holder.sizeText.setText(Formatter.formatFileSize(context, ((RestoreItem)visibleItems.get(position)).getSize()));
        holder.icon.setImageDrawable(((RestoreItem)visibleItems.get(position)).getIcon());

        return convertView;
    }

}
