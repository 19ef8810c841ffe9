/*
 * Receives ShuffleAppsTask's result messages on the Looper of the thread that built it, and shows
 * the shuffled list when message 0 arrives with items.
 */
package fotos.stranger.software.app.update.ltd;

import android.os.Handler;
import android.os.Message;

class ExitMessageHandler extends Handler {

    final Tu_Tari_Vapar_ExitActivity activity;

    ExitMessageHandler(Tu_Tari_Vapar_ExitActivity exitActivity) {
        activity = exitActivity;
    }

    public void handleMessage(Message message) {
        // The task sends 99 when it fails; no case matches it, so that message is ignored.
        switch (message.what) {
            case 0:
                // An empty list leaves the current display as it is.
                if (activity.shuffledApps.size() > 0) {
                    activity.displayItems(activity.shuffledApps);
                }
        }
    }
}
