// Stand-in for the support library's BidiFormatter: hands on to android.text.BidiFormatter.
package android.support.v4.k;

import android.text.BidiFormatter;

public class a {
    private static final a INSTANCE = new a();

    public static a a() {
        return INSTANCE;
    }

    public String b(String text) {
        return BidiFormatter.getInstance().unicodeWrap(text);
    }
}
