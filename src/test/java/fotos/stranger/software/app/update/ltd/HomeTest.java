/*
 * Exercises the home screen and the exit screen it leads to, with the catalogue served from a file
 * by a local server. home() serves a catalogue, builds Activity_HomePage and waits until its
 * responseBody is set, then idles the main looper so the result reaches the views. Tests click
 * tiles, grid cells, menu items and dialog buttons, and read the started intents through
 * nextStarted, which skips permission requests. Activity_HomePage.selectedMenuAction and AppItem's
 * list are static, and the tests read or set them directly.
 */
package fotos.stranger.software.app.update.ltd;

import static fotos.stranger.software.app.update.ltd.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The two storage permissions in the order passed to onRequestPermissionsResult, paired index
     * by index with DENIED.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Waits in real time for responseBody because the fetch runs off the main thread; the final
     * idle runs whatever was posted after waitFor's last step.
     */
    private Activity_HomePage home(Path catalogue) throws Exception {
        server = serve(catalogue, STORE);
        Activity_HomePage home = Robolectric.buildActivity(Activity_HomePage.class).setup().get();
        waitFor(() -> home.responseBody != null);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** A dialog button's click reaches its listener through the main looper. */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a fresh cell view from the adapter rather than reading a laid-out child, so any
     * position can be read.
     */
    private static String name(GridView grid, int position) {
        View cell = grid.getAdapter().getView(position, null, grid);
        return ((TextView) cell.findViewById(R.id.appname)).getText().toString();
    }

    @Test
    public void promotedAppsLeaveThisAppOutAndOpenTheirStorePage() throws Exception {
        Activity_HomePage home = home(CATALOGUE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.link_layout).getVisibility());
        GridView grid = home.findViewById(R.id.bottom_gridview);
        // The expected count of two rests on the catalogue file's entries, with the app's own
        // entry left out.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("Photo Frames", name(grid, 0));
        assertEquals("Note Pad", name(grid, 1));

        // A null view still reaches the grid's item listener with position 1.
        grid.performItemClick(null, 1, 0);
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.notepad", store.getDataString());
    }

    @Test
    public void aCatalogueThatIsNotJsonLeavesTheGridEmptyAndHomeUsable() throws Exception {
        // A catalogue body that is not JSON must hide the link area while the update tile still
        // opens the update screen.
        Activity_HomePage home = home(file("<html>down for maintenance</html>"));
        assertEquals(View.GONE, home.findViewById(R.id.link_layout).getVisibility());
        home.findViewById(R.id.update).performClick();
        assertEquals(Activity_AvalibleUpdate.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anUnreachableCatalogueEndsTheFetchQuietlyAndHomeStaysUsable() throws Exception {
        // The settings point at an address where this test starts no server.
        pointAt("http://127.0.0.1:9");
        // The fetch runs within execute(), so an exception it lets out fails the launch.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // With the executor overridden, setup() runs the fetch to its end on this thread, so no
        // waitFor is needed before the assertions.
        Activity_HomePage home = Robolectric.buildActivity(Activity_HomePage.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.findViewById(R.id.link_layout).getVisibility());
        home.findViewById(R.id.update).performClick();
        assertEquals(Activity_AvalibleUpdate.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void tilesAndMenuOpenTheirScreensWithoutAnAd() throws Exception {
        Activity_HomePage home = home(CATALOGUE);
        home.findViewById(R.id.update1).performClick();
        assertEquals(Activity_ApkPage.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.update).performClick();
        assertEquals(Activity_AvalibleUpdate.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.os_update).performClick();
        assertEquals("android.settings.DEVICE_INFO_SETTINGS", nextStarted().getAction());
        home.findViewById(R.id.install_app).performClick();
        assertEquals(InstallApp.class.getName(), nextStarted().getComponent().getClassName());
        // selectedMenuAction records which list InstallApp shows: install_app, system_app and the
        // uninstall menu item set 1, 2 and 3.
        assertEquals(1, Activity_HomePage.selectedMenuAction);
        home.findViewById(R.id.system_app).performClick();
        assertEquals(InstallApp.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(2, Activity_HomePage.selectedMenuAction);
        // The menu item is passed to onOptionsItemSelected directly instead of through an inflated
        // options menu.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.uninstall_app));
        assertEquals(InstallApp.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(3, Activity_HomePage.selectedMenuAction);
    }

    @Test
    public void refusedStoragePermissionAsksOrPointsToSettings() throws Exception {
        Activity_HomePage forGood = home(CATALOGUE);
        // With no rationale flag set, a denial only shows a toast and opens no dialog.
        forGood.onRequestPermissionsResult(100, STORAGE, DENIED);
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The flag is set on the shared package manager shadow, so a fresh activity is built to
        // take the dialog path.
        shadowOf(forGood.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
        Activity_HomePage ok = Robolectric.buildActivity(Activity_HomePage.class).setup().get();
        ok.onRequestPermissionsResult(100, STORAGE, DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Storage Permission required for this app", shadowOf(dialog).getMessage().toString());
        // The positive button must open this app's details page in system settings and finish the
        // activity.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + ok.getPackageName(), settings.getDataString());
        assertTrue(ok.isFinishing());

        // A third activity makes its dialog the latest one; the negative button finishes it
        // without starting anything.
        Activity_HomePage cancel = Robolectric.buildActivity(Activity_HomePage.class).setup().get();
        cancel.onRequestPermissionsResult(100, STORAGE, DENIED);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(cancel.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void backOpensTheExitScreenWithTheAppsShuffledAndItsButtons() throws Exception {
        Activity_HomePage home = home(CATALOGUE);
        // Back must finish home and start the exit screen; the same intent is used below to build
        // Tu_Tari_Vapar_ExitActivity twice.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        Intent intent = nextStarted();
        Tu_Tari_Vapar_ExitActivity exit = Robolectric.buildActivity(Tu_Tari_Vapar_ExitActivity.class, intent).setup().get();
        GridView grid = exit.findViewById(R.id.exit_gridview);
        // The exit grid is filled later, so the test waits for its adapter before reading cells.
        waitFor(() -> grid.getAdapter() != null);
        // The names go into a set because the order is shuffled; a count of two plus a two-name
        // set shows each app appears once.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(name(grid, i));
        }
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(Set.of("Photo Frames", "Note Pad"), names);

        exit.findViewById(R.id.exit_exit).performClick();
        // The negative button dismisses the confirm dialog and keeps the exit screen open.
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exit.isFinishing());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        exit.findViewById(R.id.exit_exit).performClick();
        // The positive button finishes the exit screen.
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(exit.isFinishing());

        Tu_Tari_Vapar_ExitActivity again = Robolectric.buildActivity(Tu_Tari_Vapar_ExitActivity.class, intent).setup().get();
        again.findViewById(R.id.exit_home).performClick();
        assertEquals(Activity_HomePage.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void anEmptyCatalogueGivesAnExitScreenWithNoApp() throws Exception {
        // AppItem's static list is emptied first, so only the empty catalogue below can feed the
        // exit screen.
        AppItem.setAppItems(new ArrayList());
        home(file("{\"data\":[]}")).onBackPressed();
        Tu_Tari_Vapar_ExitActivity exit = Robolectric.buildActivity(Tu_Tari_Vapar_ExitActivity.class, nextStarted()).setup().get();
        // Waits until the exit screen has set apps, then idles so that any adapter step has run;
        // an empty list must leave the adapter null.
        waitFor(() -> exit.apps != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((GridView) exit.findViewById(R.id.exit_gridview)).getAdapter());
    }
}
