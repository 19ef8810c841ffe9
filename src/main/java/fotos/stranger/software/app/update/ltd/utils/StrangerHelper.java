/*
 * Static counters that start at 0 and keep their values across activity instances for the life of
 * the process.
 */
package fotos.stranger.software.app.update.ltd.utils;

/**
 * State of the available-updates scan, shared across activity instances: the index of the next
 * package to check, and how many packages have been checked.
 */
public class StrangerHelper {
    public static int checkIndex;
    public static int checkedApps;
}
