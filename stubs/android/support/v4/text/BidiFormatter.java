// Stand-in for the support library's BidiFormatter: hands on to android.text.BidiFormatter.
package android.support.v4.text;

public class BidiFormatter {
    private static final BidiFormatter INSTANCE = new BidiFormatter();

    public static BidiFormatter getInstance() {
        return INSTANCE;
    }

    public String unicodeWrap(String text) {
        return android.text.BidiFormatter.getInstance().unicodeWrap(text);
    }
}
