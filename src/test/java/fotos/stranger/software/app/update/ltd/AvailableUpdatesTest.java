/*
 * Drives the update-list screen under Robolectric against a local HTTP server and checks what it
 * lists, shows and opens. Each test first points the app's settings at a server: serve gives
 * answers read from files, and serveHeldStore gives one that blocks until storeHeld is released.
 * The test then builds Activity_AvalibleUpdate and lets scanned wait until
 * StrangerHelper.checkIndex reaches totalPackages and the progress dialog has closed. The packages
 * installed before each test, together with the app's own package, are what the scan checks. The
 * assertions read the list adapter, updatableApps and the notext view.
 */
package fotos.stranger.software.app.update.ltd;

import static fotos.stranger.software.app.update.ltd.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import fotos.stranger.software.app.update.ltd.utils.StrangerHelper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AvailableUpdatesTest {

    /**
     * Set by each test that starts a server and left null by those that go offline or never start
     * one; stopServer checks for null.
     */
    private HttpServer server;
    /**
     * Count of one, released either by a test or in stopServer; until then every request to the
     * held store waits in its handler, so that check stays open.
     */
    private final CountDownLatch storeHeld = new CountDownLatch(1);

    @Before
    public void installApps() throws Exception {
        // Together with the app's own package, these are the three packages the held-store test
        // expects to find listed.
        install("com.example.one", "One", "2.0", false);
        install("com.example.two", "Two", "3.0", false);
    }

    @After
    public void stopServer() {
        // Releasing the latch first lets a handler blocked in storeHeld.await() return before the
        // server stops; a second countDown after a test already released it changes nothing.
        storeHeld.countDown();
        if (server != null) {
            server.stop(0);
        }
    }

    /** Runs the scan to its end: the progress dialog closed and every package checked. */
    private Activity_AvalibleUpdate scan() throws Exception {
        return scanned(Robolectric.buildActivity(Activity_AvalibleUpdate.class).setup().get());
    }

    /**
     * Returns the same activity it was given, so it can wrap a builder chain that needs extra
     * lifecycle steps, as the resume test does.
     */
    private static Activity_AvalibleUpdate scanned(Activity_AvalibleUpdate activity) throws Exception {
        waitFor(() -> StrangerHelper.checkIndex == activity.totalPackages && !activity.progressDialog.isShowing());
        // The last check's result may still be on its way; it starts no further check.
        long settled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settled);
        return activity;
    }

    @Test
    public void newerStoreVersionListsEveryCheckedAppAndOpensItsDetails() throws Exception {
        server = serve(CATALOGUE, STORE);
        Activity_AvalibleUpdate activity = scan();
        ListView list = activity.findViewById(R.id.applist);
        // The adapter can lag behind the scan, so this waits until it holds one row per checked
        // package.
        waitFor(() -> list.getAdapter().getCount() == activity.totalPackages);
        assertEquals(0, StrangerHelper.checkedApps);
        assertEquals(View.GONE, activity.findViewById(R.id.notext).getVisibility());

        // Row order is not fixed, so the row for com.example.one is found by searching
        // updatableApps by package name; the loop assumes the package is present.
        int one = 0;
        while (!"com.example.one".equals(((PackageInfo) activity.updatableApps.get(one)).packageName)) {
            one++;
        }
        View row = list.getAdapter().getView(one, null, list);
        assertEquals("One", ((TextView) row.findViewById(R.id.appname)).getText().toString());
        assertEquals("Version:2.0", ((TextView) row.findViewById(R.id.version_tv)).getText().toString());
        assertEquals("Check Update ", ((TextView) row.findViewById(R.id.update_tv)).getText().toString());

        // The click must store the tapped PackageInfo in the AppData application and start
        // Activity_ApkInfo; the next two lines check both.
        list.performItemClick(row, one, 0);
        assertEquals("com.example.one", ((AppData) RuntimeEnvironment.getApplication()).getPackageInfo().packageName);
        assertEquals(Activity_ApkInfo.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void sameStoreVersionOrNoStoreEndsTheScanWithTheEmptyText() throws Exception {
        // A store file with one entry for the app's package at 1.0; with it, the scan is expected
        // to find nothing updatable and to leave the list without an adapter.
        Path same = file("fotos.stranger.software.app.update.ltd=1.0\n");
        server = serve(CATALOGUE, same);
        Activity_AvalibleUpdate upToDate = scan();
        assertEquals(View.VISIBLE, upToDate.findViewById(R.id.notext).getVisibility());
        assertEquals(null, ((ListView) upToDate.findViewById(R.id.applist)).getAdapter());

        // The server is stopped and the field cleared, so the second scan finds nothing answering
        // at the configured address and stopServer skips the stop.
        server.stop(0);
        server = null;
        Activity_AvalibleUpdate offline = scan();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.notext).getVisibility());
        assertTrue(offline.updatableApps.isEmpty());
    }

    /** A store with a newer version of every package, answering only once storeHeld is released. */
    private void serveHeldStore() throws IOException {
        // Port 0 picks a free port on the loopback address; pointAt then writes that port into the
        // app's settings.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                storeHeld.await();
            } catch (InterruptedException e) {
                // Rewrapped as IOException because that is the only checked exception the handler
                // may throw.
                throw new IOException(e);
            }
            // Every request gets the same page with version 9.9, so every checked package sees a
            // newer store version.
            byte[] page = "<div itemprop=\"softwareVersion\">9.9</div>".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        pointAt("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Test
    public void resumingDuringTheScanListsEachPackageOnce() throws Exception {
        serveHeldStore();
        // Back from the details screen while the first check is still running.
        Activity_AvalibleUpdate activity = Robolectric.buildActivity(Activity_AvalibleUpdate.class).setup().pause().resume().get();
        storeHeld.countDown();
        scanned(activity);
        Set<String> listed = new TreeSet<>();
        for (Object app : activity.updatableApps) {
            listed.add(((PackageInfo) app).packageName);
        }
        // A size equal to totalPackages, together with exactly three distinct names, shows that no
        // package was added twice.
        assertEquals(activity.totalPackages, activity.updatableApps.size());
        assertEquals(new TreeSet<>(Arrays.asList("com.example.one", "com.example.two", activity.getPackageName())), listed);
    }

    @Test
    public void theProgressBarIsNotFullAfterTheFirstPackage() throws Exception {
        // The first package's check stays open, so the scan stops after it.
        serveHeldStore();
        // Each progress step runs on the main looper, after its package is counted.
        ShadowPausedAsyncTask.overrideExecutor(new Handler(Looper.getMainLooper())::post);
        Activity_AvalibleUpdate activity = Robolectric.buildActivity(Activity_AvalibleUpdate.class).setup().get();
        // idle() runs only what has been posted so far; the assertion needs a value strictly
        // between zero and the dialog's maximum.
        shadowOf(Looper.getMainLooper()).idle();
        int progress = activity.progressDialog.getProgress();
        assertTrue(progress > 0 && progress < activity.progressDialog.getMax());
    }

    @Test
    public void tappingTheLoadingAnimationTogglesIt() throws Exception {
        server = serve(CATALOGUE, STORE);
        Activity_AvalibleUpdate activity = scan();
        View gif = activity.findViewById(R.id.gif1);
        // Each click flips the view's visibility, so two clicks bring it back to VISIBLE.
        gif.performClick();
        assertEquals(View.GONE, gif.getVisibility());
        gif.performClick();
        assertEquals(View.VISIBLE, gif.getVisibility());
    }
}
