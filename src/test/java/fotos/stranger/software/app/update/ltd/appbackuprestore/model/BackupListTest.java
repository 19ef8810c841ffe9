/*
 * Checks the BackupList activity, which lists the APK files in the backup folder. The file also
 * holds helpers shared by the other backup tests: clear() empties the folder, backup() writes a
 * file there and can register it with Robolectric's package manager, and row, text and choose read
 * laid-out rows and pick dialog entries. Each test writes its files first and only then starts the
 * activity, so the first load sees them.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import fotos.stranger.software.app.update.ltd.R;
import fotos.stranger.software.app.update.ltd.TestSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BackupListTest {

    /** Empties and removes ABR/: its path is fixed when StoragePaths loads, so files outlive a test. */
    @Before
    public void clear() {
        File directory = new File(StoragePaths.backupDirectory);
        // A missing folder is skipped. The folder holds only plain files written by backup(), so
        // deleting them lets the folder itself be removed.
        for (File file : directory.exists() ? directory.listFiles() : new File[0]) {
            file.delete();
        }
        directory.delete();
    }

    /** A file in ABR/; the package manager reads it as an archive when readable. */
    static File backup(String name, String text, boolean readable) throws Exception {
        File file = new File(StoragePaths.backupDirectory, name);
        // mkdirs is needed because clear() removes the folder before every test.
        file.getParentFile().mkdirs();
        // The byte count is the size the list shows: "apk of z.pkg" is 12 bytes, which gives "12
        // B".
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        if (readable) {
            PackageInfo info = new PackageInfo();
            info.applicationInfo = new ApplicationInfo();
            // A file left unregistered gets no archive info from the shadow package manager; the
            // tests use this to make an APK unreadable.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackageArchiveInfo(file.getPath(), info);
        }
        return file;
    }

    /** A row as the list shows it, once laid out. */
    static View row(ListView list, int position) {
        // Runs pending main-thread work so the ListView lays out its children. getChildAt counts
        // only attached rows, which covers these short lists.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position);
    }

    static String text(ListView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Taps a row, then an entry of the dialog it opens. */
    static void choose(ListView list, int position, int entry) {
        list.performItemClick(row(list, position), position, position);
        ((ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).performItemClick(null, entry, entry);
    }

    @Test
    public void sharesThenDeletesATappedBackup() throws Exception {
        File zed = backup("Zed_2.0.apk", "apk of z.pkg", true);
        BackupList list = Robolectric.buildActivity(BackupList.class).setup().get();
        assertEquals("Zed_2.0.apk", text(list.listView, 0, R.id.name));
        assertEquals("12 B", text(list.listView, 0, R.id.size));
        assertNotNull(((ImageView) row(list.listView, 0).findViewById(R.id.image)).getDrawable());
        // lyt_not_found is the empty-state layout; it is hidden while a file is listed.
        assertEquals(View.GONE, list.findViewById(R.id.lyt_not_found).getVisibility());

        // Entry 0 of the dialog shares the file and entry 1 deletes it.
        choose(list.listView, 0, 0);
        Intent share = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share intent is expected to carry the file as a file Uri in EXTRA_STREAM.
        assertEquals(Uri.fromFile(zed), share.getParcelableExtra(Intent.EXTRA_STREAM));

        choose(list.listView, 0, 1);
        assertFalse(zed.exists());
        assertEquals(0, list.listView.getCount());
        // Deleting the last file empties the list and shows the empty-state layout.
        assertEquals(View.VISIBLE, list.findViewById(R.id.lyt_not_found).getVisibility());
    }

    @Test
    public void leavesOutEmptyUnreadableAndOtherFiles() throws Exception {
        // Of these four files, only good.apk is kept. The others are left out for being empty (0
        // bytes), for not ending in .apk, or for being unregistered and so unreadable.
        backup("empty.apk", "", true);
        backup("notes.txt", "text", true);
        backup("broken.apk", "not an apk", false);
        backup("good.apk", "apk", true);
        BackupList list = Robolectric.buildActivity(BackupList.class).setup().get();
        assertEquals(1, list.listView.getCount());
        assertEquals("good.apk", text(list.listView, 0, R.id.name));
    }

    @Test
    public void selectAllThenSharesAndDeletesTheCheckedFiles() throws Exception {
        for (String name : new String[] {"a.apk", "b.apk", "c.apk"}) {
            backup(name, name, true);
        }
        BackupList list = Robolectric.buildActivity(BackupList.class).setup().get();
        // Checking one row is expected to start the action mode whose menu the test then drives.
        list.listView.setItemChecked(0, true);
        list.getActionMode().getMenu().performIdentifierAction(R.id.action_check_all, 0);
        assertEquals(3, list.listView.getCheckedItemCount());
        assertEquals(3, list.adapter.getSelectedItems().size());

        // Row 2 is unchecked, so its file must survive both the share and the delete.
        list.listView.setItemChecked(2, false);
        Set<Uri> chosen = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            // The Uris of rows 0 and 1 are taken from the adapter rather than by name, so the test
            // does not depend on list order.
            chosen.add(Uri.fromFile(list.adapter.getRestoreItem(i).getFile()));
        }
        File left = list.adapter.getRestoreItem(2).getFile();
        // Sharing several files is expected to start one ACTION_VIEW intent per checked file.
        // nextStarted gives null once none remain.
        list.getActionMode().getMenu().performIdentifierAction(R.id.action_share, 0);
        Set<Uri> viewed = new HashSet<>();
        for (Intent intent; (intent = TestSupport.nextStarted()) != null; ) {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            viewed.add(intent.getData());
        }
        assertEquals(chosen, viewed);

        // Only the two checked files are expected to be deleted; the unchecked one stays listed
        // and on disk.
        list.getActionMode().getMenu().performIdentifierAction(R.id.action_delete, 0);
        assertEquals(1, list.listView.getCount());
        assertEquals(left.getName(), text(list.listView, 0, R.id.name));
        for (Uri uri : chosen) {
            assertFalse(new File(uri.getPath()).exists());
        }
        assertTrue(left.exists());
    }
}
