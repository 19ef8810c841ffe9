// Stand-in for the ads library's ad listener: a() loaded, c() closed, onAdFailedToLoad(int) failed.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void c() {
    }

    public void a() {
    }
}
