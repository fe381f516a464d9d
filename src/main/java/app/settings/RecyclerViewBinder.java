/*
 * Binds the RecyclerView into ScrollBarFragment and wires up its scrolling. onApply stores the
 * view, attaches the layout manager and adapter, and creates the scroll bar if the thumb view is
 * already bound. It then registers touch and scroll listeners that share one AtomicBoolean. It
 * also watches the adapter's item count and runs a shared DeferredAction on the main thread after
 * each change, until Destroy. test throttles ticks according to whether the user is scrolling.
 */
package app.settings;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewAction;
import app.convert.RxBindingSource;
import app.task.ActionConsumer;
import app.task.ErrorConsumer;
import io.reactivex.rxjava3.functions.Predicate;
import app.lambdas.StreamStep;
import app.lifecycle.LifecycleStep;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import autodispose2.ObservableSubscribeProxy;
import app.scroll.ScrollBarController;


import java.util.concurrent.atomic.AtomicBoolean;

public final class RecyclerViewBinder implements ViewAction, Predicate {
    public final ScrollBarFragment fragment;

    @Override
    public final void onApply(View view) {
        ScrollBarFragment fragment = this.fragment;
        (fragment.recyclerView = (RecyclerView) view).setLayoutManager(fragment.layoutManager);
        fragment.recyclerView.setAdapter(fragment.itemAdapter);
        ImageView thumb = fragment.thumbView;
        if (thumb != null) {
            // The scroll bar needs both the thumb and the list. SettingsMenuHandler runs the same
            // check for the thumb, so whichever binder runs second creates the scroll bar, and the
            // order of binding does not matter.
            RecyclerView recyclerView = fragment.recyclerView;
            if (recyclerView != null) {
                fragment.scrollBar = new ScrollBarController(recyclerView, thumb, 20, new NewRuleViewModelSupplier(fragment));
            }
        }
        // The same callback goes to the scroll listener and to the item-count subscription below,
        // so scrolling and data changes both trigger one action.
        DeferredAction callback = new DeferredAction(0, fragment);
        // One flag instance is shared by the touch listener and the scroll listener, so both read
        // and write the same state.
        AtomicBoolean touching = new AtomicBoolean(false);
        fragment.recyclerView.addOnItemTouchListener(new ScrollBarFragment.TouchListener(fragment, touching));
        fragment.recyclerView.addOnScrollListener(new ScrollBarFragment.ScrollListener(fragment, callback, touching));
        Observable changes = RxBindingSource.observe(fragment.itemAdapter.itemCount);
        StreamStep step = new StreamStep(12);
        ((ObservableSubscribeProxy) changes.map(step).observeOn(AndroidSchedulers.mainThread()).to(fragment.bindUntil(LifecycleStep.Destroy))).subscribe(new ActionConsumer(13, callback), new ErrorConsumer(18));
    }

    @Override
    public final boolean test(Object obj) {
        ScrollBarFragment fragment = this.fragment;
        // Example: when userScrolling is false, ticks 0, 3 and 6 pass, while 1, 2, 4 and 5 are
        // dropped.
        Long tick = (Long) obj;
        // Passes every tick while dragging, otherwise every third one
        return fragment.userScrolling.get() || tick.longValue() % 3L == 0L;
    }

    public RecyclerViewBinder(ScrollBarFragment fragment) {
        this.fragment = fragment;
    }
}
