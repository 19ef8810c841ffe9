package fotos.stranger.software.app.update.ltd;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import fotos.stranger.software.app.update.ltd.appbackuprestore.model.BackupList;

/**
 * Listener for ads on the APK page; onAdLoaded and onAdFailedToLoad are left empty.
 */
class ApkPageAdListener extends AdListener {
    final Activity_ApkPage page;

    ApkPageAdListener(Activity_ApkPage apkPage) {
        super();
        page = apkPage;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        // Each close opens the backup list, then calls reloadAds() on this page.
        page.startActivity(new Intent(page, BackupList.class));
        page.reloadAds();
    }

    @Override
    public void onAdLoaded() {

    }
}
