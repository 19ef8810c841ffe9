/*
 * Holds one compile-time boolean constant, enabled, fixed to true.
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

public class AppConfig {
    public static final boolean enabled = true;
}
