// Stand-in for the support library's SearchView query listener.
package android.support.v7.widget;

public interface gd {

    boolean a(String query);

    boolean b(String newText);
}
