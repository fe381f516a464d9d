/*
 * Drives the main navigation between the timeline and a bottom sheet that holds the rules,
 * analytics and settings pages. selectTab moves the sheet and its view pager to match a menu id.
 * The sheet's slide and state callbacks, registered in onCreateScope, feed back into the drawer
 * animations and into selectedMenu through setSelectedTab. Tab changes can also arrive as a
 * TabSelectEvent on the AnalyticsTracker bus, and the selection is saved in G and restored in E.
 */
package app.settings;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.IdRes;

import animation2.Animation;
import animation2.AnimationCache;
import app.filter.FilterPredicate2;
import i6.b_2;
import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.lifecycle.StopActionConsumer;
import app.lifecycle2.LifecycleCallbacks;
import app.model.indicator.ScaleAnimator;
import app.notification.IdPredicate;
import app.picker.ActionConsumer;
import app.picker.ErrorLoggingConsumer;
import app.picker.MappedFunction;
import app.task.AnalyticsTracker;
import app.task.ErrorConsumer;
import app.task.TaskConsumer;
import androidx.databinding.ViewDataBinding;
import app.ui.binding2.MainLayoutBinding;
import com.mirotra.base.behavior.vpbs.ViewPagerBottomSheetBehavior;
import com.mirotra.np.R;

import java.util.concurrent.TimeUnit;
import autodispose2.MaybeSubscribeProxy;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;

/**
 * 导航模块
 */
public final class NavigationScreen extends ManagedComponent implements LifecycleCallbacks, b_2 {

    /**
     * Publishes on the shared event bus instead of calling selectTab. onCreateScope receives the
     * event on the main thread through ActionConsumer(6, this) until Destroy.
     */
    public static void postTabChange(int selectTab, boolean animation) {
        AnalyticsTracker.getInstance().events.onNext(new TabSelectEvent(selectTab, animation));
    }

    /**
     * Menu id of the current tab; it starts on the timeline.
     */
    @IdRes
    public int selectedMenu = R.id.menu_timeline;

    /**
     * Assigned in onCreateScope, which selectTab and the sheet callbacks depend on having run.
     */
    public ViewPagerBottomSheetBehavior<ViewGroup> sheetBehavior;

    public NavigationScreen(BaseActivity host) {
        super(host);
    }

    /**
     * Performs a full tab switch; selecting the current tab again does nothing.
     */
    public final void selectTab(@IdRes int menu) {
        if (menu == selectedMenu) {
            return;
        }

        // If the Refreshable chosen by FilterPredicate2 maps to true, the switch is refused. When
        // no such component exists, the default false lets it through.
        boolean editing = (Boolean) streamComponents(Refreshable.class)
                .filter(new FilterPredicate2(6, this))
                .findAny()
                .map(new MappedFunction(15))
                .orElse(Boolean.FALSE);
        if (editing) {
            return;
        }

        ViewDataBinding undoBinding = androidx.activity.result.d_2.b(this).findComponent(UndoSnackBarFragment.class).map(ManagedComponent::getBinding).orElse(null);
        if (undoBinding != null) {
            // The undo bar is the main layout's footer (the binding shows it while the snack bar is up), not
            // the binding's root: the root is the whole screen.
            ((MainLayoutBinding) undoBinding).footer.setVisibility(8);
        }

        final int nextItem;
        // The timeline is shown with the sheet in state 4 and every other tab with it in state 3.
        // onSheetStateChanged maps these two states back to the same tabs.
        if (menu == R.id.menu_timeline) {
            sheetBehavior.setState(4);
        } else {
            sheetBehavior.setState(3);
            MainTabsFragment tabFragment = (MainTabsFragment) findComponent(MainTabsFragment.class).get();
            // The page change is animated only when the tab fragment's navigation screen is
            // already off the timeline, that is, when the sheet was already showing pages. Coming
            // from the timeline, the page jumps instead.
            boolean scroll = ((NavigationScreen) tabFragment.findComponent(NavigationScreen.class).get()).selectedMenu
                    != R.id.menu_timeline;
            // Rules, analytics and settings map to pages 0, 1 and 2, the inverse of the mapping in
            // onSheetStateChanged; any other id throws.
            if (menu == R.id.menu_rules) {
                nextItem = 0;
            } else if (menu == R.id.menu_analytics) {
                nextItem = 1;
            } else if (menu == R.id.menu_settings) {
                nextItem = 2;
            } else {
                throw new IllegalStateException();
            }
            tabFragment.viewPager.setCurrentItem(nextItem, scroll);
        }

        // Recorded only after the sheet and pager have moved, so a throw above leaves the old
        // selection in place.
        selectedMenu = menu;

        notifyPropertyChanged(327);
        // The Refreshable whose id matches the new menu under IdPredicate, if there is one, gets
        // StopActionConsumer(5) applied.
        streamComponents(Refreshable.class)
                .filter(new IdPredicate(menu, 1))
                .findAny()
                .ifPresent(new StopActionConsumer(5));
    }

