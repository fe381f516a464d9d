/*
 * Base for view components hosted by a parent ComponentHost: lifecycle, component lookup and
 * binding all come from the parent, and the context is the host activity. It turns data-binding
 * property changes into an Rx stream of property ids. bindUntil ends subscriptions at a lifecycle
 * step or at detachment, whichever comes first. The parent must be set before lifecycle,
 * findComponent or streamComponents are used.
 */
package app.lifecycle;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;

import app.holder.BaseActivity;
import app.rules.ui.SwitchPredicate;
import app.state.ChannelUtils;
import app.task.TaskScheduler;
import app.ui.Dispatcher;
import autodispose2.AutoDisposeConverter;
import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;
import java.util.stream.Stream; import io.reactivex.rxjava3.subjects.PublishSubject;

public abstract class ManagedComponent extends LifecycleComponent implements ComponentHost, LayoutIdProvider {
    /**
     * Carries attach and detach events; only DETACH_FROM_MANAGER ends bindUntil subscriptions.
     */
    public final PublishSubject<ManagerEvent> detachSubject = PublishSubject.create();
    public final BaseActivity host;
    /**
     * Null until assigned; only findBindingOfType checks for that.
     */
    public ComponentHost parent;
    /**
     * Created lazily by observeIds.
     */
    public PublishSubject<Integer> stateSubject;

    public enum ManagerEvent {
        ATTACH_TO_MANAGER,
        DETACH_FROM_MANAGER
    }

    @Override
    public abstract int layoutId();

    public ManagedComponent(BaseActivity host) {
        this.host = host;
    }

    public final BaseActivity getHost() {
        return this.host;
    }

    public final void postDelayedAction(TaskScheduler.ThrowingRunnable runnable, long delayMillis) {
        // Needs a parent with a bound layout, because getBinding returns null otherwise.
        getBinding().e.postDelayed(new androidx.activity.l_2(7, runnable), delayMillis);
    }

    public final Observable<Integer> observeIds(Integer... ids) {
        // The lock makes concurrent first calls create one subject and register one
        // ChangeCallback.
        synchronized (this) {
            if (this.stateSubject == null) {
                this.stateSubject = PublishSubject.create();
                f(new ChangeCallback(this));
            }
        }
        // Property changes, limited to the requested ids.
        Observable changes = this.stateSubject.hide();
        return changes.filter(new Dispatcher(6, ids));
    }

    public static boolean containsAny(Integer[] values, Integer item) {
        // An empty array gives false.
        return Stream.of(values).anyMatch(new SwitchPredicate(1, item));
    }

    public final Observable destroyViewObservable() {
        return androidx.activity.result.d_2.c(this, LifecycleStep.DestroyView);
    }

    @Override
    public final <T> AutoDisposeConverter<T> bindUntil(LifecycleStep step) {
        Observable untilStep = lifecycle().filter(new StateMatcher(step, 0)).cast(Enum.class);
        // Whichever comes first, the matching lifecycle step or a detach event, completes the
        // scope and disposes the subscription.
        Observable untilDetached = untilStep.mergeWith(this.detachSubject.filter(new androidx.biometric.i_2(3, ManagerEvent.DETACH_FROM_MANAGER)));
        return (AutoDisposeConverter<T>) autodispose2.AutoDispose.autoDisposable(untilDetached.firstElement().ignoreElement());
    }

    @Override
    public final Observable<LifecycleStep> lifecycle() {
        return this.parent.lifecycle();
    }

    @Override
    public final <T> Optional<T> findComponent(Class<T> clazz) {
        return this.parent.findComponent(clazz);
    }

    @Override
    public final <T> Stream<T> streamComponents(Class<T> clazz) {
        return this.parent.streamComponents(clazz);
    }

    @Override
    public final <T> T findComponentOrNull(Class<T> clazz) {
        return findComponent(clazz).orElse(null);
    }

    @Override
    public final ViewDataBinding getBinding() {
        // Null when there is no parent or the parent has no binding yet.
        return (ViewDataBinding) findBindingOfType(ViewDataBinding.class);
    }

    @Override
    public final Context getContext() {
        return this.host;
    }

    @Override
    public final AnimationHelper getProvider() {
        return androidx.activity.result.d_2.b(this);
    }

    @Override
    public final <B extends ViewDataBinding> B findBindingOfType(Class<B> type) {
        return this.parent == null ? null : this.parent.findBindingOfType(type);
    }
}
