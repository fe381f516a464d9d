/*
 * Contract shared by the root BindingCollection and each ManagedComponent. It covers reaching the
 * lifecycle stream, tying subscriptions to a step, finding attached components by class, and
 * getting the binding and context; ManagedComponent answers most of these through its parent.
 */
package app.lifecycle;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import autodispose2.AutoDisposeConverter;
import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;
import java.util.stream.Stream;

public interface ComponentHost {
    <T> AutoDisposeConverter<T> bindUntil(LifecycleStep lifecycleStep);

    <B extends ViewDataBinding> B findBindingOfType(Class<B> cls);

    <T> Optional<T> findComponent(Class<T> cls);

    <T> T findComponentOrNull(Class<T> cls);

    <T> Stream<T> streamComponents(Class<T> cls);

    <B extends ViewDataBinding> B getBinding();

    Context getContext();

    AnimationHelper getProvider();

    Observable<LifecycleStep> lifecycle();
}
