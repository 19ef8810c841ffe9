// Stand-in for the support library's SearchView: an android.widget.SearchView.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b() {
        clearFocus();
    }

    public void setOnQueryTextListener(final gd listener) {
        setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return listener.a(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return listener.b(newText);
            }
        });
    }
}
