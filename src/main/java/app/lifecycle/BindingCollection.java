/*
 * Acts as the root ComponentHost for an activity: it keeps the set of attached ManagedComponents,
 * owns the inflated data binding and exposes the activity lifecycle as a LifecycleStep stream.
 * Components added before any layout is bound wait in the pending set until bindLayout inflates
 * one and hands it to each of them. Rebinding sends all attached components through the same path
 * again. Lookups filter the attached set by class, and bindUntil ties subscriptions to the first
 * matching lifecycle event.
 */
package app.lifecycle;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;

import app.filter.FilterPredicate;
import app.holder.BaseActivity;
import app.holder.DispatchConsumer;
import app.model.indicator.WindowInsetsHelper;
import app.observe.ErrorConsumer;
import app.rules.ui.SwitchConsumer;
import app.state.ChannelUtils;

import com.mirotra.base.util.OptionalUtil;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.HashSet;
import autodispose2.AutoDisposeConverter;
import io.reactivex.rxjava3.core.Observable;

public final class BindingCollection<B extends ViewDataBinding> implements ComponentHost {
    public final BaseActivity context;
    /**
     * Components currently managed; lookups and detachAll read this set, so no order among
     * components is defined.
     */
    public final HashSet<ManagedComponent> attached = new HashSet();
    /**
     * Empty until bindLayout runs; getBinding turns empty into null.
     */
    public Optional<B> binding = Optional.empty();
    /**
     * Starts at -1, and while it stays there attachTo passes no step.
     */
    public int currentId = -1;
    public final Observable<LifecycleStep> lifecycle;
    /**
     * Components waiting for a binding; bindLayout hands each one to the new binding, then clears
     * the set.
     */
    public final HashSet<ManagedComponent> pending = new HashSet();

    public <R extends Enum> BindingCollection(BaseActivity context, Observable<R> lifecycle) {
        this.context = context;
        // The incoming enum stream is converted once here, and lifecycle() and bindUntil share the
        // converted stream.
        this.lifecycle = lifecycle.map(new androidx.transition.o(2));
        // Runs StepTransitionConsumer once per LifecycleStep value, in declaration order, during
        // construction.
        Stream.of(LifecycleStep.values()).forEach(new StepTransitionConsumer(this, 0));
    }

    public final void bindLayout(int layoutId) {
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.d(this.context, layoutId);
        // On a rebind, every attached component goes back to pending so the new binding reaches it
        // too; on the first bind, pending holds only components queued earlier.
        if (this.binding.isPresent()) {
            this.pending.addAll(this.attached);
        }
        WindowInsetsHelper.attachInsetsListener(binding.A0(), androidx.activity.result.d_2.b(this));
        this.binding = Optional.of((B) binding);
        // Pending must be filled before this pass and cleared after it, or components would be
        // missed or handled twice on the next call.
        this.pending.stream().forEach(new TargetConsumer(0, binding));
        this.pending.clear();
    }

    public static void bindAll(ManagedComponent[] components, ViewDataBinding binding) {
        Stream.of(components).forEach(new BindingRefresher(binding, 0));
    }

    @Override
    public final <T> AutoDisposeConverter<T> bindUntil(LifecycleStep step) {
        Observable untilStep = this.lifecycle.filter(new androidx.biometric.j_2(4, step));
        Observable observed = untilStep.doOnNext(new ErrorConsumer(1));
        // firstElement().ignoreElement() completes on the first matching event, and AutoDispose
        // then disposes the bound subscription; if no event ever matches, the subscription stays.
        return (AutoDisposeConverter<T>) autodispose2.AutoDispose.autoDisposable(observed.firstElement().ignoreElement());
    }

    @Override
    public final Observable<LifecycleStep> lifecycle() {
        // hide() stops callers from casting the stream back to its source type.
        return this.lifecycle.hide();
    }

    @Override
    public final <T> Optional<T> findComponent(Class<T> clazz) {
        // When several instances of the class are attached, which one comes back is not defined,
        // because the set is a HashSet.
        return this.attached.stream().filter(new InstancePredicate(clazz, 0)).map(new ClassCastMapper(clazz, 0)).findAny();
    }

    @Override
    public final <T> Stream<T> streamComponents(Class<T> clazz) {
        // Gives every attached instance of the class, cast to it, or an empty stream when there
        // are none.
        return this.attached.stream().filter(new ClassFilter(clazz, 0)).map(new ClassCaster(clazz, 0));
    }

    @Override
    public final <T> T findComponentOrNull(Class<T> clazz) {
        return findComponent(clazz).orElse(null);
    }

    @Override
    public final B getBinding() {
        return (B) this.binding.orElse(null);
    }

    @Override
    public final Context getContext() {
        return androidx.activity.result.d_2.a(this);
    }

    @Override
    public final AnimationHelper getProvider() {
        return androidx.activity.result.d_2.b(this);
    }

    @Override
    public final <Binding extends ViewDataBinding> Binding findBindingOfType(Class<Binding> type) {
        // The type argument is not checked: the current binding, or null before bindLayout, is
        // cast unchecked to it.
        return (Binding) getBinding();
    }

    public final void addComponents(ManagedComponent... components) {
        // Only components that pass FilterPredicate kind 1 continue; the rest are dropped without
        // notice.
        ManagedComponent[] accepted = (ManagedComponent[]) Stream.of(components).filter(new FilterPredicate(1)).toArray(new ArrayFactory(0));
        // Sequential streams are lazy, so each component goes through all four stages before the
        // next one starts.
        Stream.of(accepted).peek(new ActionConsumer2(0, this.attached)).peek(new StepTransitionConsumer(this, 1)).peek(new TargetConsumer(1, this)).forEach(new DestroyViewActionConsumer(1));
        // Runs only after every accepted component has finished the first pass.
        Stream.of(accepted).forEach(new DispatchConsumer(1, this));
        // Picks one of two actions depending on whether a binding already exists; both receive the
        // accepted array.
        OptionalUtil.ifPresentOrElse(this.binding, new SwitchConsumer(2, accepted), new androidx.appcompat.app.w_2(1, this, accepted));
    }

    // Replays every step reached so far on a newly added component.
    public static void attachTo(BindingCollection bindingCollection, ManagedComponent component) {
        // limit(currentId + 1) keeps steps 0 through currentId, and the reducer keeps the last
        // one, so only the step with ordinal currentId is passed on. For example, currentId 3
        // passes the fourth step, and -1 passes nothing.
        Stream.of(LifecycleStep.values()).limit((long) (bindingCollection.currentId + 1)).reduce(new LastValueReducer()).ifPresent(new ActionConsumer2(1, component));
    }

    public static void detachAll(BindingCollection bindingCollection, ManagedComponent component) {
        // Selects every attached component except the given one, compared by identity.
        bindingCollection.attached.stream().filter(new ConditionPredicate(1, component)).forEach(new ActionConsumer(1, component));
    }

    public static void addToPending(BindingCollection bindingCollection, ManagedComponent[] components) {
        Stream.of(components).forEach(new SwitchConsumer(3, bindingCollection.pending));
    }
}
