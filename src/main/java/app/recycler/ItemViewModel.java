/*
 * Base for one list row. It holds the binding, position, neighbours and adapter that ItemAdapter
 * writes on each bind, and forwards every ComponentHost call to the owner given at construction.
 * Subclasses define type, id and layout; isSameItem defaults to equals and isSwipeable to false,
 * and ItemDiffCallback uses both.
 */
package app.recycler;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import app.lifecycle.BindingBase;
import app.lifecycle.ComponentHost;
import app.lifecycle.LayoutIdProvider;
import app.lifecycle.LifecycleStep;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;
import autodispose2.AutoDisposeConverter;
import io.reactivex.rxjava3.core.Flowable;

import java.util.Optional;
import java.util.stream.Stream;

public abstract class ItemViewModel extends BindingBase implements ComponentHost, LayoutIdProvider {
    public ViewDataBinding binding;
    public ItemAdapter adapter;
    public final ComponentHost owner;
    /**
     * Set true by ItemAdapter after the first onBind.
     */
    public boolean bound = false;
    /**
     * Stays -1 until the item is first bound.
     */
    public int position = -1;
    /**
     * Neighbours as of the last bind, null at the list ends; they can go stale after the list
     * changes until the next bind.
     */
    public ItemViewModel prev;
    public ItemViewModel next;
    public PublishSubject<ViewDataBinding> viewStatus = PublishSubject.create();
    /**
     * ItemAdapter pushes -1 here when the row's holder is recycled.
     */
    public PublishSubject<Object> stateStream = PublishSubject.create();

    public abstract int getItemType();

    /**
     * ItemDiffCallback uses this to decide whether an old row and a new row are the same item.
     */
    public boolean isSameItem(ItemViewModel other) {
        return equals(other);
    }

    public boolean isSwipeable() {
        return false;
    }

    public abstract int getItemId();

    @Override
    public abstract int layoutId();

    /**
     * Called by ItemAdapter on each bind; firstBind is true only the first time for this instance.
     */
    public void onBind(ViewDataBinding binding, int position, boolean firstBind) {
    }

    @Deprecated
    public final Flowable getStateStream() {
        PublishSubject<Object> stateStream = this.stateStream;
        // hide stops callers from casting back to the subject, and LATEST keeps only the newest
        // value for a slow subscriber.
        return stateStream.hide().toFlowable(BackpressureStrategy.LATEST);
    }

    public ItemViewModel(ComponentHost owner) {
        this.owner = owner;
    }

    /**
     * Empty at the list start or before the first bind.
     */
    public final Optional<ItemViewModel> getPrevItem() {
        return prev == null
                ? Optional.empty()
                : Optional.of(prev);
    }

    public final Optional<ItemViewModel> getNextItem() {
        return next == null
                ? Optional.empty()
                : Optional.of(next);
    }

    @Override
    public final Observable<LifecycleStep> lifecycle() {
        return owner.lifecycle();
    }

    @Override
    public final <T> Optional<T> findComponent(Class<T> cls) {
        return owner.findComponent(cls);
    }

    @Override
    public final <T> Stream<T> streamComponents(Class<T> cls) {
        return owner.streamComponents(cls);
    }

    @Override
    public final <T> T findComponentOrNull(Class<T> cls) {
        return findComponent(cls).orElse(null);
    }

    @Override
    public final ViewDataBinding getBinding() {
        return findBindingOfType(ViewDataBinding.class);
    }

    @Override
    public final Context getContext() {
        return androidx.activity.result.d_2.a(this);
    }

    @Override
    public final <T> AutoDisposeConverter<T> bindUntil(LifecycleStep lifecycleStep) {
        return owner.bindUntil(lifecycleStep);
    }

    @Override
    public final AnimationHelper getProvider() {
        return androidx.activity.result.d_2.b(this);
    }

    @Override
    public final <B extends ViewDataBinding> B findBindingOfType(Class<B> cls) {
        return owner.findBindingOfType(cls);
    }
}
