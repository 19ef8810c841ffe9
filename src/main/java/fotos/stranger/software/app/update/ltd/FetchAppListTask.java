/*
 * Runs the home page's catalogue fetch on a background thread, then passes control back to the
 * main thread through the page's handler.
 */
package fotos.stranger.software.app.update.ltd;

import android.os.AsyncTask;

/**
 * Fetches the catalogue off the main thread, then posts message 0 so HomeHandler shows the grid.
 */
class FetchAppListTask extends AsyncTask {

    final Activity_HomePage page;

    FetchAppListTask(Activity_HomePage activity_HomePage) {
        page = activity_HomePage;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        page.fetchAppList();
        // Sent only after fetchAppList returns, so message 0 always follows a finished fetch.
        page.handler.sendMessage(page.handler.obtainMessage(0));
        return null;
    }
}
