/*
 * Orders the app list either by name or by cache size.
 */
package fotos.stranger.software.app.update.ltd.adapter;

public enum SortType {
    APP_NAME,
    CACHE_SIZE
}
