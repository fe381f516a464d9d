/*
 * Abstract base for a screen binding that holds a spacer, three frame layouts and a ViewPager,
 * plus fields for page objects and an AnimationHelper. Subclasses implement the setters that store
 * these variables and drive the rebind. setPageState and setPageTools take types with no matching
 * field here, so the subclass decides where those values are kept.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import animation.AnimationHelper;
import app.settings.MainTabsFragment;
import app.settings.MuteStatusPanel;
import app.settings.NavigationScreen;
import app.settings.ProStatusFragment;
import app.settings.ProgressPage;
import app.settings.PurchaseFragment;
import app.settings.RuleFilterFragment;
import app.settings.SearchViewModel;

public abstract class PagerBinding2 extends ViewDataBinding {

    public final Space spacerView;
    public final FrameLayout frameTop;
    public final FrameLayout frameMiddle;
    public final FrameLayout frameBottom;
    public final ViewPager pager;
    public SearchViewModel pageSettings;
    public ProgressPage pageAction;
    public NavigationScreen pageHeader;
    public RuleFilterFragment pageDetail;
    public MuteStatusPanel pageExtra;
    public PurchaseFragment pageTheme;
    public AnimationHelper appInfo;

    /**
     * Subclasses look the views up and pass them in; each one is stored once in a final field, and
     * the constant 20 goes straight to the ViewDataBinding constructor.
     */
    public PagerBinding2(Object _bindingComponent, View _root,
            Space spacerView, FrameLayout frameTop, FrameLayout frameMiddle,
            FrameLayout frameBottom, ViewPager pager) {
        super(20, _root, _bindingComponent);
        this.spacerView = spacerView;
        this.frameTop = frameTop;
        this.frameMiddle = frameMiddle;
        this.frameBottom = frameBottom;
        this.pager = pager;
    }

    /**
     * Each setter is implemented by the concrete binding, which decides how the value is stored
     * and when the views are refreshed.
     */
    public abstract void setPageSettings(SearchViewModel pageSettings);

    public abstract void setPageState(MainTabsFragment pageState);

    public abstract void setPageAction(ProgressPage pageAction);

    public abstract void setPageHeader(NavigationScreen pageHeader);

    public abstract void setPageDetail(RuleFilterFragment pageDetail);

    public abstract void setPageExtra(MuteStatusPanel pageExtra);

    public abstract void setPageTheme(PurchaseFragment pageTheme);

    public abstract void setPageTools(ProStatusFragment pageTools);

    public abstract void setAppInfo(AnimationHelper appInfo);

}
