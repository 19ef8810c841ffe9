// Stand-in for the ads library's ad request builder (AdRequest.Builder's other name).
package com.google.android.gms.ads;

public class f {

    public AdRequest a() {
        return new AdRequest.Builder().build();
    }
}
