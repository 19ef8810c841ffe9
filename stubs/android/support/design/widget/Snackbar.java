// Stand-in for the design library's Snackbar: shows its text as an android.widget.Toast.
package android.support.design.widget;

import android.view.View;
import android.widget.Toast;

public class Snackbar {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    private final Toast toast;

    private Snackbar(Toast toast) {
        this.toast = toast;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        // Only the view's context is used, whereas the real Snackbar attaches a bar to a parent
        // layout of the view.
        return new Snackbar(Toast.makeText(view.getContext(), text, duration));
    }

    public void show() {
        toast.show();
    }
}
