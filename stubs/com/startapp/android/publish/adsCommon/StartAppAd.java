// Stand-in for the StartApp ad: does nothing, no ad ever loads.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    /**
     * StartApp's real loadAd requests an ad from its network.
     */
    public void loadAd() {
    }

    public void onBackPressed() {
    }

    public static void disableSplash() {
    }
}
