/*
 * View holder for the memory-usage header row. It shows free, cache and system sizes as formatted
 * text and draws a colour bar split by each size's share of the total. The bar's colours are set
 * once in the constructor, in the order system, cache, free, and setRatios in bind is called with
 * fractions in that same order.
 */
package fotos.stranger.software.app.update.ltd.adapter;

import android.content.Context;
import android.support.v4.text.BidiFormatter;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import fotos.stranger.software.app.update.ltd.R;
import fotos.stranger.software.app.update.ltd.applications.LinearColorBar;

public class HeaderHolder extends RecyclerView.ViewHolder {
    private LinearColorBar colorBar;
    private TextView systemSizeView;
    private TextView cacheSizeView;
    private TextView freeSizeView;

    public HeaderHolder(View view) {
        super(view);
        this.colorBar = (LinearColorBar) view.findViewById(R.id.color_bar);
        // The colours are given in the order system, cache, free, matching the order of the ratios
        // passed in bind.
        this.colorBar.setColors(view.getResources().getColor(R.color.apps_list_system_memory), view.getResources().getColor(R.color.apps_list_cache_memory), view.getResources().getColor(R.color.apps_list_free_memory));
        this.systemSizeView = (TextView) view.findViewById(R.id.systemSize);
        this.cacheSizeView = (TextView) view.findViewById(R.id.cacheSize);
        this.freeSizeView = (TextView) view.findViewById(R.id.freeSize);
    }

    /**
     * All four values are byte counts. Total is used only to compute the bar's ratios and is not
     * shown as text.
     */
    public void bind(long total, long free, long cache, long system) {
        Context context = this.colorBar.getContext();
        // Each formatted size passes through wrapper.unicodeWrap before it goes into the shared
        // format string.
        BidiFormatter wrapper = BidiFormatter.getInstance();
        String formatted = wrapper.unicodeWrap(Formatter.formatShortFileSize(context, free));
        this.freeSizeView.setText(context.getString(R.string.apps_list_header_memory, formatted));
        formatted = wrapper.unicodeWrap(Formatter.formatShortFileSize(context, cache));
        this.cacheSizeView.setText(context.getString(R.string.apps_list_header_memory, formatted));
        formatted = wrapper.unicodeWrap(Formatter.formatShortFileSize(context, system));
        this.systemSizeView.setText(context.getString(R.string.apps_list_header_memory, formatted));
        // Each ratio is its size divided by total. Example: with total 1000, system 500, cache 100
        // and free 400, the ratios are 0.5, 0.1 and 0.4.
        this.colorBar.setRatios(((float) system) / ((float) total), ((float) cache) / ((float) total), ((float) free) / ((float) total));
    }
}
