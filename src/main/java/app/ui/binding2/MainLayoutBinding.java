/*
 * An abstract data binding for the main screen layout. It holds two groups of fields. The first is
 * public, non-final model fields that hold settings pages, view models and helpers; this class
 * never sets them. The second is final fields for nine child views and included bindings, which
 * the constructor receives already resolved and stores once. Concrete subclasses are left to fill
 * the model fields and bind them to those views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.settings.AppListPage;
import app.settings.BlurController;
import app.settings.BottomBarPage;
import app.settings.IgnoredAppsFragment;
import app.settings.MainTabsFragment;
import app.settings.MuteStatusPanel;
import app.settings.NavigationScreen;
import app.settings.NotificationFilterViewModel;
import app.settings.ProStatusFragment;
import app.settings.ProgressPage;
import app.settings.PurchaseFragment;
import app.settings.RuleFilterFragment;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;
import app.settings.SearchFilterPage;
import app.settings.UndoSnackBarFragment;

public abstract class MainLayoutBinding extends ViewDataBinding  {

    /**
     * The model fields below are plain mutable references with no setter or change notification in
     * this class, so assigning one does not by itself schedule a rebind.
     */
    public RuleFilterFragment yearModel;

    public AnimationHelper viewModel;

    public MuteStatusPanel timeModel;

    public AppListPage dayModel;

    public UndoSnackBarFragment weekModel;

    public BlurController monthModel;

    public MainTabsFragment eventModel;

    public BottomBarPage labelModel;

    public ProgressPage colorModel;

    public SearchFilterPage headerModel;

    public PurchaseFragment sortModel;

    public IgnoredAppsFragment selectionModel;

    public NotificationFilterViewModel rangeModel;

    public SearchViewModel footerModel;

    public NavigationScreen pageState;

    public ProStatusFragment filterModel;

    public ScrollBarFragment itemModel;

    /**
     * Stores each child view or included binding exactly as passed; nothing here checks for null,
     * so a missing view only fails later when a caller uses that field.
     */
    public MainLayoutBinding(Object bindingComponent, View root,
        final FrameLayout container,
        final CoordinatorLayout coordinator,
        final app.ui.binding2.SheetBinding toolbar,
        final ImageView background,
        final ConstraintLayout content,
        final ImageButton backButton,
        final app.ui.binding2.PagerBinding2 tabs,
        final LinearLayout footer,
        final app.ui.binding2.RefreshListBinding drawer

    ) {
        super(37, root, bindingComponent);
        // Each final view field is assigned exactly once here, as Java requires for final fields
        // declared without an initializer.
        this.container = container;

        this.coordinator = coordinator;

        this.toolbar = toolbar;

        this.background = background;

        this.content = content;

        this.backButton = backButton;

        this.tabs = tabs;

        this.footer = footer;

        this.drawer = drawer;


    }

    /**
     * Declared below the constructor but still final; the other views are of the same kind, while
     * toolbar, tabs and drawer hold included layout bindings rather than views.
     */
    public final FrameLayout container;

    public final CoordinatorLayout coordinator;

    public final SheetBinding toolbar;

    public final ImageView background;

    public final ConstraintLayout content;

    public final ImageButton backButton;

    public final PagerBinding2 tabs;

    public final LinearLayout footer;

    public final RefreshListBinding drawer;

}
