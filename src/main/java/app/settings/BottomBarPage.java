/*
 * Holds the open state of a bottom menu and maps menu ids to tooltips, icons and click targets.
 * When ProStatusFragment.licenseState is 2 or 4, it switches to a mapping that leads only to
 * settings. onCreate subscribes to navigation and rules changes until DestroyView. It also waits
 * for the first value from the drawer-open animation that passes a filter, then runs one action.
 * setMenuOpen keeps menuOpen and the host's active-item registration in step.
 */
package app.settings;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.mirotra.np.R;

import java.util.Optional;
import java.util.function.Consumer;

import animation2.Animation;
import animation2.AnimationCache;
import app.convert.RxBindingSource;
import app.holder.BaseActivity;
import app.lifecycle.ActionConsumer2;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.lifecycle.TargetConsumer;
import app.lifecycle2.LifecycleCallbacks;
import app.menu.ActionItem;
import app.notification2.TaggedConsumer;
import app.observe.ErrorConsumer;
import app.rules.ui.SwitchConsumer;
import app.task.ActionConsumer;
import app.task.MenuStateConsumer;
import app.ui.ItemConsumer;
import androidx.core.content.ContextCompat;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import autodispose2.MaybeSubscribeProxy;
import autodispose2.ObservableSubscribeProxy;

public final class BottomBarPage extends ManagedComponent implements LifecycleCallbacks {
    /**
     * Change it only through setMenuOpen, so that the host registration stays paired with it.
     */
    public final ObservableBoolean menuOpen = new ObservableBoolean(false);
    public ActionItem[] menuIcons;

    public BottomBarPage(BaseActivity activity) {
        super(activity);
    }

    @Override
    public final int layoutId() {
        return 116;
    }

    @Override
    public final boolean isActive() {
        // Closes the menu and always returns false.
        setMenuOpen(false);
        return false;
    }

