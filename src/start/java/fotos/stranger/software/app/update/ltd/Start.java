/*
 * Runs in one Robolectric process in which the local server, the preference values and the shadow
 * application's queue of started intents are the state the loop shares. Each screen is drawn only
 * after its looper has run forward, and screens are numbered in the order their intents were
 * started.
 */
package fotos.stranger.software.app.update.ltd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import server.StandInServer;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part (run by `mvn -Pstart test`, not by the tests): starts the stand-in server, points
 * the app at it, launches the launcher activity, runs its looper, opens each activity the app starts
 * and writes a PNG of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back on the next line.
        HttpServer server = StandInServer.start(0, Paths.get("stubs/server/catalogue.json"),
                Paths.get("stubs/server/store.properties"));
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        Application app = RuntimeEnvironment.getApplication();
        // Written before any activity starts, so the app finds these addresses on first use;
        // commit writes synchronously.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("server_url", base + "/AppFront/front.php")
                .putString("store_url", base + "/store/apps/details?id=").commit();
        File screens = new File("target/screens");
        screens.mkdirs();
        // The loop runs until nextScreen returns null.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int n = 1; next != null; n++) {
            // The started intent names its class; asSubclass fails at once if that class is not an
            // Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start, resume and visible, so its window
            // has a laid-out decor view.
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // 60 rounds of 100 ms of looper time with a 20 ms real sleep each: 6 s of simulated
            // time, enough for the splash screen's 5 s fallback to fire, and at least 1.2 s of
            // real time for background tasks and the server to answer.
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            View root = activity.getWindow().getDecorView();
            // createBitmap needs a nonzero width and height, so the decor view must have been laid
            // out.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // For example, 1-Splash_Screen.png for the first screen.
            File file = new File(screens, n + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + file);
            // Intents are taken in start order, so a screen that starts two activities has both
            // visited in turn.
            next = nextScreen(app);
        }
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * The next activity the app started, passing over intents that only the system would answer
     * (such as the permission request).
     */
    private static Intent nextScreen(Application app) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // An intent with no component, such as an implicit view intent, is logged and skipped.
        while (intent != null && intent.getComponent() == null) {
            System.out.println("not opened (for the system): " + intent);
            intent = shadowOf(app).getNextStartedActivity();
        }
        return intent;
    }
}
