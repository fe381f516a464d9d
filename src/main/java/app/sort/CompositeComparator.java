/*
 * Chains comparators: the first one to report a difference decides, and later ones only break
 * ties.
 */
package app.sort;

import app.rule2.NotificationGroup;
import com.google.common.collect.ImmutableList;

import java.util.Comparator;
import java.util.List;

public final class CompositeComparator implements Comparator<NotificationGroup> {
    public final List<Comparator<NotificationGroup>> comparators;

    public CompositeComparator(ImmutableList list) {
        this.comparators = list;
    }

    @Override
    public final int compare(NotificationGroup notificationGroup, NotificationGroup notificationGroup2) {
        for (Comparator compare : this.comparators) {
            int compare2 = compare.compare(notificationGroup, notificationGroup2);
            if (compare2 != 0) {
                return compare2;
            }
        }
        // If all comparators report equal, or the list is empty, the result is 0. Example: results
        // 0 then -1 return -1 without consulting the third.
        return 0;
    }
}
