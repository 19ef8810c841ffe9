/*
 * Shows the APK backups that ApkFinder finds and lets the user share or delete them, either one at
 * a time through a tap dialog or as a multi-selection through RestoreActionModeCallback.
 * reloadList rebuilds the file list and a new RestoreAdapter on every onResume and after a delete,
 * and it shows the not-found layout when nothing is found. The adapter field stays null until the
 * first onResume, since onCreate only finds the views and sets up the toolbar.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.ActionMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import fotos.stranger.software.app.update.ltd.R;

import java.util.ArrayList;
import java.util.List;

public class BackupList extends AppCompatActivity {

    ProgressBar progressBar;
    Toolbar toolbar;
    private ActionBar actionBar;
    ListView listView;
    /**
     * Replaced, not updated, on each reloadList.
     */
    private List files = new ArrayList();
    private boolean allChecked = false;
    ActionMode actionMode = null;
    /**
     * A new instance is created on every reloadList, so references to an older adapter go stale.
     */
    public RestoreAdapter adapter;
    private LinearLayout notFoundLayout;
    /**
     * Created with this activity; reloadList attaches it to the list.
     */
    private AbsListView.MultiChoiceModeListener multiChoiceListener = new RestoreActionModeCallback(this);

    /**
     * Starts one ACTION_VIEW activity per file with the APK MIME type, so two files open two
     * activities in turn.
     */
    void shareFiles(List<RestoreItem> files) {
        for (RestoreItem file : files) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            Uri fileLoc = Uri.fromFile(file.getFile());

            intent.setDataAndType(fileLoc, "application/vnd.android.package-archive");
            startActivity(intent);
        }
    }

    /**
     * Deletes only files that still exist and does not refresh the list; RestoreMenuClickListener
     * calls reloadList afterwards.
     */
    void deleteFiles(List<RestoreItem> files) {
        for (RestoreItem file : files) {
            if (file.getFile().exists()) {
                file.getFile().delete();
            }
        }
    }

    /**
     * Offers Share and Delete file for the tapped row; RestoreMenuClickListener maps positions 0
     * and 1 to these, so the order here must match its cases.
     */
    void showItemDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BackupList.this);
        final RestoreItem file = adapter.getRestoreItem(position);
        builder.setTitle("What would you like to do?");

        ListView listView = new ListView(this);
        listView.setPadding(25, 25, 25, 25);

        String[] values = {"Share", "Delete file"};

        ArrayAdapter adapter = new ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1, values);

        listView.setAdapter(adapter);

        builder.setView(listView);

        final AlertDialog dialog = builder.create();

        listView.setOnItemClickListener(new RestoreMenuClickListener(this, dialog, file));

        dialog.show();
    }

    @SuppressLint("UseValueOf")
    public static float getAndroidVersion() {
        Float androidVersion = null;

        try {
            String release = Build.VERSION.RELEASE;
            String androidVersionText = release.substring(0, Math.min(2, release.length()));

            androidVersion = new Float(androidVersionText + "");
        } catch (NumberFormatException ex) {
            //do nothing
        }

        return androidVersion != null ? androidVersion : 0f;
    }

    private void loadBannerAd() {
        //get banner_ad
        AdView adView = (AdView) findViewById(R.id.banner_ad);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }

    /**
     * Sets each row's check and the adapter's selection to the same new value.
     */
    final void toggleSelectAll() {
        allChecked = !allChecked;

        for (int i = 0; i < adapter.getCount(); i++) {
            listView.setItemChecked(i, allChecked);
        }

        if (allChecked) {
            adapter.selectAll();
        } else {
            adapter.deselectAll();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cool_fragment_restore);
        loadBannerAd();
        listView = (ListView) findViewById(R.id.listView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        notFoundLayout = (LinearLayout) findViewById(R.id.lyt_not_found);
        // No adapter is set here; the list gets its first one from reloadList in onResume.
        listView.setOnItemClickListener(new RestoreItemClickListener(this));
        setupToolbar();
        if (BackupList.getAndroidVersion() >= 5.0) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The folder is scanned again on every resume, so backups made while the activity was away
        // appear.
        reloadList();
    }

    public void reloadList() {
        files = ApkFinder.findApkBackups(this);
        adapter = new RestoreAdapter(this, files);
        // Choice mode and listener are set again on each reload, together with the new adapter.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(multiChoiceListener);
        listView.setAdapter(adapter);
        // An empty result shows the not-found layout in place of an empty list.
        if (files.size() == 0) {
            notFoundLayout.setVisibility(View.VISIBLE);
        } else {
            notFoundLayout.setVisibility(View.GONE);
        }
    }

    public ActionMode getActionMode() {
        return actionMode;
    }

}
