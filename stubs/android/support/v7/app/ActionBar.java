// Stand-in for the support library's ActionBar: hands on to android.app.ActionBar.
package android.support.v7.app;

/**
 * Concrete wrapper of a platform bar; the library's is abstract.
 */
public class ActionBar {
    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        actionBar.setDisplayShowTitleEnabled(showTitle);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }
}
