// Stand-in for the ads library's ad listener.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
