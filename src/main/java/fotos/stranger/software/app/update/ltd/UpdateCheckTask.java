/*
 * Background task that turns the shared StrangerHelper.checkedApps counter into a percentage of
 * activity.totalPackages and shows it in a horizontal progress dialog owned by the activity.
 * onPreExecute builds and shows the dialog only when no apps have been counted yet. doInBackground
 * computes one percentage and publishes it. onProgressUpdate, on the UI thread, applies it and,
 * once the counter reaches the total, resets the counter, dismisses the dialog and may reveal the
 * empty-list text. totalPackages must be set before the task runs.
 */
package fotos.stranger.software.app.update.ltd;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import fotos.stranger.software.app.update.ltd.utils.StrangerHelper;

class UpdateCheckTask extends AsyncTask<String, Integer, String> {
    final Activity_AvalibleUpdate activity;

    UpdateCheckTask(Activity_AvalibleUpdate activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... strArr) {
        int progress;
        try {
            // Integer percentage, multiplied before dividing so small ratios are not truncated to
            // zero. Example: 25 checked of 200 gives 2500 / 200 = 12. A totalPackages of zero
            // throws ArithmeticException, which the catch logs, and nothing is published.
            progress = (StrangerHelper.checkedApps * 100) / activity.totalPackages;
            publishProgress(progress);
            return null;
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // A zero counter marks the start of a check, so a fresh dialog is built. Later executions
        // reuse the activity's existing progressDialog.
        if (StrangerHelper.checkedApps == 0) {
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setTitle("Checking for App Update");
            activity.progressDialog.setMessage("Processing Please Wait....");
            activity.progressDialog.setIndeterminate(false);
            activity.progressDialog.setMax(100);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            activity.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Hide",
                    new UpdateCheckHideListener(this));
            activity.progressDialog.show();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... numArr) {
        super.onProgressUpdate(numArr);
        activity.progressDialog.setProgress(numArr[0]);
        // When every package has been counted, the counter goes back to 0 so the next check builds
        // a new dialog. The empty text is shown only if updatableApps was never assigned.
        if (StrangerHelper.checkedApps == activity.totalPackages) {
            StrangerHelper.checkedApps = 0;
            activity.progressDialog.dismiss();
            if (activity.updatableApps == null) {
                activity.emptyText.setVisibility(View.VISIBLE);
            }
        }
    }
}
