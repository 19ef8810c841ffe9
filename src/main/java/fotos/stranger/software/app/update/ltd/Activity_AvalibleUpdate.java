/*
 * Checks installed packages one after another for store updates and lists those that have one.
 * onCreate resets the static counters in StrangerHelper, and the first onResume reads the
 * installed packages and calls checkNextPackage. Each call starts an UpdateChecker for the package
 * at StrangerHelper.checkIndex and moves the index on. The checker callbacks call checkNextPackage
 * again, which keeps the scan going until the index reaches the package count. Packages reported
 * as updatable are added to updatableApps and shown through a new AppListAdapter. Once the index
 * reaches the end, an empty message appears if nothing was found.
 */
package fotos.stranger.software.app.update.ltd;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.rampo.updatechecker.UpdateChecker;
import com.rampo.updatechecker.UpdateCheckerResult;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import fotos.stranger.software.app.update.ltd.adapter.AppListAdapter;
import fotos.stranger.software.app.update.ltd.utils.StrangerHelper;

import java.util.ArrayList;
import java.util.List;

public class Activity_AvalibleUpdate extends AppCompatActivity implements
		UpdateCheckerResult {

	private StartAppAd startAppAd = new StartAppAd(this);
	InterstitialAd interstitialAd;
	/**
	 * Set to true by the first onResume and never set back to false in this class.
	 */
	boolean isChecking = false;
	/**
	 * Holds the PackageInfo of each package reported as updatable, in scan order.
	 */
	List updatableApps = new ArrayList<>();
	List installedPackages;
	/**
	 * The package whose check was started last; the update callbacks add this value to the list.
	 */
	PackageInfo currentPackage;
	AppListAdapter appAdapter;
	ListView appList;
	String currentPackageName, currentVersionName;
	PackageManager packageManager;
	GifMovieView loadingGif;
	ProgressDialog progressDialog;
	/**
	 * Size of the list read in the latest onResume, and the bound at which checkNextPackage stops
	 * starting checks.
	 */
	int totalPackages;
	TextView emptyText;
	private TextView titleView;

	/**
	 * Each run builds a new InterstitialAd and replaces the field, so reloadAd and
	 * showAdThenOpenInfo act on the newest one.
	 */
	private void setupBannerAndAds() {
		// Setup Banner ads
		AdView bannerAds = (AdView) findViewById(R.id.banner_ad);
		bannerAds.loadAd(new AdRequest.Builder().build());
		// Setup Inter ads
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstial));
		interstitialAd.setAdListener(new UpdateAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void returnUpToDate(String version) {

	}

	/**
	 * Unpublished, multiple-APK, network and store results record nothing for the package; they
	 * only move on to the next one.
	 */
	@Override
	public void returnAppUnpublished() {
		checkNextPackage();
	}

	@Override
	public void returnMultipleApksPublished() {
		checkNextPackage();
	}

	@Override
	public void returnNetworkError() {
		checkNextPackage();
	}

	@Override
	public void returnStoreError() {
		checkNextPackage();
	}

	/**
	 * A new adapter is built over the whole updatableApps list each time, so the list shows every
	 * package found so far, not just the newest.
	 */
	public void onFirstUpdateFound(String newVersion, String alteredPackage) {
		updatableApps.add(currentPackage);
		appAdapter = new AppListAdapter(this, updatableApps, packageManager);
		appAdapter.notifyDataSetChanged();
		appList.setAdapter(appAdapter);
		appList.setOnItemClickListener(new UpdateItemClickListener(this));
		checkNextPackage();
	}

	/**
	 * Same as onFirstUpdateFound except that the item listener is UpdateItemSelectListener.
	 * Whichever callback ran last decides which listener the list keeps.
	 */
	public void onSecondUpdateFound(String newVersion, String alteredPackage) {
		updatableApps.add(currentPackage);
		appAdapter = new AppListAdapter(this, updatableApps, packageManager);
		appAdapter.notifyDataSetChanged();
		appList.setAdapter(appAdapter);
		appList.setOnItemClickListener(new UpdateItemSelectListener(this));
		checkNextPackage();
	}

	@Override
	public void foundUpdateAndShowIt(String newVersion) {

	}

	@Override
	public void foundUpdateAndDontShowIt(String newVersion) {

	}

	/**
	 * Advances the scan for checks that report through this callback.
	 */
	public void onUpdateCheckDone(String appName, String packageName) {
		checkNextPackage();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.loadAd();
		startAppAd.onBackPressed();
		
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cool_installapp);
		// checkIndex and checkedApps are static and outlive this activity, so they are reset here
		// so the scan begins at the first package.
		StrangerHelper.checkIndex = 0;
		StrangerHelper.checkedApps = 0;
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		StartAppAd.disableSplash();
	}

	@Override
	protected void onResume() {
		// The package list is read again on every resume, but only the first resume starts the
		// scan; after that each result callback moves it on.
		packageManager = getPackageManager();
		installedPackages = packageManager
				.getInstalledPackages(PackageManager.GET_PERMISSIONS);
		appList = (ListView) this.findViewById(R.id.applist);
		emptyText = (TextView) this.findViewById(R.id.notext);
		loadingGif = (GifMovieView) findViewById(R.id.gif1);
		loadingGif.setMovieResource(R.drawable.circleload);
		setupBannerAndAds();
		loadingGif.setOnClickListener(new UpdateToggleListener(this));
		totalPackages = installedPackages.size();
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("List Of update");
		Typeface face=Typeface.createFromAsset(getAssets(), "Calibri.ttf"); 
		titleView.setTypeface(face);
		
		if (!isChecking) {
			isChecking = true;
			checkNextPackage();
		}
		super.onResume();

	}

	public void checkNextPackage() {
		try {
			if (StrangerHelper.checkIndex < totalPackages) {
				// The UpdateCheckTask is started before the package at checkIndex is read.
				new UpdateCheckTask(this).execute(new String[]{""});

				currentPackage = (PackageInfo) installedPackages
						.get(StrangerHelper.checkIndex);

				currentPackageName = currentPackage.applicationInfo.packageName.toString();
				PackageManager pm = getPackageManager();
				// Both counters move before the lookup below, so a package that fails the lookup
				// still counts as checked.
				StrangerHelper.checkIndex++;
				StrangerHelper.checkedApps++;
				PackageInfo pckgInfo = null;
				try {
					pckgInfo = pm.getPackageInfo(currentPackageName, 0);
				} catch (PackageManager.NameNotFoundException e1) {
					e1.printStackTrace();
					// Removed since the list was read: its check is skipped and the scan moves on.
					checkNextPackage();
					return;
				}

				// The version comes from a fresh getPackageInfo call, so it is the version
				// installed now, not the one from when the list was read.
				currentVersionName = pckgInfo.versionName ;
				UpdateChecker uc=new UpdateChecker(this,Activity_AvalibleUpdate.this);
				UpdateChecker.setSuccessfulChecksRequired(2);
				UpdateChecker.start();
			}
			// With 3 packages, the calls at indexes 0, 1 and 2 each start a check. The third call
			// leaves the index at 3, where it stays, so later calls start no check. The empty
			// message appears only if no update was found.
			if (StrangerHelper.checkIndex == totalPackages) {
				if (updatableApps == null || updatableApps.isEmpty()) {
					emptyText.setVisibility(View.VISIBLE);
				}
			}

		} catch (Exception ex) {
			// Any exception in this method is caught here and discarded.
			ex.toString();
		}

	}

	/**
	 * Loads a new ad into the current interstitialAd instead of creating a new one.
	 */
	protected void reloadAd() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Opens Activity_ApkInfo directly only when interstitialAd is not loaded.
	 */
	protected void showAdThenOpenInfo() {
		// When the ad is loaded, this method only shows it and starts no activity itself.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			startActivity(new Intent(this, Activity_ApkInfo.class));
		}
	}

}
