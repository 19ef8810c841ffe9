/*
 * Checks AppsRecyclerAdapter by rendering each of its rows into a Robolectric ListView and joining
 * what they show into one comma-separated string. A row lacking an R.id.app_name view is written
 * as "header". Each test loads four apps with fill(), then changes the sort, filter or header
 * setting, or empties the adapter, and compares the string of rows shown.
 */
package fotos.stranger.software.app.update.ltd.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import fotos.stranger.software.app.update.ltd.R;
import fotos.stranger.software.app.update.ltd.model.AppsListItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppsRecyclerAdapterTest {

    /**
     * Robolectric's application gives the views a context without any running activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppsRecyclerAdapter adapter = new AppsRecyclerAdapter();

    /** The rows the list shows: each app's name, or "header". */
    private String shown() {
        ListView parent = new ListView(context);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh view for every row. A row that
            // has no app_name view is taken to be the header.
            TextView name = adapter.getView(i, null, parent).findViewById(R.id.app_name);
            rows.add(name == null ? "header" : name.getText().toString());
        }
        // An adapter with no rows gives the empty string, which the tests use to mean that nothing
        // is shown.
        return String.join(",", rows);
    }

    private void fill() {
        // The apps go in unsorted and in mixed case ("beta" is lower case), with last numbers 5,
        // 7, 1 and 9. Name order (Alpha, beta, Calculator, My calc) therefore differs from the
        // descending cache order (9 My calc, 7 Calculator, 5 beta, 1 Alpha).
        adapter.setApps(context, new ArrayList(Arrays.asList(new AppsListItem("b", "beta", null, 5),
                new AppsListItem("c", "Calculator", null, 7), new AppsListItem("a", "Alpha", null, 1),
                new AppsListItem("m", "My calc", null, 9))), SortType.APP_NAME, null);
    }

    @Test
    public void sortsByNameOrCacheAndFiltersByPartOfTheName() {
        fill();
        assertEquals("header,Alpha,beta,Calculator,My calc", shown());
        adapter.filterAndSort(context, SortType.CACHE_SIZE, null);
        assertEquals("header,My calc,Calculator,beta,Alpha", shown());
        // "CALC" keeps both "Calculator" and "My calc", so the filter is expected to ignore case
        // and to match anywhere in the name.
        adapter.filterAndSort(context, SortType.CACHE_SIZE, "CALC");
        assertEquals("header,My calc,Calculator", shown());
        // When nothing matches, the header row goes as well.
        adapter.filterAndSort(context, SortType.CACHE_SIZE, "zz");
        assertEquals("", shown());
        // restoreList is expected to drop the filter and bring back all four apps, still in the
        // last sort order.
        adapter.restoreList();
        assertEquals("header,My calc,Calculator,beta,Alpha", shown());
    }

    @Test
    public void headerComesAndGoesAndEmptyListsShowNone() {
        fill();
        adapter.setShowHeader(false);
        assertEquals("Alpha,beta,Calculator,My calc", shown());
        // The rows are expected not to change, because every name contains an "a" in some case.
        adapter.filterAndSort(context, SortType.APP_NAME, "a");
        assertEquals("Alpha,beta,Calculator,My calc", shown());
        adapter.setShowHeader(true);
        assertEquals("header,Alpha,beta,Calculator,My calc", shown());
        adapter.clear();
        assertEquals("", shown());
        // An empty list shows no header either.
        adapter.setApps(context, new ArrayList(), SortType.APP_NAME, null);
        assertEquals("", shown());
    }
}
