// Stand-in for a support library class that the home page only declares a field of.
package android.support.v4.content;

public class ae {
}
