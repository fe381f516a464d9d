/*
 * Page component that lists a rule's actions in a RecyclerView. onCreateScope builds the adapter,
 * layout manager and smooth scroller, attaches them and starts loading. It then subscribes, until
 * the Destroy step, to the options page and, if present, the contact page, and also to the edit
 * page's change stream; all of these are delivered on the main thread. getActions reads the loaded
 * action items back for RuleEditPage.buildRule.
 */
package app.model.webhook;

import androidx.recyclerview.widget.RecyclerView;

import com.mirotra.base.util.recyclerView.AdvancedLinearLayoutManager;

import java.util.List;

import app.convert.RxBindingSource;
import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.recycler.ErrorLoggingConsumer;
import app.notification2.ConsumerDispatcher;
import app.rule.edit.RuleEditList;
import app.rule.effect.RuleEffectItem;
import app.rule.effect.RuleEffectList;
import app.rule2.Rule;
import app.observe.ErrorConsumer;
import app.observe.ActionConsumer;
import app.ui.binding2.RuleListBinding;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable; import io.reactivex.rxjava3.subjects.PublishSubject;

public final class RuleActionsPage extends ManagedComponent
{
    @Override
    public final int layoutId()
    {
        return 364;
    }

    /**
     * Created in onCreateScope; getActions reads through it, so it must not be called before then.
     */
    public RuleEditList adapter;
    public AdvancedLinearLayoutManager layoutManager;
    public boolean autoScrolled;
    public androidx.databinding.ObservableInt heightInfo;
    public ActionsLayoutHelper smoothScroller;
    public androidx.databinding.ObservableInt widthInfo;
    public boolean loading = false;

    public final Rule rule;

    /**
     * Unchecked cast of the effects value from the list that the adapter's historyPager yields.
     */
    public final List<RuleEffectItem> getActions()
    {
        return (List) ((RuleEffectList) adapter.historyPager.invoke()).effects.getValue();
    }

    public RuleActionsPage(final BaseActivity baseActivity, final Rule rule)
    {
        super(baseActivity);
        this.rule = rule;
    }

    @Override
    public final void onCreateScope()
    {
        super.onCreateScope();

        this.adapter = new RuleEditList(this, rule);
        layoutManager = new AdvancedLinearLayoutManager();
        smoothScroller = new ActionsLayoutHelper(host);

        final RecyclerView recyclerView = this.findBindingOfType(RuleListBinding.class).recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter is attached to the view before refresh starts loading.
        adapter.refresh();

        RxBindingSource.bind(adapter.loadingState, null, this, 182, new androidx.activity.k_2(5, this));

        // widthInfo and heightInfo are the adapter's own ObservableInt objects, not copies, so a
        // change made through either side is seen by both.
        widthInfo = adapter.filterCriteria;
        heightInfo = adapter.selectedItems;
        final RuleOptionsPage ruleOptionsPage = findComponent(RuleOptionsPage.class).get();
        // The contact page is optional. Without it an empty stream takes its place, so the merge
        // carries only the options page's events.
        final ContactViewModel orElse = findComponent(ContactViewModel.class).orElse(null);

        // cast(Object.class) gives both streams a common element type for mergeWith.
        final Observable onCapture = RxBindingSource.observe(0, ruleOptionsPage).cast(Object.class);

        final Observable earlyCapture = orElse != null ? RxBindingSource.observe(308, orElse) : Observable.empty();

        // Switching to the main thread lets the consumers touch views and bound state.
        final Observable level4 = onCapture.mergeWith(earlyCapture)
                .observeOn(AndroidSchedulers.mainThread());

        final LifecycleStep step = LifecycleStep.Destroy;
        // bindUntil(Destroy) ends the subscription when this component reaches the Destroy step,
        // so it does not outlive the page.
        final ObservableSubscribeProxy event = (ObservableSubscribeProxy) level4.to(this.bindUntil(step));

        event.subscribe(new ActionConsumer(this, ruleOptionsPage, 4),
                new ErrorConsumer(24));

        // The edit page must exist. Its changeSubject emits the new dirty flag each time
        // updateDirtyState sees it flip, and hide() exposes it only as an Observable.
        final PublishSubject bSubject = findComponent(RuleEditPage.class).get().changeSubject;

        ((ObservableSubscribeProxy) bSubject.hide().observeOn(AndroidSchedulers.mainThread())
                .to(this.bindUntil(step))).subscribe(new ConsumerDispatcher(11, this),
                new ErrorLoggingConsumer(20));
    }
}