    @Override
    public final void onCreate() {
        final NavigationScreen navigationScreen = findComponent(NavigationScreen.class).get();
        final RulesPage rules = findComponent(RulesPage.class).get();

        // Property 327 of the navigation screen, merged with rules.enhanceFlag. Each emission goes
        // to MenuStateConsumer until the view is destroyed.
        final Observable menuChanges = RxBindingSource.observe(327, navigationScreen)
                .cast(Object.class)
                .mergeWith(RxBindingSource.observe(rules.enhanceFlag));
        final LifecycleStep step = LifecycleStep.DestroyView;
        ((ObservableSubscribeProxy) menuChanges.to(bindUntil(step)))
                .subscribe(new MenuStateConsumer(8, this), new ErrorConsumer(16));

        final Animation aBarOpen = (Animation) androidx.activity.result.d_2.b(this).childSource.get(R.id.a_drawer_open);
        final Observable openChanges = Observable.create(new androidx.biometric.i_2(2, aBarOpen));
        // firstElement takes only the first value that passes this filter and then disposes, so
        // the action runs at most once per onCreate.
        final Observable derived = openChanges.filter(new ItemConsumer(7));
        ((MaybeSubscribeProxy) derived.firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindUntil(step)))
                .subscribe(new ActionConsumer(9, this), new app.task.ErrorConsumer(13));
    }

    public static Animation pickActive(Animation active, Animation old) {
        // Returns old once active is exactly at fraction 1, otherwise active. The exact float
        // comparison means 0.999 still returns active.
        return active.getFraction() == 1f ? old : active;
    }

    public final Drawable pickIcon(Animation a, int last) {
        // Shows the search icon until the animation is exactly at 1, then the icon for index last.
        return a.getFraction() != 1f ? ContextCompat.getDrawable(host, R.drawable.ic_search_24) : getIconForIndex(last);
    }

    /**
     * The timeline id is checked before the license state, so it always keeps its own tooltip.
     * With state 2 or 4, every other id gets the settings tooltip. Any unknown id throws
     * IllegalStateException.
     */
    public final CharSequence getTooltip(int menuId) {
        if (menuId == R.id.menu_timeline) {
            return host.getText(R.string.tooltip_fab_timeline);
        }
        int state = findComponent(ProStatusFragment.class).get().licenseState;
        if (state == 2 || state == 4) {
            return host.getText(R.string.tooltip_fab_settings);
        }
        if (menuId == R.id.menu_rules) {
            return host.getText(R.string.tooltip_fab_filter);
        }
        if (menuId == R.id.menu_analytics) {
            return host.getText(R.string.tooltip_fab_analytics);
        }
        if (menuId == R.id.menu_settings) {
            return host.getText(R.string.tooltip_fab_settings);
        }
        throw new IllegalStateException();
    }

    public final Drawable getIconForIndex(int index) {
        int state = findComponent(ProStatusFragment.class).get().licenseState;
        // License state 2 or 4 gives the mail icon for every index. Otherwise 0, 1 and 2 map to
        // the add, sort and mail icons, and any other index returns null.
        if (state == 2 || state == 4) return ContextCompat.getDrawable(host, R.drawable.ic_mail_24);

        switch (index) {
            case 0:
                return ContextCompat.getDrawable(host, R.drawable.ic_add_24);
            case 1:
                return ContextCompat.getDrawable(host, R.drawable.ic_sort_24);
            case 2:
                return ContextCompat.getDrawable(host, R.drawable.ic_mail_24);
            default:
                return null;
        }
    }

    public final Drawable pickIconOffset(Animation a, int last, int offset) {
        // Before fraction 1 the icon follows last. At 1 it uses the index after offset, so offset
        // 0 shows index 1, the sort icon, when the license state is not 2 or 4.
        if (a.getFraction() != 1f) return getIconForIndex(last);
        return getIconForIndex(offset + 1);
    }

    public final void onMenuClick(int menuId, View view) {
        final boolean open = menuOpen.get();

        // A click while the menu is open only closes it; no component is opened.
        if (open) {
            setMenuOpen(false);
            return;
        }

        @SuppressWarnings("unchecked") final Optional component;
        final Consumer consumer;
        if (menuId == R.id.menu_timeline) {
            component = findComponent(SearchViewModel.class);
            consumer = new SwitchConsumer(7, view);
        } else {
            // Outside the timeline, license state 2 or 4 sends every id to SettingsFragment.
            // Otherwise an unknown id returns without doing anything.
            int state = findComponent(ProStatusFragment.class).get().licenseState;
            if (state == 2 || state == 4) {
                component = findComponent(SettingsFragment.class);
                consumer = new app.holder.ActionConsumer(7, view);
            } else if (menuId == R.id.menu_rules) {
                component = findComponent(RuleFilterFragment.class);
                consumer = new ActionConsumer2(5, view);
            } else if (menuId == R.id.menu_analytics) {
                component = findComponent(SortPagerFragment.class);
                consumer = new TaggedConsumer(4, view);
            } else if (menuId == R.id.menu_settings) {
                component = findComponent(SettingsFragment.class);
                consumer = new TargetConsumer(7, view);
            } else {
                return;
            }
        }
        // An empty Optional skips the consumer.
        component.ifPresent(consumer);
    }

    public final void setMenuOpen(boolean menuOpen) {
        // Acts only on a change, so repeated calls with the same value never add or remove the
        // host registration twice.
        if (menuOpen != this.menuOpen.get()) {
            this.menuOpen.set(menuOpen);
            if (this.menuOpen.get()) host.addActiveItem(this);
            else host.removeActiveItem(this);
        }
    }

    @Override
    public final void onDestroy2() {
        androidx.activity.b_2.a(this);
    }

    @Override
    public final void onPause2() {
        androidx.activity.b_2.d(this);
    }

    @Override
    public final void setVolume(float scale) {
        androidx.activity.b_2.c(this, scale);
    }

    @Override
    public final void onResume2() {
        androidx.activity.b_2.b(this);
    }

    @Override
    public final Animation[] getChildren() {
        // Returns one child: the animation bound to menuOpen, ranged from 1.0 to 0.01.
        return new Animation[]{AnimationCache.rangeOf((Animation) androidx.activity.result.d_2.b(this).childSource
                .get(androidx.activity.result.d_2.b(this).observe(menuOpen)), 1.0F, 0.01F)};
    }

    @Override
    public final int getItemCount(int totalItemCount) {
        // Returns the given count plus 100.
        return totalItemCount + 100;
    }

}
