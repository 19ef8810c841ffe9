package fotos.stranger.software.app.update.ltd;

import android.content.Intent;

/**
 * Posted 3 s after a failed ad load. It uses the same canNavigate guard as the other splash paths,
 * so it does nothing if one of them already opened the home page.
 */
class SplashDelayRunnable
        implements Runnable {

    final SplashAdListener listener;

    SplashDelayRunnable(SplashAdListener local) {
        listener = local;
    }

    public void run() {
        if (listener.splashScreen.canNavigate) {
            Intent localIntent2 = new Intent(listener.splashScreen, Activity_HomePage.class);
            listener.splashScreen.canNavigate = false;
            listener.splashScreen.startActivity(localIntent2);
            listener.splashScreen.finish();
        }
    }
}
