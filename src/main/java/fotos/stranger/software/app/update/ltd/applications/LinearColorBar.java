/*
 * Draws three filled rectangles across the full height, each as wide as its ratio times the view
 * width.
 */
package fotos.stranger.software.app.update.ltd.applications;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar split into three coloured shares, drawn left to right in the order system, cache, free.
 */
public class LinearColorBar extends View {
    private final Paint paint = new Paint();
    /**
     * Until setColors runs all three are 0, which is fully transparent.
     */
    private int[] colors = new int[3];
    /**
     * Before setRatios all shares are 0 and nothing shows; a sum below 1 leaves the right end
     * undrawn.
     */
    private float[] ratios = new float[3];

    public LinearColorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int system, int cache, int free) {
        // The arrays are replaced rather than changed in place, and invalidate redraws with the
        // new values.
        colors = new int[]{system, cache, free};
        invalidate();
    }

    public void setRatios(float system, float cache, float free) {
        ratios = new float[]{system, cache, free};
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        for (int i = 0; i < 3; i++) {
            // Each right edge becomes the next left edge; width 300 with ratios 0.2, 0.3 and 0.5
            // gives edges at 60, 150 and 300.
            float right = left + getWidth() * ratios[i];
            paint.setColor(colors[i]);
            canvas.drawRect(left, 0, right, getHeight(), paint);
            left = right;
        }
    }
}
