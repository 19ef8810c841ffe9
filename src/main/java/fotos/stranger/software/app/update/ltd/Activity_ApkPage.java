/*
 * Hub screen with four image buttons, whose listeners are CleanerClickListener,
 * InstallClickListener, BackupAppClickListener and BackupListClickListener, each built with this
 * activity. onCreate sets the layout first, then setupAds loads a banner and four interstitials,
 * and setupToolbar builds the custom toolbar. Only after that does the StartApp SDK start and the
 * button listeners get attached. All four interstitials share one ad unit ID, but each has its own
 * listener class, and reloadAds asks for a new ad on all four.
 */
package fotos.stranger.software.app.update.ltd;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Activity_ApkPage extends ActionBarActivity {

	private StartAppAd startAppAd = new StartAppAd(this);
	ImageView backupView, folderView, uninstallAppView, cacheClearView,backArrow;
	TextView toolbarTitle;
	Toolbar toolbar;
	ActionBar actionBar;
	private AdView bannerView;
	/**
	 * Public and static, so the typeface loaded in setupToolbar can be reached from other classes;
	 * each call to setupToolbar replaces it.
	 */
	public static Typeface titleFont;
	InterstitialAd fourthInterstitial,thirdInterstitial,firstInterstitial,secondInterstitial;

	private void setupToolbar() {
		titleFont = Typeface.createFromAsset(this.getAssets(), "Calibri.ttf");
		toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
		toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
		toolbarTitle.setText("Apk Page");
		toolbarTitle.setTextColor(getResources().getColor(R.color.white));
		toolbarTitle.setTextSize(25);
		toolbarTitle.setTypeface(titleFont);
		backArrow = (ImageView) findViewById(R.id.arrow);
		backArrow.setOnClickListener(new BackClickListener(this));
		// The toolbar must become the support action bar before getSupportActionBar can return it.
		// Its built-in title is hidden so only toolbarTitle shows, and the home arrow is off
		// because backArrow handles going back.
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
	}
	
	private void setupAds(){
		// LOAD ADS
		bannerView = (AdView) findViewById(R.id.banner_ad);
		bannerView.loadAd(new AdRequest.Builder().build());
		// For each interstitial the listener is set before loadAd, so the load events of that
		// request already reach it.
		firstInterstitial = new InterstitialAd(this);
		firstInterstitial.setAdUnitId(getString(R.string.interstial));
		firstInterstitial.setAdListener(new CleanerAdListener(this));
		firstInterstitial.loadAd(new AdRequest.Builder().build());
		secondInterstitial = new InterstitialAd(this);
		secondInterstitial.setAdUnitId(getString(R.string.interstial));
		secondInterstitial.setAdListener(new InstallAdListener(this));
		secondInterstitial.loadAd(new AdRequest.Builder().build());
		thirdInterstitial = new InterstitialAd(this);
        thirdInterstitial.setAdUnitId(getString(R.string.interstial));
        thirdInterstitial.setAdListener(new BackupAppAdListener(this));
        thirdInterstitial.loadAd(new AdRequest.Builder().build());
        fourthInterstitial = new InterstitialAd(this);
        fourthInterstitial.setAdUnitId(getString(R.string.interstial));
        fourthInterstitial.setAdListener(new ApkPageAdListener(this));
        fourthInterstitial.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onBackPressed() {
		// The activity's own back handling runs first, and then the StartApp ad is loaded and
		// given the back press.
		super.onBackPressed();
		startAppAd.loadAd();
		startAppAd.onBackPressed();
		
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cool_apkpage);
		// setContentView comes first because setupAds and setupToolbar look up views in this
		// layout.
		setupAds();
		setupToolbar();
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		StartAppAd.disableSplash();
		backupView = (ImageView) findViewById(R.id.backup);
		folderView = (ImageView) findViewById(R.id.folder);
		uninstallAppView = (ImageView) findViewById(R.id.uninstall_app);
		cacheClearView = (ImageView) findViewById(R.id.cacheclear);
		cacheClearView.setOnClickListener(new CleanerClickListener(this));
		uninstallAppView.setOnClickListener(new InstallClickListener(
				Activity_ApkPage.this));
		backupView.setOnClickListener(new BackupAppClickListener(
				Activity_ApkPage.this));
		folderView.setOnClickListener(new BackupListClickListener(
				Activity_ApkPage.this));
	}
	
	/**
	 * Uses the four fields set in setupAds, so it is only usable after onCreate has run. It
	 * requests a fresh ad for every interstitial at once, whichever one was shown.
	 */
	protected void reloadAds(){
		firstInterstitial.loadAd(new AdRequest.Builder().build());
		secondInterstitial.loadAd(new AdRequest.Builder().build());
		thirdInterstitial.loadAd(new AdRequest.Builder().build());
		fourthInterstitial.loadAd(new AdRequest.Builder().build());
	}

}
