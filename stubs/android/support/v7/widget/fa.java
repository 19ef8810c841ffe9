// Stand-in for the support library's RecyclerView view holder: keeps the row's view.
package android.support.v7.widget;

import android.view.View;

public class fa {
    public final View itemView;

    public fa(View itemView) {
        this.itemView = itemView;
    }
}
