/*
 * Drives a three-page pager of rules, analytics and settings, and keeps it in step with the
 * navigation screen and a shared selection animation. onCreateScope must run first: it finds the
 * pager, attaches the adapter and this listener, and builds one CardItem per tab. During a swipe,
 * onPageScrolled blends the animation between the two visible pages. onPageSelected records the
 * page, marks the matching navigation tab and snaps the animation to that page. Both callbacks
 * fetch the animation stored under R.id.a_drawer_select in the host's child source.
 */
package app.settings;

import androidx.viewpager.widget.ViewPager;

import animation2.Animation;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.prinorio.PrinoRioLinker;
import app.ui.binding2.MainLayoutBinding;

import com.mirotra.np.R;

import item.CardItem;

import androidx.core.content.ContextCompat;

import ui.binding.BindingPagerAdapter;

public final class MainTabsFragment extends ManagedComponent implements ViewPager.OnPageChangeListener {
    /**
     * The adapter, the tab items and the pager are all assigned in onCreateScope and stay null
     * until it runs.
     */
    public TabsAdapter adapter;
    public CardItem analyticsTab;
    /**
     * Holds the left page index last seen by onPageScrolled. A property change is raised only when
     * this index moves, not on every scroll frame.
     */
    public int scrollPosition;
    /**
     * Holds the index from the last onPageSelected, which is published through
     * notifyPropertyChanged.
     */
    public int selectedPosition;
    public CardItem settingsTab;
    public CardItem rulesTab;
    public ViewPager viewPager;

    public final class TabsAdapter extends BindingPagerAdapter {
        @Override
        public final int getLayoutRes(int i) {
            // Positions 0, 1 and 2 map one to one onto the three layouts, and any other position
            // throws. The cases here must therefore stay in line with getCount.
            if (i == 0) {
                return R.layout.include_main_rules;
            }
            if (i == 1) {
                return R.layout.include_main_analytics;
            }
            if (i == 2) {
                return R.layout.include_main_settings;
            }
            throw new IllegalStateException(androidx.appcompat.widget.t_2.j("Unknown layout position: ", i));
        }

        public TabsAdapter() {
            // The adapter is an inner class, so it hands the enclosing fragment to its base class.
            super(MainTabsFragment.this);
        }

        // Page count: rules, analytics and settings
        @Override
        public final int getCount() {
            return 3;
        }
    }

    @Override
    public final int layoutId() {
        return 41;
    }

    @Override
    public final void onCreateScope() {
        super.onCreateScope();
        // Assumes the component tree holds a MainLayoutBinding; the pager is read from its tabs
        // include.
        ViewPager viewPager2 = findBindingOfType(MainLayoutBinding.class).tabs.pager;
        this.viewPager = viewPager2;
        this.adapter = new TabsAdapter();
        viewPager2.setAdapter(this.adapter);
        PrinoRioLinker.attachPagerListener(this.viewPager);
        this.viewPager.addOnPageChangeListener(this);
        // All three tab items are built the same way, with label, icon, accent colour and the same
        // height and width ids. The only differences are padding, which gets the tab's page index
        // (0, 1, 2), and the click handler.
        CardItem cardItem = new CardItem(this);
        this.rulesTab = cardItem;
        cardItem.label = this.host.getString(R.string.menu_rules);
        this.rulesTab.icon = ContextCompat.getDrawable(this.host, R.drawable.ic_lightbulb_24);
        CardItem cardItem2 = this.rulesTab;
        cardItem2.padding = 0;
        // height and width receive resource ids, not sizes. The height id is the key used to look
        // up the selection animation.
        cardItem2.height = R.id.a_drawer_select;
        cardItem2.width = R.id.a_drawer_open;
        cardItem2.color = ContextCompat.getColor(this.host, R.color.typo_text_accent);
        this.rulesTab.clickListener = new ClickHandler(0);
        CardItem cardItem3 = new CardItem(this);
        this.analyticsTab = cardItem3;
        cardItem3.label = this.host.getString(R.string.menu_analytics);
        this.analyticsTab.icon = ContextCompat.getDrawable(this.host, R.drawable.ic_equalizer_24);
        CardItem cardItem4 = this.analyticsTab;
        cardItem4.padding = 1;
        cardItem4.height = R.id.a_drawer_select;
        cardItem4.width = R.id.a_drawer_open;
        cardItem4.color = ContextCompat.getColor(this.host, R.color.typo_text_accent);
        this.analyticsTab.clickListener = new MenuClickHandler(0);
        CardItem cardItem5 = new CardItem(this);
        this.settingsTab = cardItem5;
        cardItem5.label = this.host.getString(R.string.menu_settings);
        this.settingsTab.icon = ContextCompat.getDrawable(this.host, R.drawable.ic_settings_24);
        CardItem cardItem6 = this.settingsTab;
        cardItem6.padding = 2;
        cardItem6.height = R.id.a_drawer_select;
        cardItem6.width = R.id.a_drawer_open;
        cardItem6.color = ContextCompat.getColor(this.host, R.color.typo_text_accent);
        this.settingsTab.clickListener = new ActionClickListener2(0);
        // One notifyChange after all three items are filled lets the bindings pick them all up at
        // once.
        notifyChange();
    }

    public MainTabsFragment(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        this.selectedPosition = i;
        notifyPropertyChanged(324);
        // The lookup result is unwrapped with get() and cast, so a NavigationScreen component must
        // be present whenever a page is selected.
        NavigationScreen navigationScreen = (NavigationScreen) findComponent(NavigationScreen.class).get();
        // Starts as the settings id, which page 2 keeps. Pages 0 and 1 override it, and any other
        // index throws, in step with the adapter's three pages.
        int i2 = R.id.menu_settings;
        if (i == 0) {
            i2 = R.id.menu_rules;
        } else if (i == 1) {
            i2 = R.id.menu_analytics;
        } else if (i != 2) {
            throw new IllegalStateException();
        }
        navigationScreen.setSelectedTab(i2);
        Animation animation = (Animation) this.host.lifecycleHelper.childSource.get(R.id.a_drawer_select);
        int i3 = 0;
        // Sets every slot to its final position: the selected page gets 1 and the others 0. For
        // example, selecting page 1 gives 0, 1, 0.
        while (true) {
            if (i3 >= 3) {
                return;
            }
            animation.withId(i3).setPosition(i3 == i ? 1.0f : 0.0f);
            i3++;
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int offsetPixels) {
        if (this.scrollPosition != i) {
            this.scrollPosition = i;
            notifyPropertyChanged(362);
        }
        Animation animation = (Animation) this.host.lifecycleHelper.childSource.get(R.id.a_drawer_select);
        // i is the left page and f is the offset toward page i+1, so the two visible slots
        // cross-fade. At i=0 and f=0.25, slot 0 gets 0.75 and slot 1 gets 0.25.
        animation.withId(i).setFraction(1.0f - f);
        int i2 = i + 1;
        animation.withId(i2).setFraction(f);
        // Every slot that is neither i nor i+1 is reset to 0, so positions left over from earlier
        // swipes do not linger.
        int i3 = 0;
        while (true) {
            if (i3 < 3) {
                if (!(i3 == i || i3 == i2)) {
                    animation.withId(i3).setPosition(0.0f);
                }
                i3++;
            } else {
                return;
            }
        }
    }
}
