package fotos.stranger.software.app.update.ltd;

import android.content.DialogInterface;

class HomeExitDialogListener implements DialogInterface.OnClickListener {
    final Activity_HomePage page;

    HomeExitDialogListener(Activity_HomePage activity_HomePage) {
        page = activity_HomePage;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Both buttons close the page, and only the positive button calls onExitConfirmed() first.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                page.onExitConfirmed();
                // falls through: the positive button also closes the page
            case DialogInterface.BUTTON_NEGATIVE:
                System.gc();
                page.finish();
                return;
            default:
                return;
        }
    }
}
