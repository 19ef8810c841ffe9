/*
 * Shows details of one installed package and lets the user act on it. onCreate sets up a
 * full-screen, untitled window, loads the banner ad and starts the StartApp SDK. It then binds
 * every view, takes the PackageInfo held by the AppData application object and calls bindAppInfo,
 * which fills the views, attaches the open, update and uninstall listeners and starts an
 * UpdateChecker with this activity as its result receiver. The checker callbacks only change
 * updateView: a found update turns it red and enabled, while store, network and publishing
 * failures disable it with a message.
 */
package fotos.stranger.software.app.update.ltd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.rampo.updatechecker.UpdateChecker;
import com.rampo.updatechecker.UpdateCheckerResult;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("NewApi")
public class Activity_ApkInfo extends Activity implements UpdateCheckerResult {

	TextView versionView;// 版本名称
	TextView permissionView;// 权限
	TextView targetSdkView;// api
	TextView pathView;// 路径
	TextView openView;// 打开
	TextView uninstallView;// 卸载
	TextView updateView;// 更新
	PackageInfo packageInfo;
	String packageName;
	TextView appNameView;// 应用程序名称
	ImageView iconView;// 图标
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Only results that come back with this request code are handled in onActivityResult.
	 */
	int uninstallRequestCode = 1;

	@SuppressLint("SimpleDateFormat")
	private String formatDate(long millis) {
		// The pattern uses the default locale and time zone and has no seconds, so two times
		// within the same minute format the same.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		return formatter.format(new Date(millis));
	}

	private String joinPermissions(String[] permissions) {
		// Every permission, including the last, is followed by a comma and a newline: {"A", "B"}
		// gives "A,\nB,\n", and an empty array gives "".
		String result = "";
		for (String value : permissions) {
			result += value + "," + "\n";
		}
		return result;
	}

	/**
	 * Reads packageInfo and every view field, so it must run only after onCreate has set them all.
	 */
	@SuppressLint("NewApi")
	private void bindAppInfo() {
		// 绑定相关的UI控件
		appNameView.setText(getPackageManager().getApplicationLabel(
				packageInfo.applicationInfo));

		Drawable appIcon = getPackageManager().getApplicationIcon(
				packageInfo.applicationInfo);

		packageName = packageInfo.packageName;
		iconView.setImageDrawable(appIcon);
		versionView.setText("Version:" + packageInfo.versionName);
		targetSdkView.setText("Target Sdk Version: "
				+ Integer.toString(packageInfo.applicationInfo.targetSdkVersion));
		pathView.setText("Path: " + packageInfo.applicationInfo.sourceDir);
		openView.setOnClickListener(new OpenAppClickListener(this));
		updateView.setOnClickListener(new UpdateClickListener(this));
		uninstallView.setOnClickListener(new UninstallClickListener(this));
		// requestedPermissions can be null, for example when the package requests none, and then
		// "-" is shown instead of a joined list.
		if (packageInfo.requestedPermissions != null) {
			permissionView
					.setText(joinPermissions(packageInfo.requestedPermissions));
		} else {
			permissionView.setText("-");
		}
		
		UpdateChecker updateChecker = new UpdateChecker(this,Activity_ApkInfo.this);
		// The required-checks count and start are static calls on UpdateChecker, made after the
		// instance above is built with this activity as the receiver.
		UpdateChecker.setSuccessfulChecksRequired(2);
        UpdateChecker.start();

	}

	private void loadBannerAd() {
		AdView adView = (AdView) this.findViewById(R.id.banner_ad);

		adView.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Both update callbacks make the same change: the new version in the text, red colour, and
	 * enabled so the update click listener can fire.
	 */
	public void onFirstUpdateFound(String newVersion, String alteredPackage) {
		updateView.setText("Click to Update available: " + newVersion);
		updateView.setTextColor(Color.RED);
		updateView.setEnabled(true);
	}

	public void onSecondUpdateFound(String newVersion, String alteredPackage) {
		updateView.setText("Click to Update available: " + newVersion);
		updateView.setTextColor(Color.RED);
		updateView.setEnabled(true);
	}

	public void onUpdateCheckDone(String appName, String packageName) {
	}

	/**
	 * An up-to-date result and the two found-update callbacks below leave updateView as it is.
	 */
	@Override
	public void returnUpToDate(String newVersion) {
	}

	/**
	 * Each failure callback disables updateView so its click listener no longer fires, and leaves
	 * only the message.
	 */
	@Override
	public void returnAppUnpublished() {
		updateView.setText("App unpublished");
		updateView.setEnabled(false);
	}

	@Override
	public void returnMultipleApksPublished() {
		updateView.setText("Error");
		updateView.setEnabled(false);
	}

	@Override
	public void returnNetworkError() {
		updateView.setText("Network Error");
		updateView.setEnabled(false);
	}

	@Override
	public void returnStoreError() {
		updateView.setText("Store Error");
		updateView.setEnabled(false);
	}

	@Override
	public void foundUpdateAndShowIt(String newVersion) {
	}

	@Override
	public void foundUpdateAndDontShowIt(String newVersion) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success of the (un)install request this closes InstallApp's screen when there is
        // one, opens the home page and finishes itself. Cancel and failure only log and leave the
        // screen as it is.
        if (requestCode == uninstallRequestCode) {
                if (resultCode == RESULT_OK) {
                        Log.e("TAG", "onActivityResult: user accepted the (un)install");
                        if (InstallApp.activity != null) {
                                InstallApp.activity.finish();
                        }
                        startActivity(new Intent(Activity_ApkInfo.this, Activity_HomePage.class));
                        finish();
                } else if (resultCode == RESULT_CANCELED) {
                        Log.e("TAG", "onActivityResult: user canceled the (un)install");
                } else if (resultCode == RESULT_FIRST_USER) {
                        Log.e("TAG", "onActivityResult: failed to (un)install");
                }
        }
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView, so this call and the
		// full-screen flag come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.cool_apkinfo);
		loadBannerAd();
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		StartAppAd.disableSplash();
		//其他应用详情
		// 绑定界面元素
		iconView = (ImageView) findViewById(R.id.icon_iv);// 图标
		appNameView = (TextView) findViewById(R.id.appname_tv);// 应用程序名称
		versionView = (TextView) findViewById(R.id.version_tv);
		permissionView = (TextView) findViewById(R.id.permition_tv);
		targetSdkView = (TextView) findViewById(R.id.targetsdk_tv);
		pathView = (TextView) findViewById(R.id.path_tv);
		openView = (TextView) findViewById(R.id.open_tv);
		updateView = (TextView) findViewById(R.id.update_tv);
		uninstallView = (TextView) findViewById(R.id.uninstall_tv);
		// If reading the PackageInfo throws, the stack trace is printed and packageInfo keeps its
		// earlier value.
		try {
			// 绑定当前结点的数据
			packageInfo = ((AppData) getApplicationContext()).getPackageInfo();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// The folding cell's listener gets the cell itself as well as this activity.
		final FoldingCell fc = (FoldingCell) findViewById(R.id.folding_cell);
		fc.setOnClickListener(new FoldingCellClickListener(this, fc));

		// Runs last because it needs packageInfo and every view looked up above.
		bindAppInfo();

	}

}
