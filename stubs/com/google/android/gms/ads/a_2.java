// Stand-in for the ads library's other ad listener, whose failed load arrives as a(int).
package com.google.android.gms.ads;

public abstract class a_2 extends AdListener {

    public void a(int errorCode) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        a(errorCode);
    }
}
