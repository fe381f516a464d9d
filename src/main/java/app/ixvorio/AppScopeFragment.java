/*
 * Hosts a screen component with layout id 107. When its scope is created, it combines the host's
 * resume events with the enhanceFlag of the registered RulesPage and hands each combined value to
 * an ActionConsumer2 on the main thread until the component is destroyed. The RulesPage lookup
 * result is read with get() directly.
 */
package app.ixvorio;

import androidx.transition.o;
import androidx.transition.p_2;

import app.task.FailureConsumer;

import app.convert.RxBindingSource;

import autodispose2.ObservableSubscribeProxy;

import app.picker.ActionConsumer2;

import app.holder.BaseActivity;

import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;

import app.ui.list.MutableItemList;

import io.reactivex.rxjava3.core.Observable;





import app.settings.RulesPage;

public final class AppScopeFragment extends ManagedComponent {

    public boolean pendingSync;
    public MutableItemList appsSource;

    public AppScopeFragment(BaseActivity activity) {
        super(activity);
    }

    @Override
    public final int layoutId() { return 107; }

    @Override
    public final void onCreateScope() {
        super.onCreateScope();
        Observable lifecycle = host.lifecycleResumeObservable();

        // Only flag values that pass the o(14) filter reach combineLatest, and nothing is emitted
        // until both the resume stream and the filtered flag have produced at least one value.
        Observable flagSource = RxBindingSource.observe(
            ((RulesPage) findComponent(RulesPage.class).get()).enhanceFlag);
        o mapper = new o(14);

        Observable combined = Observable.combineLatest(lifecycle, flagSource.filter(mapper), new p_2(13));
        Observable pipeline = combined.hide();
        // Delivery switches to the main thread before the subscription is bound, and
        // bindUntil(Destroy) disposes it when the component reaches the Destroy step.
        ObservableSubscribeProxy task = (ObservableSubscribeProxy) pipeline
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .to(bindUntil(LifecycleStep.Destroy));

        task.subscribe(new ActionConsumer2(13, this), new FailureConsumer(15));
    }
}
