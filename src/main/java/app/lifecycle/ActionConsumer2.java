/*
 * Adapts several unrelated one-argument callbacks into one Consumer type. The constructor stores a
 * case number and a captured target, and accept casts both the target and the incoming value to
 * the types that case expects. The cases add a component to a set, push a lifecycle step into a
 * component, add a palette filter, start a session job for a non-empty string, store an encoded
 * rule against a package user, fill a bottom bar's overflow menu, try to restore a list's scroll
 * position, and raise a property change in the default. A kind and target that do not match raise
 * ClassCastException when accept runs, not at construction.
 */
package app.lifecycle;

import android.view.View;

import app.menu.ActionItem;
import app.model.indicator.ScaleAnimator;
import kotlin.collections.ArraysKt;
import app.locale.RegionGates;
import app.defaults.Defaults;
import app.init.ActionListener;
import app.jobs.SessionJob;
import app.notification.RuleSource;
import androidx.palette.graphics.Palette;
import androidx.core.content.ContextCompat;
import app.session.Session;
import app.session.SessionConfig;
import app.settings.AppListPage;
import app.settings.BottomBarPage;
import app.settings.DeferredClickListener;
import app.settings.RuleFilterFragment;
import app.settings.ScrollBarFragment;
import app.settings.SettingsClickListener;
import app.model.PackageUser;
import app.core.MmkvPreferences;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.LocaleUtils;
import com.mirotra.base.util.StringUtils;
import app.task.TaskScheduler;
import com.mirotra.np.R;

import java.util.function.Consumer;

import java.util.Objects;
import java.util.Set;

// One consumer class shared by several call sites; kind selects the behaviour.
public final class ActionConsumer2 implements Consumer {
    /**
     * Selects the branch in accept. Values 0 to 6 have their own cases, and any other value falls
     * into the default, which ignores target.
     */
    public final int kind;
    /**
     * Captured object whose type depends on kind. It is cast on every accept, so it must match the
     * case that kind chooses.
     */
    public final Object target;

    public ActionConsumer2(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    /**
     * Every branch delegates to the interface default, so chaining behaves the same whatever kind
     * is set.
     */
    @Override // java.util.function.Consumer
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
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            // Case 0 collects the received component into the captured set; the set's own add
            // rules decide what happens to duplicates.
            case 0:
                ((Set) this.target).add((ManagedComponent) obj);
                return;
            // Case 1 forwards the received lifecycle step to the captured component's setState.
            case 1:
                ((ManagedComponent) this.target).setState((LifecycleStep) obj);
                return;
            case 2:
                Palette.Builder group = (Palette.Builder) this.target;
                Palette.Filter member = (Palette.Filter) obj;
                {
                    group.addFilter(member);
                    return;
                }
            case 3:
                Session.Callback callback = (Session.Callback) this.target;
                String str = (String) obj;
                SessionConfig sessionConfig = Defaults.SESSION_CONFIG;
                // Only a non-empty string schedules a SessionJob for the captured callback; null
                // or empty values are dropped without any call.
                if (!StringUtils.isEmpty(str)) {
                    TaskScheduler.run(new SessionJob(callback, str));
                    return;
                }
                return;
            case 4:
                RuleSource ruleSource = (RuleSource) this.target;
                PackageUser sourceItem = (PackageUser) obj;
                RuleSource ruleSource2 = RuleSource.INSTANCE;
                RuleSource.Rule entry = new RuleSource.Rule();
                System.currentTimeMillis();
                MmkvPreferences mmkvPreferences = ruleSource.settings;
                // Both the key (the received package user) and the value (a freshly built rule)
                // are encoded with ComponentFinder.encode before being handed to the source's
                // preferences.
                mmkvPreferences.notifyString(ComponentFinder.encode(sourceItem), ComponentFinder.encode(entry));
                return;
            case 5:
                View view = (View) this.target;
                RuleFilterFragment ruleFilterFragment = (RuleFilterFragment) obj;
                // The bottom bar page is looked up among the received fragment's components.
                Object componentOrNull = ruleFilterFragment.findComponentOrNull(BottomBarPage.class);
                // requireNonNull makes a missing page fail here with NullPointerException, before
                // the cast and the menu build.
                Objects.requireNonNull(componentOrNull);
                BottomBarPage bottomBarPage = (BottomBarPage) componentOrNull;
                // The online entry is only offered when enabled and for Chinese or English locales.
                bottomBarPage.menuIcons = (ActionItem[]) ArraysKt.filterNotNull(new ActionItem[]{
                        new ActionItem(ruleFilterFragment.host.getString(R.string.overflow_btn_import), false,
                                ContextCompat.getDrawable(ruleFilterFragment.host, R.drawable.ic_insert_file_16),
                                new DeferredClickListener(ruleFilterFragment, view, 0)),
                        new ActionItem(ruleFilterFragment.host.getString(R.string.overflow_btn_add_rule), false,
                                ContextCompat.getDrawable(ruleFilterFragment.host, R.drawable.ic_create_16),
                                new SettingsClickListener(0, ruleFilterFragment, view)),
                        ((Boolean) RegionGates.onlineRules.invoke()).booleanValue()
                                && (LocaleUtils.hasLanguage(ruleFilterFragment.host, "zh") || LocaleUtils.hasLanguage(ruleFilterFragment.host, "en"))
                                ? new ActionItem(ruleFilterFragment.host.getString(R.string.overflow_btn_online), false,
                                ContextCompat.getDrawable(ruleFilterFragment.host, R.drawable.ic_thumb_up_16),
                                new ActionListener(1, ruleFilterFragment, view))
                                : null})
                        .toArray(new ActionItem[0]);
                // filterNotNull above drops the third slot when the online entry is not offered,
                // so the array holds two or three items. Bindings are notified of the new
                // menuIcons before the menu is opened, so the opened menu shows the new array.
                bottomBarPage.notifyPropertyChanged(117);
                bottomBarPage.setMenuOpen(true);
                return;
            case 6:
                ScrollBarFragment.ScrollListener scrollListener = (ScrollBarFragment.ScrollListener) this.target;
                AppListPage appListPage = (AppListPage) obj;
                // scrollToItem returning false means the key in lastSeenKey could not be scrolled
                // to. Only then is the bar scheduled to hide and the error indicator shown;
                // success returns with no further work.
                if (!appListPage.scrollToItem(scrollListener.fragment.lastSeenKey)) {
                    scrollListener.fragment.hideAfterDelay();
                    // The error indicator's animator is fetched from the host's page mapper by
                    // view id, and the cast assumes that id maps to a ScaleAnimator.
                    ScaleAnimator scaleAnimator = (ScaleAnimator) scrollListener.fragment.host.lifecycleHelper.pageMapper.get(R.id.s_tl_scroll_bar_error);
                    // The position is set to 0.5 right away, and the posted task runs 100 ms later
                    // on the binding's view.
                    scaleAnimator.setPosition(0.5f);
                    scrollListener.fragment.getBinding().e.postDelayed(new androidx.biometric.o(3, scaleAnimator), 100L);
                    return;
                }
                return;
            // The default ignores target and only raises property change 194 on the received page.
            default:
                ((AppListPage) obj).notifyPropertyChanged(194);
                return;
        }
    }
}
