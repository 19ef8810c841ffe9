/*
 * Orders BackupItem objects by name, ignoring case by lower-casing both names first. For example,
 * "apple" sorts before "Banana".
 */
package fotos.stranger.software.app.update.ltd.appbackuprestore.model;

import java.util.Comparator;

class ItemNameComparator implements Comparator {
    final LoadAppsTask owner;

    ItemNameComparator(LoadAppsTask task) {
        owner = task;
    }

    public int compareNames(BackupItem object1, BackupItem object2) {
        return object1.getName().toLowerCase()
                .compareTo(object2.getName().toLowerCase());
    }

    @Override
    public int compare(Object object1, Object object2) {
        // Both arguments are cast to BackupItem; any other type throws ClassCastException.
        return compareNames((BackupItem) object1,
                (BackupItem) object2);
    }
}
