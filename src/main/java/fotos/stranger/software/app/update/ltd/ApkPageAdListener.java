package fotos.stranger.software.app.update.ltd;

import android.content.Intent;

import fotos.stranger.software.app.update.ltd.appbackuprestore.model.BackupList;

/**
 * Listener for ads on the APK page; a() and a(int) are left empty.
 */
class ApkPageAdListener extends com.google.android.gms.ads.a_2 {
    final Activity_ApkPage page;

    ApkPageAdListener(Activity_ApkPage apkPage) {
        super();
        page = apkPage;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void c() {
        // Each call to c() opens the backup list, then calls reloadAds() on this page.
        page.startActivity(new Intent(page, BackupList.class));
        page.reloadAds();
    }

    @Override
    public void a() {

    }
}
