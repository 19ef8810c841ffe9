/*
 * Static helpers shared by the Robolectric tests. serve and pointAt write the server_url and
 * store_url preferences, so a test calls them before it builds an activity. install registers
 * packages with the package manager shadow. waitFor moves the paused main looper forward while
 * real time passes, so that background threads and main-thread callbacks both make progress.
 * nextStarted reads started intents and skips permission requests.
 */
package fotos.stranger.software.app.update.ltd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** Shared steps of the tests: the stand-in server, installed apps, and waiting for the app's threads. */
public final class TestSupport {

    /**
     * Relative paths, resolved against the working directory of the test run.
     */
    public static final Path CATALOGUE = new File("stubs/server/catalogue.json").toPath();
    public static final Path STORE = new File("stubs/server/store.properties").toPath();

    private TestSupport() {
    }

    /** Starts the stand-in server and points the app's settings at it, as the start does. */
    public static HttpServer serve(Path catalogue, Path store) throws IOException {
        // Port 0 lets the server pick a free port, which is read back through getAddress().
        HttpServer server = StandInServer.start(0, catalogue, store);
        pointAt("http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    public static void pointAt(String base) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", base + "/AppFront/front.php")
                .putString("store_url", base + "/store/apps/details?id=").commit();
    }

    /** A data file for the stand-in server. */
    public static Path file(String text) throws IOException {
        // Each call creates a new temp file, so no two calls share content.
        Path path = Files.createTempFile("standin", ".txt");
        Files.write(path, text.getBytes("UTF-8"));
        return path;
    }

    /** Runs the main looper, with time passing, until the condition holds (at most 10 s of real time). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A 10 s wall-clock deadline; the assertion fails the test once it passes while the
        // condition is still false.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round moves looper time 100 ms forward, running due and delayed posts, then
            // sleeps 10 ms of real time so other threads can progress; for example, a post delayed
            // 300 ms runs by the third round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Installs an app whose APK file exists; system apps get FLAG_SYSTEM. */
    public static PackageInfo install(String packageName, String label, String version, boolean system,
                                      String... permissions) throws IOException {
        // A real temp file backs sourceDir, so code that opens the APK path finds an existing
        // file.
        File apk = File.createTempFile(packageName, ".apk");
        Files.write(apk.toPath(), ("apk of " + packageName).getBytes("UTF-8"));
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = version;
        // Called with no permissions, requestedPermissions stays null rather than becoming an
        // empty array.
        info.requestedPermissions = permissions.length == 0 ? null : permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.targetSdkVersion = 33;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return info;
    }

    /** The next activity the app started, passing over the system's permission request. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Drops every queued permission request ahead of the first other intent, and returns null
        // once nothing else was started.
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        return intent;
    }
}
