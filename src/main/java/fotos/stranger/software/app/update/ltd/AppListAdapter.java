/*
 * Builds each row of a list of AppItem entries for Tu_Tari_Vapar_ExitActivity. A row layout is
 * inflated only when no recycled view is offered, and its icon and name views are cached in an
 * AppViewHolder kept as the view's tag. The holder in use is stored in the activity's shared
 * holder field rather than a local, so every getView call overwrites it. Each icon is loaded from
 * the item's URL through the activity's imageLoader and given an endless shrink-and-grow
 * animation.
 */
package fotos.stranger.software.app.update.ltd;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class AppListAdapter
        extends ArrayAdapter {

    final Tu_Tari_Vapar_ExitActivity activity;
    int layoutResource;
    /**
     * getView casts this to Activity to get a LayoutInflater, so passing a non-Activity context
     * fails with a ClassCastException.
     */
    Context context;
    ArrayList items = new ArrayList();

    /**
     * The same list object goes to super and to this.items, so the positions ArrayAdapter counts
     * are the ones looked up in items.
     */
    public AppListAdapter(Tu_Tari_Vapar_ExitActivity exitActivity, Context context, int layoutResource,
            ArrayList items) {
        super(context, layoutResource, items);
        activity = exitActivity;
        this.layoutResource = layoutResource;
        this.context = context;
        this.items = items;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = ((Activity) this.context).getLayoutInflater();
            // Inflating with attachToRoot false uses the parent's layout params, but the ListView
            // attaches the row itself.
            convertView = inflater.inflate(this.layoutResource, parent, false);
            activity.holder = new AppViewHolder();
            activity.holder.appIcon = (ImageView) convertView.findViewById(R.id.appicon);
            activity.holder.appName = (TextView) convertView.findViewById(R.id.appname);
            convertView.setTag(activity.holder);
        } else {
            activity.holder = (AppViewHolder) convertView.getTag();
        }

        // Scales the icon from 100% to 90%. With pivots at 0.5 of itself on both axes it shrinks
        // about its own centre.
        ScaleAnimation animation = new ScaleAnimation(1.0F, 0.9F, 1.0F, 0.9F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // A new animation is started on each call and replaces any animation left on a recycled
        // icon. The setters below run on the same thread before the next frame draws, so they take
        // effect.
        activity.holder.appIcon.startAnimation(animation);
        animation.setDuration(600L);
        animation.setInterpolator(new LinearInterpolator());
        // 600 ms shrinking, then 600 ms growing, looping in 1.2 s cycles.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        // Every element of items must be an AppItem, or this cast throws.
        AppItem item = (AppItem) this.items.get(position);
        activity.imageLoader.displayImage(item.getIconUrl(), activity.holder.appIcon);
        activity.holder.appName.setText(item.getName());
        // setTextSize(float) takes scaled pixels, so the name is 18 sp.
        activity.holder.appName.setTextSize(18.0F);
        return convertView;
    }
}
