/*
 * Packs seven unrelated mapping functions into one Function class. kind picks the branch in apply,
 * and target holds the object that branch needs, cast to the type it expects. The kind must fit
 * the types of both target and input, or a cast throws ClassCastException. andThen and compose
 * pass through to Function's default methods for every kind, so chaining works as for any
 * Function.
 */
package app.ui.list;

import android.service.notification.StatusBarNotification;
import android.view.View;

import app.binding.list.PopupMenuHelper;
import com.github.mikephil.charting.data.PieEntry;
import app.model.PackageUser;
import app.model.webhook.AppPickerViewModel;
import app.notification.actions.RuleUtils;
import app.notification.history.Timed;
import app.notify.source.NotificationSource;
import app.notify.source.NotificationSources;
import app.recycler.ItemViewModel;
import app.rule2.NotificationRecord;
import app.rule2.PieChartEntry;
import app.ixvorio.IxvoRioFragment;

import java.util.function.Function;

public final class DispatchingFunction implements Function {
    public final int kind;
    public final Object target;

    public DispatchingFunction(int kind, Object target) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        switch(this.kind) {
            // Maps an adapter position to a VisibleItem for the tracker, or to null when the
            // layout manager has no view at that position. offset is the view's Y minus
            // edgeOffsets[1]: Y 120 with edgeOffsets[1] 40 gives 80.
            case 0: {
                VisibleItemTracker tracker = (VisibleItemTracker) this.target;
                Integer position = (Integer) o;
                VisibleItemTracker.VisibleItem item = new VisibleItemTracker.VisibleItem();
                item.position = position;
                View view = tracker.layoutManager.findViewByPosition(position);
                item.view = view;
                if (view == null) {
                    item = null;
                } else {
                    view.getX();
                    float startOffset = tracker.edgeOffsets[0];
                    item.offset = item.view.getY() - tracker.edgeOffsets[1];
                }
                return item;
            }
            // Lets the input NotificationSource extract its value from the notification held in
            // target.
            case 1: {
                StatusBarNotification sbn = (StatusBarNotification) this.target;
                NotificationSource source = (NotificationSource) o;
                NotificationSources sources = NotificationSources.INSTANCE;
                return source.extractSource(sbn);
            }
            case 2: return RuleUtils.mergeTexts((NotificationRecord) this.target, (String[]) o);
            // target maps a chart entry to an Integer count, which becomes the PieEntry value,
            // with the entry kept as its data. A count of 7 gives PieEntry(7f, entry).
            case 3: {
                Function function = (Function) this.target;
                PieChartEntry entry = (PieChartEntry) o;
                float value = ((Integer) function.apply(entry)).intValue();
                return new PieEntry(value, entry);
            }
            // Class.cast checks the Timed input against the class held in target and throws
            // ClassCastException on a mismatch.
            case 4: return (ItemViewModel) ((Class) this.target).cast((Timed) o);
            // Turns an index into a popup menu item that carries the same index as its value and
            // the fragment's phone-state label.
            case 5: {
                IxvoRioFragment fragment = (IxvoRioFragment) this.target;
                Integer index = (Integer) o;
                CharSequence label = fragment.phoneStateLabel(index);
                int value = index;
                return new PopupMenuHelper.MenuItem2(value, label);
            }
            // Every kind outside 0 to 5 lands here and builds a chip for the PackageUser.
            default: return ((AppPickerViewModel) this.target).createChip((PackageUser) o);
        }
    }

    @Override
    public final Function andThen(Function g) {
        switch (this.kind) {
            case 0: return Function.super.andThen(g);
            case 1: return Function.super.andThen(g);
            case 2: return Function.super.andThen(g);
            case 3: return Function.super.andThen(g);
            case 4: return Function.super.andThen(g);
            case 5: return Function.super.andThen(g);
            default: return Function.super.andThen(g);
        }
    }

    @Override
    public final Function compose(Function v) {
        switch (this.kind) {
            case 0: return Function.super.compose(v);
            case 1: return Function.super.compose(v);
            case 2: return Function.super.compose(v);
            case 3: return Function.super.compose(v);
            case 4: return Function.super.compose(v);
            case 5: return Function.super.compose(v);
            default: return Function.super.compose(v);
        }
    }
}
