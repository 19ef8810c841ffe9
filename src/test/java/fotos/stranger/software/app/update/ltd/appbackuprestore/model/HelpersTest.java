/*
 * Exercises the backup helpers PermissionUtils and ApkFinder under Robolectric. Between assertions
 * it flips permission grants, rationale flags and the external storage state on the shadows. The
 * last test writes files into the backup folder through BackupListTest.backup. It then checks how
 * markExistingBackups flags items by name and version, counting each non-empty file once.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;

import fotos.stranger.software.app.update.ltd.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * create() alone is enough, because the helpers only need an activity to check permissions and
     * start intents.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

    @Before
    public void clear() {
        new BackupListTest().clear();
    }

    @Test
    public void permissionUtilsFollowGrantsAndRationales() {
        int granted = PackageManager.PERMISSION_GRANTED;
        // An empty result array counts as not granted, and so does a single denial among grants.
        assertFalse(PermissionUtils.allGranted(new int[0]));
        assertFalse(PermissionUtils.allGranted(new int[] {granted, PackageManager.PERMISSION_DENIED}));
        assertTrue(PermissionUtils.allGranted(new int[] {granted, granted}));

        // An empty permission list also gives false, both here and for hasPermissions.
        assertFalse(PermissionUtils.isRationaleNotNeeded(activity, new String[0]));
        assertTrue(PermissionUtils.isRationaleNotNeeded(activity, new String[] {WRITE}));
        // Once the shadow says a rationale should be shown for WRITE, isRationaleNotNeeded turns
        // false.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        assertFalse(PermissionUtils.isRationaleNotNeeded(activity, new String[] {WRITE}));

        assertFalse(PermissionUtils.hasPermissions(activity, new String[0]));
        // Robolectric starts with WRITE not granted, so both checks give false until it is granted
        // below.
        assertFalse(PermissionUtils.hasPermissions(activity, new String[] {WRITE}));
        assertFalse(PermissionUtils.hasStoragePermission(activity));
        shadowOf(activity.getApplication()).grantPermissions(WRITE);
        assertTrue(PermissionUtils.hasPermissions(activity, new String[] {WRITE}));
        assertTrue(PermissionUtils.hasStoragePermission(activity));

        PermissionUtils.openAppSettings(activity);
        Intent intent = TestSupport.nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
        // The settings page is expected to open with FLAG_ACTIVITY_NEW_TASK set.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void backupIsAvailableOnlyWhenMountedAndGranted() {
        shadowOf(activity.getApplication()).grantPermissions(WRITE);
        // The permission is granted but storage is not yet mounted, so backup is unavailable.
        // Mounting while denied also fails, so both conditions are needed.
        assertFalse(ApkFinder.isBackupAvailable(activity));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(activity.getApplication()).denyPermissions(WRITE);
        assertFalse(ApkFinder.isBackupAvailable(activity));
        shadowOf(activity.getApplication()).grantPermissions(WRITE);
        assertTrue(ApkFinder.isBackupAvailable(activity));
    }

    private static BackupItem item(String name, String version) {
        BackupItem item = new BackupItem();
        item.setName(name);
        item.setVersion(version);
        return item;
    }

    @Test
    public void eachNonEmptyBackupFileFlagsOneMatchingItem() throws Exception {
        // A raw List is used so that the same list instance can be checked to come back from
        // markExistingBackups.
        List items = new ArrayList();
        items.add(item("Maps", "2.1"));
        items.add(item("Maps", "2.1"));
        items.add(item("Maps", "3.0"));
        items.add(item("Empty", "1.0"));
        // With no folder there are no backups, and no item gets flagged.
        assertTrue(ApkFinder.findApkBackups(activity).isEmpty());
        ApkFinder.markExistingBackups(items, activity);
        assertFalse(((BackupItem) items.get(0)).isFlagged());

        // Maps_2.1.apk matches items 0 and 1 but is expected to flag only the first. Maps 3.0
        // differs by version, and Empty_1.0.apk is 0 bytes, so neither is flagged. Files need not
        // be registered as archives for this.
        BackupListTest.backup("Maps_2.1.apk", "apk", false);
        BackupListTest.backup("Empty_1.0.apk", "", false);
        assertSame(items, ApkFinder.markExistingBackups(items, activity));
        boolean[] flagged = {true, false, false, false};
        for (int i = 0; i < flagged.length; i++) {
            assertEquals(flagged[i], ((BackupItem) items.get(i)).isFlagged());
        }
    }
}
