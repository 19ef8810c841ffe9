/*
 * Opens Activity_HomePage 3 s after the splash ad fails to load, unless canNavigate was already
 * cleared, reaching the splash screen through the listener that posted it.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Intent;

class SplashDelayRunnable
        implements Runnable {

    final SplashAdListener listener;

    SplashDelayRunnable(SplashAdListener listener) {
        this.listener = listener;
    }

    public void run() {
        if (listener.splashScreen.canNavigate) {
            Intent intent = new Intent(listener.splashScreen, Activity_HomePage.class);
            // Clearing the flag first keeps the ad-closed path and SplashHomeRunnable from
            // starting home a second time.
            listener.splashScreen.canNavigate = false;
            listener.splashScreen.startActivity(intent);
            listener.splashScreen.finish();
        }
    }
}
