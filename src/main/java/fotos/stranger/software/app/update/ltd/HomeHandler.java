package fotos.stranger.software.app.update.ltd;

import android.os.Handler;
import android.os.Message;

class HomeHandler extends Handler {
    final Activity_HomePage page;

    HomeHandler(Activity_HomePage activity_HomePage) {
        super();
        page = activity_HomePage;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // Only message 0 is acted on, and only when appItems is not empty. Other codes
                // are ignored.
                if (page.appItems.size() > 0) {
                    page.showLinkGrid(page.appItems);
                }
                break;
            default:
                break;
        }
    }
}
