/*
 * Checks the installed-apps list and the tiles of the apk page. InstallApp picks its list from the
 * static Activity_HomePage.selectedMenuAction, so listed() sets the mode before building a fresh
 * screen and then collects the package names of the adapter's PackageInfo items. Apps come from
 * TestSupport.install, which registers them with the package manager shadow and gives system apps
 * FLAG_SYSTEM.
 */
package fotos.stranger.software.app.update.ltd;

import static fotos.stranger.software.app.update.ltd.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import fotos.stranger.software.app.update.ltd.activity.CleanerActivity;
import fotos.stranger.software.app.update.ltd.appbackuprestore.model.BackupApp;
import fotos.stranger.software.app.update.ltd.appbackuprestore.model.BackupList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstalledAppsTest {

    /** The packages InstallApp lists in the given mode. */
    private static List<String> listed(int mode) {
        // Must be set before setup(), because the screen reads the mode while it is being created.
        Activity_HomePage.selectedMenuAction = mode;
        InstallApp screen = Robolectric.buildActivity(InstallApp.class).setup().get();
        ListAdapter adapter = ((ListView) screen.findViewById(R.id.applist)).getAdapter();
        List<String> packages = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            packages.add(((PackageInfo) adapter.getItem(i)).packageName);
        }
        return packages;
    }

    @Test
    public void listsTheInstalledAppsAndOpensTheTappedOnesDetails() throws Exception {
        install("com.example.user", "User App", "1.2", false);
        Activity_HomePage.selectedMenuAction = 1;
        InstallApp screen = Robolectric.buildActivity(InstallApp.class).setup().get();
        ListView list = screen.findViewById(R.id.applist);
        // Row order is not fixed, so the loop searches by package name and assumes the package is
        // present.
        int row = 0;
        while (!"com.example.user".equals(((PackageInfo) list.getAdapter().getItem(row)).packageName)) {
            row++;
        }
        View view = list.getAdapter().getView(row, null, list);
        assertEquals("User App", ((TextView) view.findViewById(R.id.appname)).getText().toString());
        assertEquals("com.example.user", ((TextView) view.findViewById(R.id.package_tv)).getText().toString());
        // Only the Installed: prefix is compared; the rest of the text is not checked.
        assertTrue(((TextView) view.findViewById(R.id.install_tv)).getText().toString().startsWith("Installed:"));
        assertEquals("Version:1.2", ((TextView) view.findViewById(R.id.version_tv)).getText().toString());

        list.performItemClick(view, row, 0);
        assertEquals("com.example.user", ((AppData) RuntimeEnvironment.getApplication()).getPackageInfo().packageName);
        assertEquals(Activity_ApkInfo.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void systemAppsOnlyInSystemModeUserAppsInTheOthers() throws Exception {
        install("com.example.user", "User App", "1.2", false);
        install("com.example.system", "System App", "9", true);
        // Modes 1 and 3 must both show only user apps, and mode 2 only system apps.
        for (int mode : new int[]{1, 3}) {
            assertTrue(listed(mode).contains("com.example.user"));
            // listed is called again here, so each assertion builds its own screen.
            assertTrue(!listed(mode).contains("com.example.system"));
        }
        assertTrue(listed(2).contains("com.example.system"));
        assertTrue(!listed(2).contains("com.example.user"));
    }

    @Test
    public void apkPageTilesOpenTheirScreensAndTheArrowGoesBack() {
        Activity_ApkPage page = Robolectric.buildActivity(Activity_ApkPage.class).setup().get();
        assertEquals("Apk Page", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        page.findViewById(R.id.cacheclear).performClick();
        assertEquals(CleanerActivity.class.getName(), nextStarted().getComponent().getClassName());
        page.findViewById(R.id.uninstall_app).performClick();
        assertEquals(InstallApp.class.getName(), nextStarted().getComponent().getClassName());
        // The uninstall tile selects mode 3 before opening InstallApp, as the home menu item does.
        assertEquals(3, Activity_HomePage.selectedMenuAction);
        page.findViewById(R.id.backup).performClick();
        assertEquals(BackupApp.class.getName(), nextStarted().getComponent().getClassName());
        page.findViewById(R.id.folder).performClick();
        assertEquals(BackupList.class.getName(), nextStarted().getComponent().getClassName());
        page.findViewById(R.id.arrow).performClick();
        // The arrow finishes the page instead of starting another screen.
        assertTrue(page.isFinishing());
    }
}
