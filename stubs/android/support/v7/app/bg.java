// Stand-in for the support library's alert dialog: an android.app.AlertDialog made by ah.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;

public class bg extends AlertDialog {

    bg(Context context) {
        super(context);
    }
}
