// Stand-in for the support library's alert dialog builder: builds a bg (an android.app.AlertDialog).
package android.support.v7.app;

import android.content.Context;
import android.view.View;

public class ah {
    private final Context context;
    private CharSequence title;
    private View view;

    public ah(Context context) {
        this.context = context;
    }

    public ah a(CharSequence title) {
        this.title = title;
        return this;
    }

    public ah b(View view) {
        this.view = view;
        return this;
    }

    public bg b() {
        bg dialog = new bg(context);
        dialog.setTitle(title);
        dialog.setView(view);
        return dialog;
    }
}
