/*
 * Opens Activity_HomePage from the splash screen when run, but only if no other path that checks
 * and clears canNavigate has already done so.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Intent;

class SplashHomeRunnable
        implements Runnable {

    final Splash_Screen splashScreen;

    SplashHomeRunnable(Splash_Screen screen) {
        splashScreen = screen;
    }

    public void run() {
        if (splashScreen.canNavigate) {
            Intent intent = new Intent(splashScreen, Activity_HomePage.class);
            // Clearing the flag before the launch keeps the other two paths from opening home a
            // second time.
            splashScreen.canNavigate = false;

            splashScreen.startActivity(intent);
            splashScreen.finish();
        }
    }
}
