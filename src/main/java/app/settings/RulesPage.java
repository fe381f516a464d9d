/*
 * Hosts a three-page rules pager and an enhanceFlag that starts at 1 when
 * RegionGates.recentInstallCheck returns true and at 0 otherwise. onCreateScope maps each posted
 * MenuSelectEvent and hands it to a consumer holding enhanceFlag until Destroy.
 */
package app.settings;

import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.ViewPager;

import com.mirotra.np.R;

import app.binding2.ActionConsumer;
import app.binding2.ErrorConsumer;
import app.holder.BaseActivity;
import app.locale.RegionGates;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.task.AnalyticsTracker;
import io.reactivex.rxjava3.core.Observable;
import autodispose2.ObservableSubscribeProxy;
import ui.binding.BindingPagerAdapter;

public final class RulesPage extends ManagedComponent {

    public final ObservableInt enhanceFlag = new ObservableInt(
            ((Boolean) RegionGates.recentInstallCheck.invoke()).booleanValue() ? 1 : 0);

    public final ObservableInt suggestFlag = new ObservableInt(0);

    public ViewPager viewPager;

    public RulesPagerAdapter pagerAdapter;

    public RulesPage(BaseActivity activity) {
        super(activity);
    }

    @Override
    public final int layoutId() {
        return 313;
    }

    @Override
    public final void onCreateScope() {
        super.onCreateScope();

        pagerAdapter = new RulesPagerAdapter();
        // Receives events from showMenu and from any other poster, but only until the subscription
        // ends at Destroy.
        Observable events = AnalyticsTracker.getInstance().observe(MenuSelectEvent.class);
        ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) events.map(new androidx.transition.n_2(6))
                .to(bindUntil(LifecycleStep.Destroy));
        proxy.subscribe(new ActionConsumer(5, enhanceFlag), new ErrorConsumer(10));
    }

    public static void showMenu(int index) {
        // Posts the tab change for the rules menu id before the event, so subscribers see the tab
        // request first.
        NavigationScreen.postTabChange(R.id.menu_rules, true);
        AnalyticsTracker.getInstance().post(new MenuSelectEvent(index));
    }

    public final class RulesPagerAdapter extends BindingPagerAdapter {
        public RulesPagerAdapter() {
            super(RulesPage.this);
        }

        @Override
        public final int getCount() {
            return 3;
        }

        @Override
        public final int getLayoutRes(int position) {
            switch (position) {
                case 0:
                    return R.layout.include_main_filter;
                case 1:
                    // Position 1 rereads recentInstallCheck on each call, so its layout can differ
                    // from the value enhanceFlag was initialised with.
                    return ((Boolean) RegionGates.recentInstallCheck.invoke()).booleanValue()
                            ? R.layout.include_machine_learning_intro
                            : R.layout.include_main_suggest_rules;
                case 2:
                    return R.layout.include_main_enhance;
                default:
                    // Only positions 0 to 2 are valid, matching getCount.
                    throw new IllegalStateException();
            }
        }
    }


    public static final class MenuSelectEvent {
        public final int menuId;

        public MenuSelectEvent(int menuId) {
            this.menuId = menuId;
        }
    }
}
