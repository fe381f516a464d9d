package app.notification.history;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Sorts the notification rows under the three section labels: on going (still shown), dismissed,
 * and history (records with dismiss reason 9999, which carry no dismiss information). A section
 * with rows starts with its label; a label whose filter flag is off hides its rows. Other items
 * keep their place in front.
 */
public final class GroupTransformer implements ObservableTransformer {
    public final NotificationHistoryLoader.ItemStream stream;
    public final LabelItem[] labels;

    public GroupTransformer(NotificationHistoryLoader.ItemStream stream, LabelItem onGoing, LabelItem dismissed, LabelItem history) {
        this.stream = stream;
        this.labels = new LabelItem[]{onGoing, dismissed, history};
    }

    public static int sectionOf(NotificationItem item) {
        if (item.record.isActive()) {
            return 0;
        }
        return item.record.dismissReason == 9999 ? 2 : 1;
    }

    @Override
    public final Observable apply(Observable upstream) {
        return upstream.toList().flatMapObservable(list -> {
            List out = new ArrayList<>();
            List[] sections = new List[]{new ArrayList<>(), new ArrayList<>(), new ArrayList<>()};
            for (Object obj : (List) list) {
                if (obj instanceof NotificationItem) {
                    sections[sectionOf((NotificationItem) obj)].add(obj);
                } else {
                    out.add(obj);
                }
            }
            for (int i = 0; i < 3; i++) {
                if (sections[i].isEmpty()) {
                    continue;
                }
                LabelItem label = labels[i];
                label.checked = label.filterState == null || label.filterState.get();
                out.add(label);
                if (label.checked) {
                    out.addAll(sections[i]);
                }
            }
            return Observable.fromIterable(out);
        });
    }
}
