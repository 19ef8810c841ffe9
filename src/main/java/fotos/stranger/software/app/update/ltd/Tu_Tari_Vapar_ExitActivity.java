/*
 * onCreate wires the Home and Exit buttons, then starts ShuffleAppsTask, whose thread calls
 * loadApps; displayItems puts a given list into the grid with AppListAdapter. confirmExit builds a
 * two-button dialog in which OK finishes the screen and Cancel goes to DismissDialogListener.
 * ExitMessageHandler is made with the activity as its main-thread hook.
 */
package fotos.stranger.software.app.update.ltd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Shown on Back from the home page: the promoted apps in shuffled order, a Home button and an Exit
 * button that asks first.
 */
public class Tu_Tari_Vapar_ExitActivity extends Activity {

    ArrayList apps;
    ArrayList shuffledApps = new ArrayList();
    ArrayList shuffledIndexes;
    /**
     * Built during construction on the main thread, so it binds to the main looper.
     */
    Handler handler = new ExitMessageHandler(this);
    AppViewHolder holder;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    GridView gridView;

    /**
     * Takes the catalogue that the home page fetched last; runs on ShuffleAppsTask's thread.
     */
    void loadApps() {
        // Takes the shared reference without copying; unless setAppItems has replaced it, this is
        // the empty list AppItem starts with.
        apps = AppItem.appItems;
    }

    void displayItems(ArrayList items) {
        // Touches the grid view, so it must run on the main thread and after onCreate has set
        // gridView.
        gridView.setAdapter(new AppListAdapter(this, this, R.layout.ltd_front_listitem, items));
    }

    void confirmExit() {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage("Do you want to exit?").create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new ExitConfirmListener(this));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DismissDialogListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ltd_exit_activity);
        gridView = (GridView) findViewById(R.id.exit_gridview);
        findViewById(R.id.exit_home).setOnClickListener(new ExitHomeClickListener(this));
        findViewById(R.id.exit_exit).setOnClickListener(new ExitClickListener(this));
        // Started only after gridView is assigned, so a later displayItems call finds the grid.
        new ShuffleAppsTask(this).execute(new Void[0]);
    }
}
