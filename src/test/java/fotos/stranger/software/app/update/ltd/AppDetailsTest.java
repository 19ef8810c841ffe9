/*
 * Drives Activity_ApkInfo under Robolectric, handing it a PackageInfo through AppData as the list
 * screen does. It then checks the text fields, the update lookup against a serving or unreachable
 * server, the open, update and uninstall buttons and the folding cell.
 */
package fotos.stranger.software.app.update.ltd;

import static fotos.stranger.software.app.update.ltd.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppDetailsTest {

    /**
     * The package is stored before the activity is built, because the details screen reads it
     * while being created.
     */
    private static Activity_ApkInfo details(PackageInfo info) {
        ((AppData) RuntimeEnvironment.getApplication()).setPackageInfo(info);
        // setup brings the activity to resumed, so its views are filled when this returns.
        return Robolectric.buildActivity(Activity_ApkInfo.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Uses a served catalogue and store, so the update line can show a newer version.
     */
    @Test
    public void showsTheAppAndItsUpdateAndActsOnIt() throws Exception {
        HttpServer server = serve(CATALOGUE, STORE);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The app's own package gives manifest-based expected values, and GET_PERMISSIONS fills
        // the permission list checked below.
        PackageInfo own = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS);
        Activity_ApkInfo details = details(own);
        assertEquals("App Update", text(details, R.id.appname_tv));
        // The version label has no space after its colon, unlike the others.
        assertEquals("Version:1.0", text(details, R.id.version_tv));
        assertEquals("Target Sdk Version: 34", text(details, R.id.targetsdk_tv));
        assertEquals("Path: " + own.applicationInfo.sourceDir, text(details, R.id.path_tv));
        // Permissions are joined with a comma and a newline; only the first two are pinned here.
        assertTrue(text(details, R.id.permition_tv).startsWith("android.permission.INTERNET,\nandroid.permission.ACCESS_NETWORK_STATE,\n"));
        // The update text arrives asynchronously, so the test polls instead of asserting at once.
        waitFor(() -> text(details, R.id.update_tv).equals("Click to Update available: 1.1"));
        // Stopped once the lookup has answered; the clicks below need no network.
        server.stop(0);

        details.findViewById(R.id.open_tv).performClick();
        // Opening its own package launches this app's launcher activity, the splash screen.
        assertEquals(Splash_Screen.class.getName(), nextStarted().getComponent().getClassName());
        details.findViewById(R.id.update_tv).performClick();
        assertEquals("market://details?id=" + own.packageName, nextStarted().getDataString());

        // Created so InstallApp.activity refers to a live list screen that the uninstall result
        // must finish.
        InstallApp list = Robolectric.buildActivity(InstallApp.class).setup().get();
        details.findViewById(R.id.uninstall_tv).performClick();
        ShadowActivity.IntentForResult uninstall = shadowOf(details).getNextStartedActivityForResult();
        assertEquals("android.intent.action.UNINSTALL_PACKAGE", uninstall.intent.getAction());
        assertEquals("package:" + own.packageName, uninstall.intent.getDataString());
        // Request code 1 ties the returning result to the uninstall.
        assertEquals(1, uninstall.requestCode);
        // A RESULT_OK result plays a finished uninstall: the list screen finishes, the home page
        // opens and the details screen finishes.
        shadowOf(details).receiveResult(uninstall.intent, Activity.RESULT_OK, null);
        assertTrue(list.isFinishing());
        assertEquals(Activity_HomePage.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(details.isFinishing());
    }

    @Test
    public void uninstallFromTheUpdatesListWithNoInstalledAppsScreenOpensHome() throws Exception {
        // Loopback port 9, which the Network Error test shows the lookup cannot reach.
        pointAt("http://127.0.0.1:9");
        // With no list screen recorded, an uninstall must still lead home.
        InstallApp.activity = null;
        Activity_ApkInfo details = details(install("com.example.one", "One", "2.0", false));
        details.findViewById(R.id.uninstall_tv).performClick();
        // The uninstall intent is fed back unchecked; only the outcome matters here.
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals(Activity_HomePage.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(details.isFinishing());
    }

    @Test
    public void noPermissionsShowADashAndAnUnreachableStoreANetworkError() throws Exception {
        pointAt("http://127.0.0.1:9");
        Activity_ApkInfo details = details(install("com.example.one", "One", "2.0", false));
        // A package with no requested permissions shows a single dash.
        assertEquals("-", text(details, R.id.permition_tv));
        waitFor(() -> text(details, R.id.update_tv).equals("Network Error"));
        // After a network error the update button is disabled, so it cannot open the store.
        assertTrue(!details.findViewById(R.id.update_tv).isEnabled());
    }

    @Test
    public void theFoldingCellTogglesBetweenItsFaces() throws Exception {
        Activity_ApkInfo details = details(install("com.example.one", "One", "2.0", false));
        FoldingCell cell = details.findViewById(R.id.folding_cell);
        // The cell starts folded: the first click shows the second face, and the second click
        // brings the first face back.
        cell.performClick();
        assertEquals(View.GONE, cell.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, cell.getChildAt(1).getVisibility());
        cell.performClick();
        assertEquals(View.VISIBLE, cell.getChildAt(0).getVisibility());
        assertEquals(View.GONE, cell.getChildAt(1).getVisibility());
    }
}
