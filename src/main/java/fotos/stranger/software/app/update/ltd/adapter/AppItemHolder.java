/*
 * Row view holder for the app list. It looks up the icon, name and size views once, and setters
 * fill them for each bind. It listens for clicks on the whole row and, once a package name has
 * been set, opens the system application-details settings screen for that package.
 */
package fotos.stranger.software.app.update.ltd.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fotos.stranger.software.app.update.ltd.R;

public class AppItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private String packageName;
    private ImageView appIcon;
    private TextView appName;
    private TextView appSize;

    public AppItemHolder(View view) {
        super(view);
        this.appIcon = (ImageView) view.findViewById(R.id.app_icon);
        this.appName = (TextView) view.findViewById(R.id.app_name);
        this.appSize = (TextView) view.findViewById(R.id.app_size);
        view.setOnClickListener(this);
    }

    /**
     * The value is a byte count. Formatter turns it into a short human-readable size, such as a kB
     * or MB figure, for the view's locale.
     */
    public void setAppSize(long j) {
        this.appSize.setText(Formatter.formatShortFileSize(this.appSize.getContext(), j));
    }

    public void setAppIcon(Drawable drawable) {
        this.appIcon.setImageDrawable(drawable);
    }

    public void setAppName(String str) {
        this.appName.setText(str);
    }

    public void setPackageName(String str) {
        this.packageName = str;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View view) {
        // Until setPackageName has been called, the field is null and a click does nothing.
        if (this.packageName != null) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The application-details settings screen identifies the app through a "package:" URI.
            // CLEAR_TOP is set on the intent above it.
            intent.setData(Uri.parse("package:" + this.packageName));
            view.getContext().startActivity(intent);
        }
    }
}
