/*
 * Runs the home screen: it sets up a toolbar, a banner and four interstitial ads, and image
 * buttons that pass their clicks to separate listener classes. If a network is up, it starts a
 * background task that fetches an app catalog. fetchAppList posts this app's package name to
 * serverUrl, parses the JSON "data" array into AppItem entries (skipping this app's own package)
 * and collects them in appItems, which showLinkGrid displays as a clickable grid. On Android 6.0
 * and later it first asks for storage permissions, and the result handler either shows a dialog or
 * a toast when they are refused. Back and the uninstall menu item show an interstitial when one is
 * loaded, otherwise they navigate directly.
 */
package fotos.stranger.software.app.update.ltd;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import fotos.stranger.software.app.update.ltd.appbackuprestore.model.PermissionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_HomePage extends ActionBarActivity {


    /**
     * Records which menu action triggered an interstitial; the uninstall item sets it to 3 just
     * before showing its ad or starting InstallApp.
     */
    static int selectedMenuAction;
    /**
     * Process-wide singleton; it must be initialised in onCreate before any image is displayed.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Filled by fetchAppList with AppItem objects and also handed to AppItem.setAppItems, so both
     * refer to the same list.
     */
    ArrayList appItems = new ArrayList<>();
    ArrayList secondaryItems = new ArrayList<>();
    ArrayList linkItems;
    ArrayList appList;
    String label;
    /**
     * Default endpoint, replaced in onCreate by the "server_url" shared preference when that key
     * is present.
     */
    String serverUrl = "http://www.appcatalog.example/AppFront/front.php";
    ImageView installAppView;
    ImageView updateView;
    ImageView primaryUpdateView;
    ImageView osUpdateView;
    ImageView systemAppView;
    String ownPackageName;
    BroadcastReceiver receiver;
    GridView gridView;
    ActionBar actionBar;
    TextView titleView;
    ImageView arrowView;
    LinearLayout osUpdateLayout;
    DisplayImageOptions displayOptions;
    /**
     * Null until onCreate assigns it, so fetchAppList and showLinkGrid must only run after that
     * point.
     */
    private Context context;
    @SuppressLint("NewApi")
    String responseBody;
    // Interstitial Ads
    InterstitialAd firstInterstitial;
    InterstitialAd secondInterstitial;
    InterstitialAd exitInterstitial;
    InterstitialAd uninstallInterstitial;
    /**
     * Links requestStoragePermissions to the matching case in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;
    android.support.v4.content.ae serviceHelper;
    public static Typeface customFont;
    Handler handler = new HomeHandler(this);
    FetchAppListTask pendingTask;


    /**
     * Both buttons share one listener, which tells them apart by the button id it receives.
     */
    private void showConfirmDialog(String message,
                                   DialogInterface.OnClickListener onClick) {
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton("OK", onClick)
                .setNegativeButton("Cancel", onClick).create().show();
    }

    /**
     * Each call makes link_layout visible and appends a freshly inflated grid, so calling it twice
     * adds two grids; the adapter and the click listener share the same list.
     */
    void showLinkGrid(ArrayList appItems) {
        if (0 <= appItems.size()) {
            RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.link_layout);
            mainLayout.setVisibility(View.VISIBLE);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View inflatedLayout = inflater.inflate(
                    R.layout.ltd_front_link_layout, null);
            mainLayout.addView(inflatedLayout);
            GridView gridViews = (GridView) inflatedLayout
                    .findViewById(R.id.bottom_gridview);
            gridViews.setAdapter(new LinkGridAdapter(this, context,
                    R.layout.ltd_front_listitem, appItems));
            gridViews.setOnItemClickListener(new LinkGridItemClickListener(this, appItems));
        }
    }

    private void setupToolbar() {
        // Reloaded from assets on every call and kept in a public static field.
        customFont = Typeface.createFromAsset(getAssets(), "Calibri.ttf");
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        titleView.setText(getResources().getString(R.string.app_name));
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(20);
        titleView.setTypeface(customFont);
        arrowView = (ImageView) findViewById(R.id.arrow);
        arrowView.setVisibility(View.GONE);
        // The toolbar must be installed before getSupportActionBar returns it; the built-in title
        // is hidden because titleView shows the app name instead.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /**
     * All four interstitials use the same ad unit id, but each has its own listener class; each
     * one starts loading immediately.
     */
    private void setupAds() {
        //banner Ad
        AdView adView = (AdView) findViewById(R.id.banner_ad);
        adView.loadAd(new AdRequest.Builder().build());
        //First Interstitial
        firstInterstitial = new InterstitialAd(this);
        firstInterstitial.setAdUnitId(getString(R.string.interstial));
        firstInterstitial.setAdListener(new HomeFirstAdListener(this));
        firstInterstitial.loadAd(new AdRequest.Builder().build());
        //Second Interstitial
        secondInterstitial = new InterstitialAd(this);
        secondInterstitial.setAdUnitId(getString(R.string.interstial));
        secondInterstitial.setAdListener(new HomeSecondAdListener(this));
        secondInterstitial.loadAd(new AdRequest.Builder().build());
        //On exit Interstitial
        exitInterstitial = new InterstitialAd(this);
        exitInterstitial.setAdUnitId(getString(R.string.interstial));
        exitInterstitial.setAdListener(new HomeExitAdListener(this));
        exitInterstitial.loadAd(new AdRequest.Builder().build());
        //Uninstall Interstitial
        uninstallInterstitial = new InterstitialAd(this);
        uninstallInterstitial.setAdUnitId(getString(R.string.interstial));
        uninstallInterstitial
                .setAdListener(new HomeAdListener(this));
        uninstallInterstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Performs the blocking HTTP call on the calling thread, so it must not run on the main
     * thread. On success it appends every catalog entry except this app's own package to appItems.
     */
    final void fetchAppList() {
        DefaultHttpClient client = new DefaultHttpClient();
        HttpPost post = new HttpPost(serverUrl);
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename",
                    context.getPackageName()));
            post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            try {
                // Any failure while executing or reading the request returns silently and leaves
                // appItems unchanged.
                responseBody = EntityUtils
                        .toString(client.execute(post).getEntity());
            } catch (Exception e) {
                return;
            }
            Log.i("Response : ", responseBody);
            // The expected shape is {"data":[{"AppName","PkgName","AppIcon"},...]}. A missing key
            // throws and is caught below, so earlier entries stay added: if the third entry lacks
            // AppIcon, only the first two are kept.
            JSONObject jso = new JSONObject(responseBody);
            JSONArray dataValues = jso.getJSONArray("data");

            for (int i = 0; i < dataValues.length(); i++) {
                JSONObject mainObj = dataValues.getJSONObject(i);
                String appName = mainObj.getString("AppName");
                String pkgName = mainObj.getString("PkgName");
                String appIcon = mainObj.getString("AppIcon");
                // Trimmed before comparing; a PkgName from the server that carries surrounding
                // spaces would not match and would be kept.
                ownPackageName = getApplicationContext().getPackageName()
                        .trim();
                // Skip this app itself
                if (!pkgName.equals(ownPackageName)) {
                    AppItem item = new AppItem();
                    item.setAppName(appName);
                    item.setPkgName(pkgName);
                    item.setAppIcon(appIcon);
                    appItems.add(item);
                    // Called after every add with the same list, so AppItem always sees the
                    // entries accumulated so far.
                    AppItem.setAppItems(appItems);
                }
            }

        } catch (JSONException | IOException ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        // Shows the exit ad when it is ready; otherwise it goes straight to the exit screen and
        // finishes this activity.
        if (exitInterstitial.isLoaded()) {
            exitInterstitial.show();
        } else {
            Intent intent = new Intent(Activity_HomePage.this, Tu_Tari_Vapar_ExitActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cool_activity_home);
        // Runtime permission requests exist only from API 23; earlier versions grant them at
        // install. onCreate does not wait for the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStoragePermissions();
        }
        setupAds();
        setupToolbar();
        primaryUpdateView = (ImageView) findViewById(R.id.update1);
        updateView = (ImageView) findViewById(R.id.update);
        osUpdateView = (ImageView) findViewById(R.id.os_update);
        installAppView = (ImageView) findViewById(R.id.install_app);
        systemAppView = (ImageView) findViewById(R.id.system_app);
        osUpdateLayout = (LinearLayout) findViewById(R.id.os_update_lay);
        // Draws the OS-update layout above its overlapping siblings.
        osUpdateLayout.bringToFront();
        primaryUpdateView.setOnClickListener(new HomeApkPageClickListener(this));
        updateView.setOnClickListener(new HomeUpdateClickListener(this));
        osUpdateView.setOnClickListener(new HomeSettingsClickListener(this));
        installAppView.setOnClickListener(new HomeInstallAppClickListener(this));
        systemAppView.setOnClickListener(new HomeSystemAppClickListener(this));

        // Assigned before the fetch task starts, because fetchAppList and showLinkGrid read
        // context.
        context = this;
        // Falls back to the current default URL when the preference is absent.
        serverUrl = PreferenceManager.getDefaultSharedPreferences(this).getString("server_url", serverUrl);

        this.imageLoader.init(ImageLoaderConfiguration
                .createDefault(this));
        // The same placeholder is used for loading, empty URIs and failures. RGB_565 uses 2 bytes
        // per pixel instead of 4, so a 100x100 icon takes 20,000 bytes rather than 40,000.
        this.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.exit_sample_loading)
                .showImageForEmptyUri(R.drawable.exit_sample_loading)
                .showImageOnFail(R.drawable.exit_sample_loading)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        // When offline, no catalog is requested and nothing here retries later.
        if (isOnline()) {
            new FetchAppListTask(this).execute();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the uninstall item is handled; every other item goes straight to the superclass.
        switch (item.getItemId()) {
            case R.id.uninstall_app:
                selectedMenuAction = 3;
                if (uninstallInterstitial.isLoaded()) {
                    uninstallInterstitial.show();
                } else {
                    Intent intent = new Intent(this,
                            InstallApp.class);
                    startActivity(intent);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: {
                // Both permissions are pre-filled as granted, so one that was not part of this
                // request counts as granted. For example, if only WRITE was asked for, READ stays
                // granted.
                Map<String, Integer> perms = new HashMap<>();
                // Initialize the map with both permissions
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE,

                        PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE,
                        PackageManager.PERMISSION_GRANTED);



                // Fill with actual results from user
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    // Check for both storage permissions
                    if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                        // All Permissions Granted
                    } else {
                        // Permission Denied
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            showConfirmDialog(
                                    "Storage Permission required for this app",
                                    new HomeExitDialogListener(this));
                        } else {
                            Toast.makeText(
                                    this,
                                    "Go to settings and enable permissions",
                                    Toast.LENGTH_LONG).show();
                        }

                    }
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * OK in the storage-permission dialog: opens this app's settings page to grant the permissions.
     */
    void onExitConfirmed() {
        PermissionUtils.openAppSettings(this);
    }

    /**
     * Requests fresh ads for the first, second and uninstall interstitials; the exit interstitial
     * is loaded only in setupAds.
     */
    protected void reloadAds() {
        firstInterstitial.loadAd(new AdRequest.Builder().build());
        secondInterstitial.loadAd(new AdRequest.Builder().build());
        uninstallInterstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Returns true only when an active network exists and reports being connected-or-connecting,
     * available and connected; the active network is queried again for the last two checks.
     */
    public boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting()
                && connMgr.getActiveNetworkInfo().isAvailable() && connMgr
                .getActiveNetworkInfo().isConnected());
    }
    /**
     * Collects only the permissions not yet granted, e.g. [READ_EXTERNAL_STORAGE] when write is
     * already held. It returns true when nothing is missing, or false after launching the request,
     * whose answer arrives later in onRequestPermissionsResult.
     */
    public boolean requestStoragePermissions() {
        int write = ContextCompat
                .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int read = ContextCompat
                .checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> permissions=new ArrayList<>();
        if(write!= PackageManager.PERMISSION_GRANTED){
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if(read!=PackageManager.PERMISSION_GRANTED){
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!permissions.isEmpty()) {

            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), PERMISSION_REQUEST_CODE);
            return false;
        }
        return true;
    }

}
