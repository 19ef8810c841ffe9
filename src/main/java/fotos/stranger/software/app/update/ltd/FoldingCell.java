/*
 * A frame layout whose first two children act as faces, one shown and the other gone at any time.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds two children, the folded face first and the unfolded face second; toggle shows the other one.
 */
public class FoldingCell extends FrameLayout {

    public FoldingCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The faces swap at once, so skipAnimation changes nothing.
     */
    public void toggle(boolean skipAnimation) {
        // The second child's visibility alone decides the state, and anything but VISIBLE counts
        // as folded, so from INVISIBLE the first toggle unfolds. At least two children are
        // required.
        boolean unfolded = getChildAt(1).getVisibility() == View.VISIBLE;
        getChildAt(0).setVisibility(unfolded ? View.VISIBLE : View.GONE);
        getChildAt(1).setVisibility(unfolded ? View.GONE : View.VISIBLE);
    }
}
