/*
 * Builds a screen that lists installed apps with the cache each one holds, plus a storage summary
 * and a banner ad. onCreate sets the layout and then runs loadBannerAd and showApps once each.
 * showApps asks StorageStatsManager for each package's cache bytes and sums them. It hands the
 * list to AppsRecyclerAdapter sorted by cache size, then reads total and free bytes of the data
 * partition so the adapter can split used space into cache and the rest.
 */
package fotos.stranger.software.app.update.ltd.activity;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import fotos.stranger.software.app.update.ltd.R;
import fotos.stranger.software.app.update.ltd.adapter.AppsRecyclerAdapter;
import fotos.stranger.software.app.update.ltd.adapter.SortType;
import fotos.stranger.software.app.update.ltd.model.AppsListItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CleanerActivity extends AppCompatActivity {

    /**
     * Requests one banner for the banner_ad view, which must already be in the inflated layout.
     */
    private void loadBannerAd() {
        //get banner_ad
        AdView adView = (AdView) findViewById(R.id.banner_ad);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before loadBannerAd and showApps, because both look up views in
        // it.
        setContentView(R.layout.cool_cleaner_activity);
        loadBannerAd();
        showApps();
    }

    /**
     * Lists every installed app with its cache size, largest first, under the header that splits the
     * data partition into system, cache and free space.
     */
    private void showApps() {
        AppsRecyclerAdapter adapter = new AppsRecyclerAdapter();
        ((ListView) findViewById(R.id.apps_list)).setAdapter(adapter);
        PackageManager packageManager = getPackageManager();
        // Per-package storage stats come from this service, which exists from API 26 on.
        StorageStatsManager statsManager = (StorageStatsManager) getSystemService(Context.STORAGE_STATS_SERVICE);
        List apps = new ArrayList();
        long cacheTotal = 0;
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            long cache = 0;
            try {
                // Cache bytes are read for the calling user on the default internal volume.
                cache = statsManager.queryStatsForPackage(StorageManager.UUID_DEFAULT, info.packageName,
                        Process.myUserHandle()).getCacheBytes();
            } catch (PackageManager.NameNotFoundException | IOException e) {
                // No stats for this package: it is listed with an empty cache.
            }
            // A package whose query failed adds 0 here, so cacheTotal sums only packages that
            // returned stats.
            cacheTotal += cache;
            apps.add(new AppsListItem(info.packageName, packageManager.getApplicationLabel(info).toString(),
                    packageManager.getApplicationIcon(info), cache));
        }
        adapter.setApps(this, apps, SortType.CACHE_SIZE, null);
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long total = stat.getTotalBytes();
        long free = stat.getAvailableBytes();
        // The last argument is used space other than cache. With 64 GB total, 20 GB free and 4 GB
        // of cache it is 64 - 20 - 4 = 40 GB.
        adapter.setMemoryUsage(total, free, cacheTotal, total - free - cacheTotal);
    }

}
