/*
 * Builds its list once in onCreate: it reads every installed package with its permissions, keeps
 * those whose system flag matches the chosen mode, shows them through InstalledAppListAdapter and
 * sends taps to InstallItemClickListener.
 */
package fotos.stranger.software.app.update.ltd;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ListView;

import fotos.stranger.software.app.update.ltd.adapter.InstalledAppListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's installed apps, or the system apps when the home page's system-app tile set
 * mode 2. activity is kept so Activity_ApkInfo can close this screen after an uninstall.
 */
public class InstallApp extends Activity {

    static Activity activity;
    ListView appList;
    List apps = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cool_installapp);
        // Overwritten by each new instance and not cleared here.
        activity = this;
        // Any mode but 2, including the initial value, lists non-system apps.
        boolean systemApps = Activity_HomePage.selectedMenuAction == 2;
        PackageManager packageManager = getPackageManager();
        // GET_PERMISSIONS fills requestedPermissions on each PackageInfo that is passed on to the
        // details screen.
        for (PackageInfo info : packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            // Keeps a package when its system flag matches the mode: mode 2 keeps a package with
            // FLAG_SYSTEM set, mode 1 drops it.
            if (((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) == systemApps) {
                apps.add(info);
            }
        }
        appList = (ListView) findViewById(R.id.applist);
        appList.setAdapter(new InstalledAppListAdapter(this, apps, packageManager));
        appList.setOnItemClickListener(new InstallItemClickListener(this));
    }
}
