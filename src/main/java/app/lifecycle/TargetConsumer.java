/*
 * Pairs a kind with one captured target so that a forEach or stream callback can apply each
 * element it receives to that target. The kinds bind components into a binding or view holder, set
 * component parents, and hand an error to sinks. They also add popup menu entries, register OkHttp
 * interceptors, merge rule actions and request feedback. The rest append list and chip items and
 * register a text condition page's observables with a rule edit page. Each branch casts the target
 * and element to the types it needs.
 */
package app.lifecycle;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.ViewDataBinding;

import app.convert.RxBindingSource;
import app.binding.list.PopupMenuHelper;
import app.recycler.ItemViewModel;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import app.init.FeedbackUtil;
import app.model.webhook.RuleEditPage;
import app.model.webhook.TextConditionPage;
import app.notification.actions.RuleUtils;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewHolder;
import app.rule2.Rule;
import app.settings.SettingsFragment;
import ui.chips.ChipItem;
import app.ui.list.MutableItemList;
import com.mirotra.base.util.ExceptionUtil;

import java.util.function.Consumer;

import java.util.HashSet;

public final class TargetConsumer implements Consumer {
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Each component is bound under its own layoutId as the variable id, so the binding
            // must declare a variable with that id.
            case 0:
                ((ViewDataBinding) this.target).setVariable(((ManagedComponent) obj).layoutId(), (ManagedComponent) obj);
                return;
            // Points each received component's parent at the captured BindingCollection.
            case 1:
                ((ManagedComponent) obj).parent = (BindingCollection) this.target;
                return;
            // Same binding as kind 0, but through the view holder's binding.
            case 2:
                Object pageConfig = ItemAdapter.mScrollListenersField;
                ((ItemViewHolder) this.target).binding.setVariable(((ManagedComponent) obj).layoutId(), (ManagedComponent) obj);
                return;
            case 3:
                // Here the roles flip: the target is the error and each element is a sink, so one
                // throwable is delivered to every sink in turn.
                Throwable throwable = (Throwable) this.target;
                Consumer errorSink = (Consumer) obj;
                HashSet ignoredErrors = ExceptionUtil.listeners;
                errorSink.accept(throwable);
                return;
            case 4:
                PopupMenu popup = (PopupMenu) this.target;
                PopupMenuHelper.MenuItem2 menuItem2 = (PopupMenuHelper.MenuItem2) obj;
                // Each entry is added with group 0 and order 0 under its own id, then found by
                // that id and made non-checkable.
                androidx.appcompat.view.menu.MenuBuilder menu = (androidx.appcompat.view.menu.MenuBuilder) popup.getMenu();
                menu.add(0, menuItem2.id, 0, menuItem2.title);
                MenuItem findItem = menu.findItem(menuItem2.id);
                findItem.setCheckable(false);
                Drawable drawable = menuItem2.icon;
                // Optional icons are switched on only when an entry has a drawable, and stay on
                // for later entries.
                if (drawable != null) {
                    menu.setOptionalIconsVisible(true);
                    findItem.setIcon(drawable);
                    return;
                }
                return;
            // OkHttp runs application interceptors in the order added, so element order becomes
            // interceptor order.
            case 5:
                ((OkHttpClient.Builder) this.target).addInterceptor((Interceptor) obj);
                return;
            case 6:
                // Merges each received action into the captured target action.
                RuleUtils.mergeActionInto((Rule.RuleAction) this.target, (Rule.RuleAction) obj);
                return;
            case 7:
                // The target is not read; the feedback request goes to the received fragment's
                // host.
                FeedbackUtil.requestSendFeedback(((SettingsFragment) obj).host);
                return;
            case 8:
                ((MutableItemList) this.target).addItems((ItemViewModel) obj);
                return;
            case 9:
                ((androidx.databinding.ObservableList) this.target).add((ChipItem) obj);
                return;
            default:
                TextConditionPage textConditionPage = (TextConditionPage) this.target;
                RuleEditPage ruleEditPage = (RuleEditPage) obj;
                // Passes six observables in order: two binding properties of the page, its input,
                // and its include, exclude and regex chip lists.
                ruleEditPage.addNonNullRules(RxBindingSource.observe(391, textConditionPage), RxBindingSource.observe(textConditionPage.input),
                        RxBindingSource.observe(textConditionPage.includeChips.chips), RxBindingSource.observe(textConditionPage.excludeChips.chips),
                        RxBindingSource.observe(textConditionPage.regexChips.chips), RxBindingSource.observe(10, textConditionPage));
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
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    public TargetConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
