/*
 * Loads Tu_Tari_Vapar_ExitActivity's app list on a background thread and writes a random ordering
 * of it into shuffledApps. The chosen indexes are recorded in shuffledIndexes. When the work ends
 * it posts message 0 to the activity's handler, or 99 if any exception was thrown. The raw
 * AsyncTask callbacks forward to typed helpers. loadApps must fill apps before the shuffle reads
 * it.
 */
package fotos.stranger.software.app.update.ltd;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class ShuffleAppsTask
        extends AsyncTask {

    final Tu_Tari_Vapar_ExitActivity activity;

    ShuffleAppsTask(Tu_Tari_Vapar_ExitActivity exitActivity) {
        activity = exitActivity;
    }

    protected Void shuffleApps(Void... params) {
        try {
            activity.loadApps();
            if (activity.apps.size() > 0) {
                Random random = new Random();
                // Fresh lists replace any from an earlier run, with capacity set to the app count.
                activity.shuffledApps = new ArrayList(activity.apps.size());
                activity.shuffledIndexes = new ArrayList(activity.apps.size());

                int index;
                // Each pass adds one index not used before, so after n passes shuffledApps holds
                // every item of apps exactly once. Finding a free index takes more draws as fewer
                // remain: for 4 apps the expected number of draws is 4/4 + 4/3 + 4/2 + 4/1, about
                // 8.3, and each draw also scans shuffledIndexes linearly.
                for (int count = 0; count < activity.apps.size(); ++count) {
                    // draw random indexes until one not taken yet comes up
                    for (index = random.nextInt(activity.apps.size()); activity.shuffledIndexes
                            .contains(index); index =
                            random.nextInt(activity.apps.size())) {
                    }

                    activity.shuffledIndexes.add(index);
                    AppItem item = (AppItem) activity.apps.get(index);
                    activity.shuffledApps.add(item);
                }
            }

            // Message 0 is sent even when apps is empty; ExitMessageHandler checks the size before
            // displaying. The Handler delivers it on its own thread, not this background one.
            activity.handler.sendMessage(activity.handler.obtainMessage(0));
        } catch (Exception e) {
            // Any exception, including one from loadApps, is reported as message 99 instead of
            // escaping the task.
            activity.handler.sendMessage(activity.handler.obtainMessage(99));
        }

        return null;
    }

    protected void finishShuffle(Void result) {
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return this.shuffleApps((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        // Runs on the UI thread after doInBackground returns; finishShuffle adds no work beyond
        // the base call.
        this.finishShuffle((Void) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
