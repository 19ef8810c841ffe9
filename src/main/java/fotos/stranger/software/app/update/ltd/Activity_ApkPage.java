package fotos.stranger.software.app.update.ltd;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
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
	 * Static, so it is shared by all instances and replaced each time setupToolbar runs.
	 */
	public static Typeface titleFont;
	com.google.android.gms.ads.i fourthInterstitial,thirdInterstitial,firstInterstitial,secondInterstitial;

	/**
	 * Looks up views, so it must be called after setContentView.
	 */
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
		a(toolbar);
		actionBar = l();
		actionBar.d(false);
		actionBar.c(false);
	}
	
	private void setupAds(){
		// LOAD ADS
		bannerView = (AdView) findViewById(R.id.banner_ad);
		bannerView.a(new com.google.android.gms.ads.f().a());
		// All four interstitials are built the same way from the same string resource. Only the
		// listener class differs.
		firstInterstitial = new com.google.android.gms.ads.i(this);
		firstInterstitial.a(getString(R.string.interstial));
		firstInterstitial.a(new CleanerAdListener(this));
		firstInterstitial.a(new com.google.android.gms.ads.f().a());
		secondInterstitial = new com.google.android.gms.ads.i(this);
		secondInterstitial.a(getString(R.string.interstial));
		secondInterstitial.a(new InstallAdListener(this));
		secondInterstitial.a(new com.google.android.gms.ads.f().a());
		thirdInterstitial = new com.google.android.gms.ads.i(this);
        thirdInterstitial.a(getString(R.string.interstial));
        thirdInterstitial.a(new BackupAppAdListener(this));
        thirdInterstitial.a(new com.google.android.gms.ads.f().a());
        fourthInterstitial = new com.google.android.gms.ads.i(this);
        fourthInterstitial.a(getString(R.string.interstial));
        fourthInterstitial.a(new ApkPageAdListener(this));
        fourthInterstitial.a(new com.google.android.gms.ads.f().a());
	}

	@Override
	public void onBackPressed() {
		// The activity finishes first, and the StartApp ad is loaded and shown afterwards.
		super.onBackPressed();
		startAppAd.loadAd();
		startAppAd.onBackPressed();
		
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cool_apkpage);
		// Both setup methods look up views, so they must run after setContentView.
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
	 * Repeats the final setup call on each interstitial. Needs setupAds to have run first, or the
	 * fields are null.
	 */
	protected void reloadAds(){
		firstInterstitial.a(new com.google.android.gms.ads.f().a());
		secondInterstitial.a(new com.google.android.gms.ads.f().a());
		thirdInterstitial.a(new com.google.android.gms.ads.f().a());
		fourthInterstitial.a(new com.google.android.gms.ads.f().a());
	}

}
