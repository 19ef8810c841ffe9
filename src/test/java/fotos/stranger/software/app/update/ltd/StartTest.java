/*
 * Checks that the launcher entry is Splash_Screen and that the splash starts Activity_HomePage
 * exactly once. Main-looper time is advanced by hand with idleFor, so the delays pass without real
 * waiting. The first 3.1 s and the later 3 s add up to 6.1 s, which is past both delays.
 */
package fotos.stranger.software.app.update.ltd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeOnceAfterTheAdFails() {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent built from the manifest's launcher entry must name Splash_Screen.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash_Screen.class.getName(), launcher.getComponent().getClassName());
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class, launcher).setup().get();

        // The failed ad load moves on after 3 s, before the 5 s fallback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(Activity_HomePage.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The 5 s fallback finds the way already taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // null here means the later delay started no second Activity_HomePage.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
