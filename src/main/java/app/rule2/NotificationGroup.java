/*
 * Wraps a list of notification records, keeping the count accepted by SwitchPredicate(4) and the
 * first record as its representative.
 */
package app.rule2;

import com.mirotra.base.util.SwitchPredicate;



import java.util.List;

public final class NotificationGroup {
    public List<NotificationRecord> nhList;

    public int filteredCount;

    public NotificationRecord nh;

    public NotificationGroup(List<NotificationRecord> nrs) {
        nhList = nrs;
        this.filteredCount = (int) nrs.stream().filter(new SwitchPredicate(4)).count();
        // An empty list throws here, since element 0 is read.
        nh = nhList.get(0);
    }
}
