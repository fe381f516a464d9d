/*
 * Turns a batch of list-update callbacks into one flag and, when the batch is dispatched, walks
 * the scroll listeners registered on the adapter's RecyclerView. Each of the four update callbacks
 * only sets changed, so positions and counts are dropped. dispatchLastEvent clears the flag in one
 * step; if an update arrived since the last dispatch, it reads the listener list by reflection,
 * keeps the ScrollListener instances and hands each to a ComponentConsumer built with this
 * notifier. Dispatch with a pending change works only on an ItemAdapter.ListUpdateNotifier,
 * because of the cast on the adapter field.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListUpdateCallback;

import app.lambda.StreamFunction;
import app.lifecycle.ComponentConsumer;
import app.ui.list.ScrollListener;

import com.mirotra.base.util.OptionalUtil;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

// Records list updates and, on dispatch, passes them to the scroll listeners of the attached RecyclerView
public abstract class DiffObserverAdapter extends androidx.recyclerview.widget.BatchingListUpdateCallback {
    /**
     * Set by the update callbacks and cleared by dispatchLastEvent.
     */
    public final AtomicBoolean changed = new AtomicBoolean(false);

    @Override
    public final void dispatchLastEvent() {
        // getAndSet reads and clears together, so two dispatches in a row act once: the second
        // sees false and does nothing.
        if (this.changed.getAndSet(false)) {
            ItemAdapter.ListUpdateNotifier notifier = (ItemAdapter.ListUpdateNotifier) this;
            RecyclerView recyclerView = notifier.adapter.recyclerView;
            // recyclerView is null while the adapter is detached; the flag is then cleared and no
            // listener is reached.
            if (recyclerView != null) {
                // The filter and the map both use ScrollListener.class, so only listeners of that
                // type are kept and cast.
                OptionalUtil.streamOf((List) ItemAdapter.mScrollListenersField.get(recyclerView)).flatMap(new StreamFunction(1)).filter(new FilterPredicate(0, ScrollListener.class))
                        .map(new MappingFunction(0, ScrollListener.class)).forEach(new ComponentConsumer(3, notifier));
            }
        }
    }

    public DiffObserverAdapter() {
        // Every callback is overridden below to set the flag only, so this empty delegate is never
        // handed an update.
        super(new ListUpdateCallback() {
            @Override
            public final void onInserted(int positionStart, int itemCount) {
            }

            @Override
            public final void onRemoved(int positionStart, int itemCount) {
            }

            @Override
            public final void onMoved(int fromPosition, int toPosition) {
            }

            @Override
            public final void onChanged(int positionStart, int itemCount, Object payload) {
            }
        });
    }

    @Override
    public final void onInserted(int positionStart, int itemCount) {
        this.changed.set(true);
    }

    @Override
    public final void onRemoved(int positionStart, int itemCount) {
        this.changed.set(true);
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        this.changed.set(true);
    }

    @Override
    public final void onChanged(int positionStart, int itemCount, Object payload) {
        this.changed.set(true);
    }
}
