/*
 * Starts the BackupApp activity under Robolectric against apps installed through TestSupport. It
 * checks the list rows, the single-row dialog, search, the reload guard and the multi-select
 * actions. Each test waits for taskRunning to clear before it reads the list. Before each test,
 * the backup folder is emptied so that an APK saved in one test cannot flag an app in another. The
 * row and dialog helpers are shared from BackupListTest.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static fotos.stranger.software.app.update.ltd.appbackuprestore.model.BackupListTest.choose;
import static fotos.stranger.software.app.update.ltd.appbackuprestore.model.BackupListTest.row;
import static fotos.stranger.software.app.update.ltd.appbackuprestore.model.BackupListTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import fotos.stranger.software.app.update.ltd.R;
import fotos.stranger.software.app.update.ltd.TestSupport;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BackupAppTest {

    @Before
    public void clear() {
        // Backups written here go into the same folder BackupList reads, and that folder outlives
        // a test, so it is emptied first.
        new BackupListTest().clear();
    }

    private static BackupApp open() throws Exception {
        // setup() takes the activity through create, start and resume. The list then fills on a
        // background task.
        return loaded(Robolectric.buildActivity(BackupApp.class).setup().get());
    }

    private static BackupApp loaded(BackupApp app) throws Exception {
        // Polls until the loading task ends; without this wait the list could still be empty or
        // stale.
        TestSupport.waitFor(() -> !app.taskRunning);
        return app;
    }

    @Test
    public void backsUpATappedAppAndFlagsIt() throws Exception {
        PackageInfo zed = TestSupport.install("z.pkg", "Zed", "2.0", false);
        TestSupport.install("b.pkg", "beta", "1.0", false);
        BackupApp app = open();
        ListView list = app.listView;
        // Own package first; names compare without case.
        assertEquals("App Update", text(list, 0, R.id.name));
        assertEquals("beta", text(list, 1, R.id.name));
        assertEquals("Zed", text(list, 2, R.id.name));
        assertEquals("version : 2.0", text(list, 2, R.id.version));
        assertEquals("12 B", text(list, 2, R.id.size));
        // Zed has no backup yet, so its flag layout stays hidden.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.lyt_flag).getVisibility());

        // Entry 0 of the row's dialog starts a backup. The test then waits for a newer dialog, the
        // result, to replace the menu before it looks for the file.
        choose(list, 2, 0);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != menu);
        // The backup is named label_version.apk, and its bytes must equal those of the installed
        // APK.
        File backup = new File(StoragePaths.backupDirectory, "Zed_2.0.apk");
        assertArrayEquals(Files.readAllBytes(new File(zed.applicationInfo.sourceDir).toPath()),
                Files.readAllBytes(backup.toPath()));

        // Confirming the result is expected to reload the list. Idling the main looper runs the
        // posted work, after which Zed's row shows the flag.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row(loaded(app).listView, 2).findViewById(R.id.lyt_flag).getVisibility());
    }

    @Test
    public void detailsOpensTheAppsSettingsPage() throws Exception {
        TestSupport.install("b.pkg", "beta", "1.0", false);
        // Entry 1 of row 1 (beta) is expected to open the system's details page for that package.
        choose(open().listView, 1, 1);
        Intent intent = TestSupport.nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:b.pkg", intent.getDataString());
    }

    @Test
    public void searchNarrowsByNameAndEmptyBringsAllBack() throws Exception {
        TestSupport.install("z.pkg", "Zed", "2.0", false);
        BackupApp app = open();
        Toolbar toolbar = app.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // The mixed-case query "zE" still finds Zed. The count is polled because filtering may
        // finish after setQuery returns.
        search.setQuery("zE", false);
        TestSupport.waitFor(() -> app.adapter.getCount() == 1);
        assertEquals("Zed", text(app.listView, 0, R.id.name));
        search.setQuery("", false);
        // Two rows come back: the app's own package and Zed.
        TestSupport.waitFor(() -> app.adapter.getCount() == 2);
    }

    @Test
    public void reloadWhileLoadingIsRefused() throws Exception {
        BackupApp app = open();
        // Passing true starts a load and shows the progress bar. The second call arrives while
        // that load runs and is refused with a toast instead of starting another.
        app.runBackupTask(true);
        assertEquals(View.VISIBLE, app.progressBar.getVisibility());
        app.runBackupTask(false);
        assertEquals("Task still running", ShadowToast.getTextOfLatestToast());
        // When the first load finishes, the bar hides.
        assertEquals(View.GONE, loaded(app).progressBar.getVisibility());
    }

    @Test
    public void checkedRowsAreBackedUpTogetherAndSelectAllChecksEvery() throws Exception {
        TestSupport.install("z.pkg", "Zed", "2.0", false);
        TestSupport.install("b.pkg", "beta", "1.0", false);
        BackupApp app = open();
        // Positions 1 and 2 are beta and Zed. Row 0, the app itself, stays unchecked.
        app.listView.setItemChecked(1, true);
        app.listView.setItemChecked(2, true);
        app.getActionMode().getMenu().performIdentifierAction(R.id.action_backup, 0);
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The message counts saved apps against chosen apps and names the folder they went into.
        assertEquals("2 of 2 apps saved in " + StoragePaths.backupDirectory,
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(new File(StoragePaths.backupDirectory, "beta_1.0.apk").exists());
        assertTrue(new File(StoragePaths.backupDirectory, "Zed_2.0.apk").exists());

        // Select-all adds row 0, so the ListView's checks and the adapter's own selection are both
        // expected to hold all three rows.
        app.getActionMode().getMenu().performIdentifierAction(R.id.action_check_all, 0);
        assertEquals(3, app.listView.getCheckedItemCount());
        assertEquals(3, app.adapter.getSelectedItems().size());
    }
}
