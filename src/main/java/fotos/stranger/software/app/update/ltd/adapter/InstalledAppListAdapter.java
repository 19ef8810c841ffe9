/*
 * ListView adapter that renders PackageInfo objects as rows showing icon, label, package name,
 * install and last-modified times, and version. It inflates the same row layout as the update-list
 * adapter but leaves that layout's update label as it is. getView reuses recycled rows through an
 * InstalledAppRowHolder kept in the view tag. Icon and label are looked up through the
 * PackageManager on every bind.
 */
package fotos.stranger.software.app.update.ltd.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import fotos.stranger.software.app.update.ltd.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@SuppressLint("NewApi")
public class InstalledAppListAdapter extends BaseAdapter {
    Activity activity;
    /**
     * Each element must be a PackageInfo, because getView casts items to that type.
     */
    List apps;
    PackageManager packageManager;

    public InstalledAppListAdapter(Activity act, List list, PackageManager packageManager) {
        activity = act;
        apps = list;
        this.packageManager = packageManager;
    }

    /**
     * A new formatter on each call renders epoch milliseconds as year-month-day hour:minute in the
     * default time zone.
     */
    @SuppressLint("SimpleDateFormat")
    private String formatDate(long j) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(j));
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int i) {
        return apps.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids do not identify items.
        return 0;
    }

    @Override
    @SuppressLint("NewApi")
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        InstalledAppRowHolder rowHolder;
        // A new row is inflated only when no recycled view is passed in. A recycled view carries
        // its holder in the tag set here.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.cool_apklist_item, null);
            rowHolder = new InstalledAppRowHolder(this);
            rowHolder.name = (TextView) view.findViewById(R.id.appname);
            rowHolder.packageName = (TextView) view.findViewById(R.id.package_tv);
            rowHolder.icon = (ImageView) view.findViewById(R.id.icon_iv);
            rowHolder.install = (TextView) view.findViewById(R.id.install_tv);
            rowHolder.lastModified = (TextView) view.findViewById(R.id.lastmodify);
            rowHolder.version = (TextView) view.findViewById(R.id.version_tv);
            view.setTag(rowHolder);
        } else {
            rowHolder = (InstalledAppRowHolder) view.getTag();
        }
        // Every field is set on each bind, because a recycled holder may still show another app's
        // values.
        PackageInfo packageInfo = (PackageInfo) getItem(i);
        Drawable applicationIcon = this.packageManager.getApplicationIcon(packageInfo.applicationInfo);
        String label = this.packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();
        String packageName = packageInfo.packageName;
        rowHolder.icon.setImageDrawable(applicationIcon);
        rowHolder.name.setText(label);
        rowHolder.packageName.setText(packageName);
        rowHolder.install.setText("Installed:" + formatDate(packageInfo.firstInstallTime));
        rowHolder.lastModified.setText("Last Modified:" + formatDate(packageInfo.lastUpdateTime));
        rowHolder.version.setText("Version:" + packageInfo.versionName);
        return view;
    }
}
