package fotos.stranger.software.app.update.ltd;

import android.content.Intent;

class UpdateAdListener extends com.google.android.gms.ads.a_2 {
    final Activity_AvalibleUpdate activity;

    UpdateAdListener(Activity_AvalibleUpdate activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void c() {
        // Each call to c() starts Activity_ApkInfo first, and only then calls showInterstitial().
        activity.startActivity(new Intent(activity, Activity_ApkInfo.class));
        activity.showInterstitial();
    }

    @Override
    public void a(int i) {
    }
}
