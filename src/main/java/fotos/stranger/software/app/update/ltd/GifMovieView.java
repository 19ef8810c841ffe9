/*
 * Decodes a GIF resource into a Movie, sizes itself to the movie's frame and redraws without
 * pause, so the frame shown follows elapsed uptime.
 */
package fotos.stranger.software.app.update.ltd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays a GIF resource in a loop with android.graphics.Movie.
 */
public class GifMovieView extends View {

    private Movie movie;
    /**
     * Uptime in milliseconds of the first drawn frame; 0 means playback has not started yet.
     */
    private long movieStart;

    public GifMovieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMovieResource(int resId) {
        movie = Movie.decodeStream(getResources().openRawResource(resId));
        // requestLayout is needed because onMeasure now reports the movie's own size.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            setMeasuredDimension(movie.width(), movie.height());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie != null) {
            long now = SystemClock.uptimeMillis();
            if (movieStart == 0) {
                movieStart = now;
            }
            // A zero duration would make the modulo divide by zero, so 1000 ms is used instead;
            // for example 2500 ms elapsed on a 1000 ms movie sets time 500.
            int duration = movie.duration() > 0 ? movie.duration() : 1000;
            movie.setTime((int) ((now - movieStart) % duration));
            movie.draw(canvas, 0, 0);
            // Invalidating from onDraw schedules the next frame, which keeps playback running.
            invalidate();
        }
    }
}
