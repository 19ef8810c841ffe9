/*
 * Checks the cleaner screen's memory header, its list of app caches and its coloured bar.
 * installWithCache installs a package and registers StorageStats for it, with cacheBytes written
 * by reflection. ShadowStatFs supplies the data partition's block counts. The list is expected to
 * show the header row first, then the apps from largest cache down, including the app's own
 * package at 0 B. Tapping a row must open that package's settings page.
 */
package fotos.stranger.software.app.update.ltd.activity;

import static fotos.stranger.software.app.update.ltd.TestSupport.install;
import static fotos.stranger.software.app.update.ltd.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import fotos.stranger.software.app.update.ltd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas.RectPaintHistoryEvent;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CleanerActivityTest {

    private static void installWithCache(String pkg, String label, long bytes) throws Exception {
        install(pkg, label, "1", false);
        StorageStats stats = new StorageStats();
        // The stats are registered under the default volume and this process's user, which is
        // where the shadow looks them up.
        ReflectionHelpers.setField(stats, "cacheBytes", bytes);
        shadowOf((StorageStatsManager) RuntimeEnvironment.getApplication().getSystemService(Context.STORAGE_STATS_SERVICE))
                .addStorageStats(StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(), stats);
    }

    /**
     * Joins the texts of the given views with single spaces, in the order of the ids, so one
     * assertion covers several views.
     */
    private static String text(View row, int... ids) {
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            text.append(((TextView) row.findViewById(id)).getText()).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void listsAppsLargestCacheFirstUnderTheMemoryHeaderAndOpensTheirDetails() throws Exception {
        installWithCache("com.example.small", "Small", 1000000);
        installWithCache("com.example.big", "Big", 3000000000L);
        // 4096-byte blocks: 16.4 GB in all, half of it free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 4000000, 2000000, 2000000);
        CleanerActivity activity = Robolectric.buildActivity(CleanerActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.apps_list);

        // Four children: the header, then rows for the two installed apps and for the app itself.
        assertEquals(4, list.getChildCount());
        View header = list.getChildAt(0);
        // Free is 2,000,000 × 4096 = 8.192 GB, shown as 8.2 GB. Cache is 3,000,000,000 + 1,000,000
        // = 3.001 GB, shown as 3.0 GB. System is the rest: 16.384 − 8.192 − 3.001 = 5.191 GB,
        // shown as 5.2 GB.
        assertEquals("5.2 GB 3.0 GB 8.2 GB", text(header, R.id.systemSize, R.id.cacheSize, R.id.freeSize));
        assertEquals("Big 3.0 GB", text(list.getChildAt(1), R.id.app_name, R.id.app_size));
        assertEquals("Small 1.0 MB", text(list.getChildAt(2), R.id.app_name, R.id.app_size));
        // No stats are registered for the app's own package, so its row is expected at 0 B and in
        // last place.
        assertEquals("App Update 0 B", text(list.getChildAt(3), R.id.app_name, R.id.app_size));
        assertNotNull(((ImageView) list.getChildAt(1).findViewById(R.id.app_icon)).getDrawable());

        // The bar: system to 31.7 %, cache to half, free to the end, each in its colour.
        View bar = header.findViewById(R.id.color_bar);
        Canvas canvas = new Canvas();
        bar.draw(canvas);
        ShadowLegacyCanvas drawn = (ShadowLegacyCanvas) shadowOf(canvas);
        // System ends at 5.191 / 16.384 ≈ 0.317 of the width, cache at (5.191 + 3.001) / 16.384 =
        // 0.5, and free at 1; each end is checked to within one pixel.
        float[] ends = {0.317f, 0.5f, 1f};
        int[] colours = {R.color.apps_list_system_memory, R.color.apps_list_cache_memory, R.color.apps_list_free_memory};
        // Exactly three rectangles are drawn, in the order system, cache, free.
        assertEquals(3, drawn.getRectPaintHistoryCount());
        for (int i = 0; i < 3; i++) {
            RectPaintHistoryEvent rect = drawn.getDrawnRect(i);
            assertEquals(ends[i] * bar.getWidth(), rect.right, 1);
            assertEquals(activity.getColor(colours[i]), rect.paint.getColor());
        }

        // The first app row is Big, so its settings page must open.
        list.getChildAt(1).performClick();
        Intent details = nextStarted();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:com.example.big", details.getDataString());
    }
}
