/*
 * Runs one of four actions chosen by kind. Kind 0 forwards the Resume step to a
 * LifecycleComponent. Kinds 1 and 2 refresh a rule editor's dirty state or add a search filter
 * item. The default publishes a scroll position, as a notification timestamp, to the analytics
 * tracker.
 */
package app.lifecycle;

import com.mirotra.base.util.recyclerView.AdvancedLinearLayoutManager;

import app.model.webhook.RuleEditPage;
import app.recycler.ItemViewModel;
import app.settings.AppListPage;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;
import app.task.AnalyticsTracker;
import app.ui.list.ViewportEdgeViewPicker;
import app.notification.history.NotificationItem;

import java.util.function.Consumer;

public final class ResumeActionConsumer implements Consumer {
    public final int kind;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((LifecycleComponent) obj).onResume();
                return;
            case 1:
                ((RuleEditPage) obj).updateDirtyState();
                return;
            case 2:
                ((SearchViewModel) obj).addFilterItem();
                return;
            default:
                AppListPage appListPage = (AppListPage) obj;
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                AdvancedLinearLayoutManager layoutManager = appListPage.layoutManager;
                // The scan starts at the child position that ViewportEdgeViewPicker selects in the
                // page's layout manager.
                int position = layoutManager.findChildPosition(new ViewportEdgeViewPicker());
                // Walk forward from the picked position to the first notification item.
                ItemViewModel item;
                // The loop ends only when getItem returns null or a NotificationItem; other item
                // types are stepped over.
                while (true) {
                    item = appListPage.adapter.getItem(position);
                    if (item == null || item instanceof NotificationItem) {
                        break;
                    }
                    position++;
                }
                // With no notification at or after the start, the timestamp is 0. For example, if
                // positions 3 and 4 hold other items and 5 a NotificationItem with timestamp t, a
                // start of 3 publishes t.
                long timestamp = item == null ? 0L : ((NotificationItem) item).timestamp;
                // Sends the timestamp with a false flag on the tracker's events subject.
                tracker.events.onNext(new ScrollBarFragment.ScrollState(timestamp, false));
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    public ResumeActionConsumer(int i) {
        this.kind = i;
    }
}
