/*
 * Shows installed apps in a searchable list so the user can back them up one at a time or in a
 * multi-selection. onResume starts LoadAppsTask through runBackupTask. A row tap opens a dialog
 * handled by BackupMenuClickListener, search text goes to BackupSearchListener, and long-press
 * selection goes to BackupActionModeCallback. Those helpers read and write this activity's
 * package-private fields (adapter, listView, allChecked, actionMode), so the fields act as shared
 * state between them.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import fotos.stranger.software.app.update.ltd.R;

public class BackupApp extends AppCompatActivity {
    ProgressBar progressBar;
    ListView listView;
    private Toolbar toolbar;
    public BackupAdapter adapter;
    private ActionBar actionBar;
    PackageManager packageManager;
    /**
     * Only read in the shown code; when true, runBackupTask refuses to start another load.
     */
    boolean taskRunning = false;
    /**
     * View the Snackbar attaches to; onCreate points it at the list.
     */
    View anchorView;
    private SearchView searchView;
    /**
     * Flipped by toggleSelectAll and read by BackupActionModeCallback when the action mode closes.
     */
    boolean allChecked = false;
    /**
     * Set by BackupActionModeCallback when a contextual action mode starts.
     */
    ActionMode actionMode = null;
    //multi choice listener for cab
    @SuppressLint("NewApi")
    private AbsListView.MultiChoiceModeListener multiChoiceListener = new BackupActionModeCallback(this);

    @SuppressLint("InlinedApi")
    void openAppSettings(String packageName) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: scheme makes the details screen open for this one app.
        Uri uri = Uri.parse("package:" + packageName);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Offers Backup and Details for the tapped row. BackupMenuClickListener maps list positions 0
     * and 1 to these actions, so the order of values must match its cases.
     */
    void showItemDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                BackupApp.this);

        final BackupItem appInfo = adapter.getBackupItem(position);

        builder.setTitle("What would you like to do?");

        ListView listView = new ListView(this);

        listView.setPadding(25, 25, 25, 25);

        String[] values = {"Backup", "Details"};

        ArrayAdapter adapter = new ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1, values);

        listView.setAdapter(adapter);

        builder.setView(listView);

        final AlertDialog dialog = builder.create();

        listView.setOnItemClickListener(new BackupMenuClickListener(this, dialog, appInfo));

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
     * Each row's check and the adapter's selection are set to the same new value, so both stay in
     * step.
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

    @SuppressLint("NewApi")
    final void enableMultiChoice() {
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(multiChoiceListener);
    }

    /**
     * forceReload is passed straight to LoadAppsTask; this method only reads taskRunning and does
     * not set it.
     */
    public void runBackupTask(boolean forceReload) {
        if (taskRunning) {
            Snackbar.make(anchorView, "Task still running", Snackbar.LENGTH_SHORT).show();
        } else {
            LoadAppsTask backupTask = new LoadAppsTask(this, forceReload);
            backupTask.execute();
        }
    }

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cool_fragment_backup);
        loadBannerAd();
        //set the list view
        listView = (ListView) findViewById(R.id.listView);
        anchorView = listView;
        //set the progress bar
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        //Add the listView onItemClick listener
        listView.setOnItemClickListener(new BackupItemClickListener(this));
        //Set the PackageManager
        packageManager = BackupApp.this.getApplicationContext().getPackageManager();

        setupToolbar();
        // Colouring the status bar needs Android 5.0 or later; older releases skip this block.
        if (BackupApp.getAndroidVersion() >= 5.0) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView = (SearchView) item.getActionView();
        // Shows the search field expanded, and clearFocus below keeps it from taking focus when
        // the menu is built.
        searchView.setIconified(false);
        searchView.setQueryHint(getString(R.string.hint_backup_search));
        searchView.setOnQueryTextListener(new BackupSearchListener(this));
        searchView.clearFocus();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SuppressLint("UseValueOf")
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_search:
                // Rebuilds the options menu, which runs onCreateOptionsMenu again and sets up a
                // new search view.
                supportInvalidateOptionsMenu();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads without forcing each time the activity returns to the foreground.
        runBackupTask(false);
    }

    public ActionMode getActionMode() {
        return actionMode;
    }
}