    /**
     * Updates the selection and the binding without touching the sheet or the pager. This lets the
     * sheet callbacks call it without setting the sheet state again.
     */
    public final void setSelectedTab(@IdRes int selectedTab) {
        this.selectedMenu = selectedTab;
        notifyPropertyChanged(327);
    }

    /**
     * State 4 resets the drawer animations, drops this screen from the host's active items and
     * selects the timeline. State 3 completes the open animation, resets the bottom-bar hide
     * animations, registers the screen as active and selects the tab of the pager's current page.
     * State 1 sets the drag-touch animation to 1, and other states are ignored.
     */
    public final void onSheetStateChanged(int newState) {
        Animation openAnim = (Animation) host.lifecycleHelper.childSource.get(R.id.a_drawer_open);
        ScaleAnimator touchAnim = (ScaleAnimator) host.lifecycleHelper.pageMapper.get(R.id.s_drawer_drag_touch);
        switch (newState) {
            case 4:
                openAnim.setPosition(0.0F);
                host.removeActiveItem(this);

                touchAnim.setPosition(0.0F);
                setSelectedTab(R.id.menu_timeline);
                break;
            case 3:
                openAnim.setPosition(1.0F);

                ((Animation) host.lifecycleHelper.childSource.get(R.id.a_bottom_bar_hide)).setFraction(0.0f);
                ((ScaleAnimator) host.lifecycleHelper.pageMapper.get(R.id.s_bottom_bar_hide)).setPosition(0.0F);
                ((ScaleAnimator) host.lifecycleHelper.pageMapper.get(R.id.s_drawer_drag_touch)).setPosition(0.0F);
                host.addActiveItem(this);

                @IdRes int menuId;
                // Pages 0, 1 and 2 map back to rules, analytics and settings; any other page
                // throws.
                switch (((MainTabsFragment) findComponent(MainTabsFragment.class).get()).viewPager.getCurrentItem()) {
                    case 0:
                        menuId = R.id.menu_rules;
                        break;
                    case 1:
                        menuId = R.id.menu_analytics;
                        break;
                    case 2:
                        menuId = R.id.menu_settings;
                        break;
                    default:
                        throw new IllegalStateException();
                }
                setSelectedTab(menuId);
                break;
            case 1:
                touchAnim.setPosition(1.0F);
                break;
        }
    }

