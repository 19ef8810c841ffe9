/*
 * Toggles the FoldingCell it was built with on each tap, asking for the animated path, which
 * FoldingCell treats the same as an instant swap.
 */
package fotos.stranger.software.app.update.ltd;

import android.view.View;

class FoldingCellClickListener implements View.OnClickListener {
    final Activity_ApkInfo activity;
    private final FoldingCell cell;

    FoldingCellClickListener(Activity_ApkInfo activity, FoldingCell cell) {
        this.activity = activity;
        this.cell = cell;
    }

    @Override
    public void onClick(View view) {
        cell.toggle(false);
    }
}