    /**
     * Binds the sheet behavior and its callbacks, then subscribes to TabSelectEvent until Destroy.
     * It sets the drag-touch spring to tension 25 and friction 4 and the bottom-bar hide spring to
     * 40 and 5. After 600 ms it runs TaskConsumer(10, this), unless DestroyView comes first.
     */
    @Override
    public final void onCreateScope() {
        super.onCreateScope();

        // The sheet behavior is attached to the container view of the main layout binding.
        sheetBehavior = ViewPagerBottomSheetBehavior.from(findBindingOfType(MainLayoutBinding.class).container);
        sheetBehavior.slideCallback = new ViewPagerBottomSheetBehavior.SlideCallback() {
            // Slide progress drives the drawer-open animation directly, so the animation follows
            // the drag.
            @Override
            public final void onSlide(float progress) {
                ((Animation) NavigationScreen.this.host.lifecycleHelper.childSource.get(R.id.a_drawer_open))
                        .setPosition(progress);
            }

            @Override
            public final void onStateChanged(int newState) {
                onSheetStateChanged(newState);
            }
        };

        ((ObservableSubscribeProxy) AnalyticsTracker
                .getInstance()
                .observe(TabSelectEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindUntil(LifecycleStep.Destroy)))
                .subscribe(new ActionConsumer(6, this), new ErrorLoggingConsumer(16));

        ((ScaleAnimator) host.lifecycleHelper.pageMapper.get(R.id.s_drawer_drag_touch)).spring.setSpringConfig(com.facebook.rebound.SpringConfig.fromOrigamiTensionAndFriction(25.0, 4.0));
        ((ScaleAnimator) host.lifecycleHelper.pageMapper.get(R.id.s_bottom_bar_hide)).spring.setSpringConfig(com.facebook.rebound.SpringConfig.fromOrigamiTensionAndFriction(40.0, 5.0));

        ((MaybeSubscribeProxy) Maybe.timer(600L, TimeUnit.MILLISECONDS)
                .to(bindUntil(LifecycleStep.DestroyView)))
                .subscribe(new TaskConsumer(10, this), new ErrorConsumer(14));
    }

    /**
     * Resets both bottom-bar hide animations to their start before posting l_2 to the root view's
     * queue.
     */
    @Override
    public final void onStop() {
        ((Animation) host.lifecycleHelper.childSource.get(R.id.a_bottom_bar_hide)).setFraction(0.0f);
        ((ScaleAnimator) host.lifecycleHelper.pageMapper.get(R.id.s_bottom_bar_hide)).setPosition(0.0F);
        getBinding().getRoot().post(new androidx.activity.l_2(8, this));
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        // Restoring goes through selectTab, so the sheet and pager follow the saved tab. With no
        // saved value the timeline is used, and a value equal to the current selection changes
        // nothing.
        selectTab(savedInstanceState.getInt("3E9FCDAA", R.id.menu_timeline));
    }

    @Override
    public final void G(Bundle outState) {
        // Saved under the same key that E reads back.
        outState.putInt("3E9FCDAA", selectedMenu);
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
    public final void setVolume(float progress) {
        androidx.activity.b_2.c(this, progress);
    }

    @Override
    public final void onResume2() {
        androidx.activity.b_2.b(this);
    }

    @Override
    public final Animation[] getChildren() {
        // The drawer-open animation is exposed mapped to the range 1.0 to 0.3. The predicate-back
        // animation goes through AnimationCache with a 320 ms duration.
        return new Animation[]{
                AnimationCache.rangeOf((Animation) androidx.activity.result.d_2.b(this).childSource.get(R.id.a_drawer_open), 1.0F, 0.3F),
                AnimationCache.getOrCreate(0.0F, 1.0F, 320L,
                        (Animation) androidx.activity.result.d_2.b(this).childSource.get(R.id.a_predicate_back), 0.0F, 0.0F)
        };
    }

    @Override
    public final boolean isActive() {
        // Each call switches back to the timeline and then reports false.
        selectTab(R.id.menu_timeline);
        return false;
    }

    @Override
    public final int getItemCount(int priority) {
        // For example, priority 5 gives 105.
        return priority + 100;
    }

    @Override
    public final int layoutId() {
        return 290;
    }

    /**
     * Payload for postTabChange: the menu id to select and whether the change should animate.
     */
    public static final class TabSelectEvent {
        public final int selectedTabId;
        public final boolean animated;

        public TabSelectEvent(int selectedTabId, boolean animated) {
            this.selectedTabId = selectedTabId;
            this.animated = animated;
        }
    }

}
