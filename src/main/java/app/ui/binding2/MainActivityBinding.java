/*
 * Binds the main screen's views and six included child bindings to a set of model objects, turning
 * their observable state and animation progress into translations, sizes, tints, visibility and
 * listeners. setVariable stores a model, registers it for change callbacks under a local slot and
 * sets that slot's bit in bar2Mask; G0 maps later change callbacks to bits the same way.
 * executeBindings takes and clears the mask under the object lock, recomputes only the values
 * whose mask bits are set, applies them to the views, forwards models to the child bindings and
 * then runs the children's bindings. invalidateAll sets the catch-all bit 52, which every section
 * tests, so the first pass after construction touches every view. Taps on three views come back
 * through onItemClick with a per-view request code.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.view.InterceptTouchView;
import com.mirotra.np.R;

import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import animation2.InterpolatorType;
import app.binding2.CrossfadeDrawableBinding;
import app.binding2.PointBinder;
import app.binding2.ShapeBackgroundBinder;
import app.binding2.ViewBindings;
import app.binding2.ViewBlur;
import app.binding2.ViewFadeAnimator;
import app.binding2.ViewStateBindings;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import app.model.indicator.ScaleAnimator;
import app.preference.binding.GroupBinding;
import app.settings.BlurController;
import app.settings.BottomBarPage;
import app.settings.BottomSheetPage;
import app.settings.IgnoredAppsFragment;
import app.settings.MainTabsFragment;
import app.settings.MachineLearningTaskViewModel;
import app.settings.MuteStatusPanel;
import app.settings.NavigationScreen;
import app.settings.NotificationFilterViewModel;
import app.settings.OverviewFragment;
import app.settings.ProgressPage;
import app.settings.ProStatusFragment;
import app.settings.PurchaseFragment;
import app.settings.RuleFilterFragment;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;
import app.settings.SearchFilterPage;
import app.settings.SettingsFragment;
import app.settings.SortPagerFragment;
import app.settings.SyncPanel;
import app.settings.OwnerTouchListener;
import app.settings.UndoSnackBarFragment;
import app.settings.AppListPage;
import app.settings.GuideViewModel;
import app.task.EventSource;
import app.ui.callback.ClickDispatcher;
import app.ixvorio.AppScopeFragment;
import app.menu.ActionItem;
import io.reactivex.rxjava3.subjects.PublishSubject;
import sizing.SizeAdapter;

/**
 * Acts as the ClickDispatcher.ClickCallback for its own three dispatchers, and reads and writes
 * model fields such as sortModel, pageState and handlerModel that are declared on
 * MainLayoutBinding rather than here.
 */
public final class MainActivityBinding
        extends MainLayoutBinding
        implements ClickDispatcher.ClickCallback {

    /**
     * Describes 17 binding slots, the same count passed to mapBindings; each setIncludes call
     * below ties a hosting view's index to the slot numbers and layouts of the bindings included
     * inside it, and the constructor later casts those slots to child binding types.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(17);

    static {
        // The blur layout included inside the view at index 0, the root FrameLayout, lands in slot
        // 16, which becomes blurBinding.
        INCLUDES.setIncludes(
                0, new String[]{"include_main_blur"}, new int[]{16}, new int[]{R.layout.include_main_blur});
        // Both layouts included in the coordinator at index 1 fill slots 11 and 12, which the
        // constructor hands to the superclass as a DrawerBarBinding and an IncludeDrawerBarBinding
        // respectively.
        INCLUDES.setIncludes(
                1, new String[]{"include_main_time_line", "include_main_drawer_bar"}, new int[]{11, 12}, new int[]{R.layout.include_main_time_line, R.layout.include_main_drawer_bar});
        // The two includes in drawerFrame at index 2 fill slot 13, passed up as a DrawerBinding,
        // and slot 14, kept here as drawerSearchBinding.
        INCLUDES.setIncludes(
                2, new String[]{"include_main_drawer", "include_main_drawer_search"}, new int[]{13, 14}, new int[]{R.layout.include_main_drawer, R.layout.include_main_drawer_search});
        // The fab group layout inside fabGroupContainer at index 10 fills slot 15, which becomes
        // fabGroupBinding.
        INCLUDES.setIncludes(
                10, new String[]{"_extend_fab_group"}, new int[]{15}, new int[]{R.layout._extend_fab_group});
    }

    /**
     * Slot 6; its text follows the undo snack bar's actionText, and a tap reaches onItemClick with
     * request code 1 through clickListener1.
     */
    public final Button actionButton;

    /**
     * Carries code 1 and is attached to actionButton; like its two siblings it is installed only
     * in a pass where bit 52 is set.
     */
    public final ClickDispatcher clickListener1;

    /**
     * Carries code 2 and is attached to backButton, so a tap routes to the bottom bar page's menu
     * handler.
     */
    public final ClickDispatcher clickListener2;

    /**
     * Carries code 3 and is attached to fabIcon; onItemClick handles code 3 the same way as code
     * 2.
     */
    public final ClickDispatcher clickListener3;

    /**
     * Slot 16; receives the animation helper and the blur controller, and its pending work is
     * flushed at the end of every executeBindings pass.
     */
    public final BlurItemBinding blurBinding;

    /**
     * Slot 10; moved vertically by the fab expand animation and hosts the views of
     * fabGroupBinding.
     */
    public final FrameLayout fabGroupContainer;

    /**
     * Slot 15; receives the bottom bar page's actions, the expanded flag and the animation helper.
     */
    public final GroupBinding
            fabGroupBinding;

    /**
     * Slot 14; shares the search panel, mute panel, notification filter, app list and scroll bar
     * models with the drawer binding, and also receives the ignored apps and search filter models.
     */
    public final SearchDrawerBinding drawerSearchBinding;

    /**
     * Slot 3; its touch interceptor is the progress page's interceptor while intercepting is true
     * and null otherwise, so clearing that flag switches interception off on the next pass.
     */
    public final InterceptTouchView interceptTouchView;

    /**
     * Slot 5; shows the undo snack bar's message.
     */
    public final TextView titleView;

    /**
     * Dirty bits read and cleared by executeBindings, always under the lock on this object. Bits 0
     * to 36 mark whole-object changes of local slots 0 to 36, most single-property changes use
     * bits 37 to 51, a few reuse the bit of the slot holding that property's object, and bit 52 is
     * the catch-all set by invalidateAll. Bits 53 to 58 are only ever set on a local copy during a
     * pass. The initial -1 is overwritten by invalidateAll before the constructor returns.
     */
    public long bar2Mask = -1L;


    /**
     * Entry point after inflation: mapBindings walks the root view tree and fills a 17-element
     * array, placing tagged views and included bindings at the indexes the layout and INCLUDES
     * assign.
     */
    public MainActivityBinding(DataBindingComponent
                                       bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, null));
    }

    /**
     * Wires each mapped slot to a field: slots 0 to 10 are plain views, from the root FrameLayout
     * at 0 to fabGroupContainer at 10, and slots 11 to 16 are the included child bindings.
     */
    private MainActivityBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The superclass receives nine of the slots, so the casts must stay in the order of its
        // constructor's parameters; a wrong pairing of slot and type fails with ClassCastException
        // as soon as the binding is created.
        super(bindingComponent, root, (FrameLayout) bindings[2]
                , (CoordinatorLayout) bindings[1]
                , (PurchaseDrawerBinding) bindings[12]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[7]
                , (ImageButton) bindings[8]
                , (PagerBinding2) bindings[13]
                , (LinearLayout) bindings[4]
                , (RefreshListBinding) bindings[11]
        );
        // Tags that were used to locate views during mapping are cleared once the view is held in
        // a field.
        this.container.setTag(null);
        this.coordinator.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        // Linking a child to this binding makes the child's rebind requests go through this
        // binding, so one executeBindings pass covers parent and children; every included binding
        // below is linked the same way when its slot was filled.
        if (toolbarBinding != null) {
            toolbarBinding.k = this;
        }
        this.background.setTag(null);
        this.content.setTag(null);
        this.backButton.setTag(null);
        ViewDataBinding tabsBinding = this.tabs;
        if (tabsBinding != null) {
            tabsBinding.k = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        this.blurBinding = (BlurItemBinding) bindings[16];
        if (this.blurBinding != null) {
            this.blurBinding.k = this;
        }
        this.fabGroupContainer = (FrameLayout) bindings[10];
        this.fabGroupContainer.setTag(null);
        this.fabGroupBinding = (GroupBinding) bindings[15];
        if (this.fabGroupBinding != null) {
            this.fabGroupBinding.k = this;
        }
        this.drawerSearchBinding = (SearchDrawerBinding) bindings[14];
        if (this.drawerSearchBinding != null) {
            this.drawerSearchBinding.k = this;
        }
        this.interceptTouchView = (InterceptTouchView) bindings[3];
        this.interceptTouchView.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.actionButton = (Button) bindings[6];
        this.actionButton.setTag(null);
        this.footer.setTag(null);
        ViewDataBinding drawerBinding = this.drawer;
        if (drawerBinding != null) {
            drawerBinding.k = this;
        }
        // Stores this binding on the root under R.id.dataBinding, where the data binding library
        // looks it up from the view.
        root.setTag(
                R.id.dataBinding, this);
        // The integer given to each dispatcher is the request code that onItemClick switches on.
        this.clickListener3 = new ClickDispatcher(this, 3);
        this.clickListener2 = new ClickDispatcher(this, 2);
        this.clickListener1 = new ClickDispatcher(this, 1);
        // Must stay last: invalidateAll dereferences all six child bindings without null checks,
        // and it schedules the first pass with bit 52, which attaches the click listeners and
        // pushes every model to the children.
        invalidateAll();
    }

    /**
     * Translates a change callback into dirty bits: localFieldId is the slot an observable was
     * registered under, in setVariable or executeBindings, and fieldId is the property that
     * changed, with 0 meaning a change of the whole object. It returns true only for the pairs
     * listed below; an unknown slot or property leaves the mask untouched and returns false. For
     * example, a whole change of the PurchaseFragment in slot 0 sets bit 0, which the next pass
     * tests with 0x10000000000001L to forward that object to toolbar and tabs.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        boolean handled = Boolean.FALSE;
        switch (localFieldId) {

            case 0: {
                PurchaseFragment value = (PurchaseFragment) object;
                if (fieldId == 0) {
                    // This is the same lock executeBindings holds while copying and zeroing the
                    // mask, so a bit set here during a pass is either seen by that pass or
                    // survives to the next one.
                    synchronized (this) {
                        this.bar2Mask |= 0x1L;
                    }

                    handled = true;
                }
                break;
            }

            case 1: {
                ScrollBarFragment value = (ScrollBarFragment) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x2L;
                    }

                    handled = true;
                }
                break;
            }

            case 2: {
                IgnoredAppsFragment value = (IgnoredAppsFragment) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x4L;
                    }

                    handled = true;
                }
                break;
            }

            // Slot 3 holds the back button's width observable registered in executeBindings; bit 3
            // is part of contentXMask, so a width change recomputes the content's horizontal
            // translation.
            case 3: {
                ObservableInt value = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x8L;
                    }

                    handled = true;
                }
                break;
            }

            // A whole change of the search entry panel sets bit 4, which both re-reads its
            // searching and editing observables and forwards the panel to tabs, drawer and
            // drawerSearchBinding.
            case 4: {
                SearchViewModel value = (SearchViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x10L;
                    }

                    handled = true;
                }
                break;
            }
            case 5: {
                SyncPanel value = (SyncPanel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x20L;
                    }

                    handled = true;
                }
                break;
            }
            case 6: {
                SearchFilterPage value = (SearchFilterPage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x40L;
                    }

                    handled = true;
                }
                break;
            }

            case 7: {
                OverviewFragment value = (OverviewFragment) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x80L;
                    }

                    handled = true;
                }
                break;
            }

            case 8: {
                ProStatusFragment value = (ProStatusFragment) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x100L;
                    }

                    handled = true;
                }
                break;
            }

            case 9: {
                BlurController value = (BlurController) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x200L;
                    }

                    handled = true;
                }
                break;
            }

            // Slot 10 is the bottom bar page's expanded flag, registered during the fab section;
            // bit 10 feeds both the fab rotation and lift values and the expanded toggle applied
            // near the end of the pass.
            case 10: {
                ObservableBoolean value = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x400L;
                    }

                    handled = true;
                }
                break;
            }

            case 11: {
                PagerBinding2 value = (PagerBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x800L;
                    }

                    handled = true;
                }
                break;
            }
            case 12: {
                RuleFilterFragment value = (RuleFilterFragment) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x1000L;
                    }

                    handled = true;
                }
                break;
            }
            // Slots 13 and 15 hold the panel's searching and editing flags; bits 13 and 15 make
            // the next pass re-read the flag and re-derive bit 57 or 58 and bit 53 or 54.
            case 13: {
                ObservableBoolean value = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x2000L;
                    }

                    handled = true;
                }
                break;
            }

            // Slot 14 is the animation helper. Its whole change sets bit 14, which appears in
            // nearly every section mask, while property changes set narrower bits: ids 21, 149,
            // 351 and 22 reuse bits 22, 21, 33 and 34, the slots under which the pass registers
            // the helper's childSource, listeners, states and extraInsets, so those property
            // changes dirty the same sections as a change inside the matching object. Id 344 sets
            // bit 37, which drives the values read from the helper's points array.
            case 14: {
                AnimationHelper value = (AnimationHelper) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x4000L;
                    }

                    handled = true;
                }
                else if (fieldId == 21) {
                    synchronized (this) {
                        this.bar2Mask |= 0x400000L;
                    }

                    handled = true;
                }
                else if (fieldId == 351) {
                    synchronized (this) {
                        this.bar2Mask |= 0x200000000L;
                    }

                    handled = true;
                }
                else if (fieldId == 149) {
                    synchronized (this) {
                        this.bar2Mask |= 0x200000L;
                    }

                    handled = true;
                }
                else if (fieldId == 344) {
                    synchronized (this) {
                        this.bar2Mask |= 0x2000000000L;
                    }

                    handled = true;
                }
                else if (fieldId == 22) {
                    synchronized (this) {
                        this.bar2Mask |= 0x400000000L;
                    }

                    handled = true;
                }
                break;
            }

            case 15: {
                ObservableBoolean value = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x8000L;
                    }

                    handled = true;
                }
                break;
            }

            case 16: {
                MuteStatusPanel value = (MuteStatusPanel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x10000L;
                    }

                    handled = true;
                }
                break;
            }

            case 17: {
                ObservableInt value = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x20000L;
                    }

                    handled = true;
                }
                break;
            }

            case 18: {
                BottomSheetPage value = (BottomSheetPage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x40000L;
                    }

                    handled = true;
                }
                break;
            }

            case 19: {
                SettingsFragment value = (SettingsFragment) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x80000L;
                    }

                    handled = true;
                }
                break;
            }

            case 20: {
                GuideViewModel value = (GuideViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x100000L;
                    }

                    handled = true;
                }
                break;
            }

            // Slot 21 is the helper's listeners insets. Id 352 sets bit 38 and id 105 sets bit 39,
            // which separately refresh the left and right inset calls on drawerFrame and both
            // recompute the footer margins; id 41 sets bit 40, one of the bits of the sections
            // that read insets.bottom for the drawer's vertical offset.
            case 21: {
                InsetsSnapshot value = (InsetsSnapshot) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x200000L;
                    }

                    handled = true;
                }
                else if (fieldId == 352) {
                    synchronized (this) {
                        this.bar2Mask |= 0x4000000000L;
                    }

                    handled = true;
                }
                else if (fieldId == 105) {
                    synchronized (this) {
                        this.bar2Mask |= 0x8000000000L;
                    }

                    handled = true;
                }
                else if (fieldId == 41) {
                    synchronized (this) {
                        this.bar2Mask |= 0x10000000000L;
                    }

                    handled = true;
                }
                break;
            }

            // Slot 22 is the helper's childSource animation cache; bit 22 sits in baseMask, so a
            // change there recomputes nearly every animated value.
            case 22: {
                LazyBindingCache value = (LazyBindingCache) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x400000L;
                    }

                    handled = true;
                }
                break;
            }

            case 23: {
                PurchaseDrawerBinding value = (PurchaseDrawerBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x800000L;
                    }

                    handled = true;
                }
                break;
            }

            case 24: {
                AppListPage value = (AppListPage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x1000000L;
                    }

                    handled = true;
                }
                break;
            }

            case 25: {
                NotificationFilterViewModel value = (NotificationFilterViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x2000000L;
                    }

                    handled = true;
                }
                break;
            }

            // Slot 26 is the progress page. Ids 35 and 241 set bits 42 and 43, which re-read
            // intercepting and the touch interceptor; id 69 sets bit 41, which re-reads
            // progressHeight for the drawer's vertical translation.
            case 26: {
                ProgressPage value = (ProgressPage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x4000000L;
                    }

                    handled = true;
                }
                else if (fieldId == 69) {
                    synchronized (this) {
                        this.bar2Mask |= 0x20000000000L;
                    }

                    handled = true;
                }
                else if (fieldId == 35) {
                    synchronized (this) {
                        this.bar2Mask |= 0x40000000000L;
                    }

                    handled = true;
                }
                else if (fieldId == 241) {
                    synchronized (this) {
                        this.bar2Mask |= 0x80000000000L;
                    }

                    handled = true;
                }
                break;
            }

            // Slot 27 is the tabs model; ids 362 and 324 set bits 44 and 45, which belong to
            // iconMask and so refresh the selected and previous tab used for the back button's
            // icons.
            case 27: {
                MainTabsFragment value = (MainTabsFragment) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x8000000L;
                    }

                    handled = true;
                }
                else if (fieldId == 362) {
                    synchronized (this) {
                        this.bar2Mask |= 0x100000000000L;
                    }

                    handled = true;
                }
                else if (fieldId == 324) {
                    synchronized (this) {
                        this.bar2Mask |= 0x200000000000L;
                    }

                    handled = true;
                }
                break;
            }

            case 28: {
                RefreshListBinding value = (RefreshListBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x10000000L;
                    }

                    handled = true;
                }
                break;
            }

            case 29: {
                SortPagerFragment value = (SortPagerFragment) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x20000000L;
                    }

                    handled = true;
                }
                break;
            }
            // Slot 30 is the bottom bar page; id 117 sets bit 46, which makes the pass forward the
            // page's actions to fabGroupBinding again.
            case 30: {
                BottomBarPage value = (BottomBarPage) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x40000000L;
                    }

                    handled = true;
                }
                else if (fieldId == 117) {
                    synchronized (this) {
                        this.bar2Mask |= 0x400000000000L;
                    }

                    handled = true;
                }
                break;
            }

            // Id 327 sets bit 47, part of descriptionMask, so the back button's tooltip and
            // content description follow that property.
            case 31: {
                NavigationScreen value = (NavigationScreen) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x80000000L;
                    }

                    handled = true;
                }
                else if (fieldId == 327) {
                    synchronized (this) {
                        this.bar2Mask |= 0x800000000000L;
                    }

                    handled = true;
                }
                break;
            }

            // Id 186 sets bit 48, refreshing the message shown in titleView, and id 43 sets bit
            // 49, refreshing actionButton's text; a whole change sets bit 32 and refreshes both.
            case 32: {
                UndoSnackBarFragment value = (UndoSnackBarFragment) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x100000000L;
                    }

                    handled = true;
                }
                else if (fieldId == 186) {
                    synchronized (this) {
                        this.bar2Mask |= 0x1000000000000L;
                    }

                    handled = true;
                }
                else if (fieldId == 43) {
                    synchronized (this) {
                        this.bar2Mask |= 0x2000000000000L;
                    }

                    handled = true;
                }
                break;
            }

            case 33: {
                LazyBindingCache value = (LazyBindingCache) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x200000000L;
                    }

                    handled = true;
                }
                break;
            }
            // Slot 34 is the helper's extraInsets; id 41 sets bit 50, which re-reads its bottom
            // for the drawer height and content offset, and id 389 sets bit 51, which re-reads its
            // top for the drawer's bottom margin.
            case 34: {
                InsetsSnapshot value = (InsetsSnapshot) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x400000000L;
                    }

                    handled = true;
                }
                else if (fieldId == 41) {
                    synchronized (this) {
                        this.bar2Mask |= 0x4000000000000L;
                    }

                    handled = true;
                }
                else if (fieldId == 389) {
                    synchronized (this) {
                        this.bar2Mask |= 0x8000000000000L;
                    }

                    handled = true;
                }
                break;
            }
            case 35: {
                AppScopeFragment value = (AppScopeFragment) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x800000000L;
                    }

                    handled = true;
                }
                break;
            }

            case 36: {
                MachineLearningTaskViewModel value = (MachineLearningTaskViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.bar2Mask |= 0x1000000000L;
                    }

                    handled = true;
                }
                break;
            }

            default: {

                handled = false;
            }

            break;
        }

        return handled;
    }


    /**
     * Stores a model by variable id. Each storing branch keeps the same order: register the object
     * under its slot so G0 hears later changes, store the field, set that slot's bit under the
     * lock, notify property listeners of the id, then request a rebind; the bit must be set before
     * requestRebind so the scheduled pass sees it. An unrecognised id returns false, and an object
     * of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean handled = Boolean.FALSE;

        {
            if (305 == variableId) {
                PurchaseFragment value = (PurchaseFragment) object;
                // Passing null here drops the slot's previous registration, so a cleared model
                // stops reporting changes.
                this.updateRegistration(0, value);

                this.sortModel = value;
                synchronized (this) {
                    this.bar2Mask |= 0x1L;
                }
                this.notifyPropertyChanged(305);
                super.requestRebind();
                handled = true;
            } else if (319 == variableId) {
                ScrollBarFragment value = (ScrollBarFragment) object;
                this.updateRegistration(1, value);

                this.itemModel = value;
                synchronized (this) {
                    this.bar2Mask |= 0x2L;
                }
                this.notifyPropertyChanged(319);
                super.requestRebind();
                handled = true;
            } else if (388 == variableId) {
                IgnoredAppsFragment value = (IgnoredAppsFragment) object;
                this.updateRegistration(2, value);

                this.selectionModel = value;
                synchronized (this) {
                    this.bar2Mask |= 0x4L;
                }
                this.notifyPropertyChanged(388);
                super.requestRebind();
                handled = true;
            } else if (322 == variableId) {
                SearchViewModel value = (SearchViewModel) object;
                this.updateRegistration(4, value);

                this.footerModel = value;
                synchronized (this) {
                    this.bar2Mask |= 0x10L;
                }
                this.notifyPropertyChanged(322);
                super.requestRebind();
                handled = true;
            } else if (392 == variableId) {
                SyncPanel value = (SyncPanel) object;

                handled = true;
            } else if (386 == variableId) {
                SearchFilterPage value = (SearchFilterPage) object;
                this.updateRegistration(6, value);

                this.headerModel = value;
                synchronized (this) {
                    this.bar2Mask |= 0x40L;
                }
                this.notifyPropertyChanged(386);
                super.requestRebind();
                handled = true;
            } else if (18 == variableId) {
                OverviewFragment value = (OverviewFragment) object;

                handled = true;
            } else if (304 == variableId) {
                ProStatusFragment value = (ProStatusFragment) object;
                this.updateRegistration(8, value);

                this.filterModel = value;
                synchronized (this) {
                    this.bar2Mask |= 0x100L;
                }
                this.notifyPropertyChanged(304);
                super.requestRebind();
                handled = true;
            } else if (40 == variableId) {
                BlurController value = (BlurController) object;
                this.updateRegistration(9, value);

                this.monthModel = value;
                synchronized (this) {
                    this.bar2Mask |= 0x200L;
                }
                this.notifyPropertyChanged(40);
                super.requestRebind();
                handled = true;
            } else if (123 == variableId) {
                RuleFilterFragment value = (RuleFilterFragment) object;
                this.updateRegistration(12, value);

                this.yearModel = value;
                synchronized (this) {
                    this.bar2Mask |= 0x1000L;
                }
                this.notifyPropertyChanged(123);
                super.requestRebind();
                handled = true;
            } else if (396 == variableId) {
                AnimationHelper value = (AnimationHelper) object;
                this.updateRegistration(14, value);

                // Bit 14 is in baseMask, so setting a new helper recomputes almost every view
                // property in the next pass and hands the helper to all six child bindings.
                this.viewModel = value;
                synchronized (this) {
                    this.bar2Mask |= 0x4000L;
                }
                this.notifyPropertyChanged(396);
                super.requestRebind();
                handled = true;
            } else if (382 == variableId) {
                MuteStatusPanel value = (MuteStatusPanel) object;
                this.updateRegistration(16, value);

                this.timeModel = value;
                synchronized (this) {
                    this.bar2Mask |= 0x10000L;
                }
                this.notifyPropertyChanged(382);
                super.requestRebind();
                handled = true;
            } else if (347 == variableId) {
                BottomSheetPage value = (BottomSheetPage) object;

                handled = true;
            } else if (328 == variableId) {
                SettingsFragment value = (SettingsFragment) object;

                handled = true;
            } else if (125 == variableId) {
                GuideViewModel value = (GuideViewModel) object;

                handled = true;
            } else if (387 == variableId) {
                AppListPage value = (AppListPage) object;
                this.updateRegistration(24, value);

                this.dayModel = value;
                synchronized (this) {
                    this.bar2Mask |= 0x1000000L;
                }
                this.notifyPropertyChanged(387);
                super.requestRebind();
                handled = true;
            } else if (321 == variableId) {
                NotificationFilterViewModel value = (NotificationFilterViewModel) object;
                this.updateRegistration(25, value);

                this.rangeModel = value;
                synchronized (this) {
                    this.bar2Mask |= 0x2000000L;
                }
                this.notifyPropertyChanged(321);
                super.requestRebind();
                handled = true;
            } else if (102 == variableId) {
                ProgressPage value = (ProgressPage) object;
                this.updateRegistration(26, value);

                // Bit 26 makes the next pass re-read intercepting and progressHeight and push the
                // page to toolbar and tabs.
                this.colorModel = value;
                synchronized (this) {
                    this.bar2Mask |= 0x4000000L;
                }
                this.notifyPropertyChanged(102);
                super.requestRebind();
                handled = true;
            } else if (41 == variableId) {
                MainTabsFragment value = (MainTabsFragment) object;
                this.updateRegistration(27, value);

                this.eventModel = value;
                synchronized (this) {
                    this.bar2Mask |= 0x8000000L;
                }
                this.notifyPropertyChanged(41);
                super.requestRebind();
                handled = true;
            } else if (17 == variableId) {
                SortPagerFragment value = (SortPagerFragment) object;

                handled = true;
            } else if (116 == variableId) {
                BottomBarPage value = (BottomBarPage) object;
                this.updateRegistration(30, value);

                this.labelModel = value;
                synchronized (this) {
                    this.bar2Mask |= 0x40000000L;
                }
                this.notifyPropertyChanged(116);
                super.requestRebind();
                handled = true;
            } else if (290 == variableId) {
                NavigationScreen value = (NavigationScreen) object;
                this.updateRegistration(31, value);

                // Bit 31 reaches the back button's description and the forwarding of the screen to
                // tabs and drawer.
                this.pageState = value;
                synchronized (this) {
                    this.bar2Mask |= 0x80000000L;
                }
                this.notifyPropertyChanged(290);
                super.requestRebind();
                handled = true;
            } else if (346 == variableId) {
                UndoSnackBarFragment value = (UndoSnackBarFragment) object;
                this.updateRegistration(32, value);

                this.weekModel = value;
                synchronized (this) {
                    this.bar2Mask |= 0x100000000L;
                }
                this.notifyPropertyChanged(346);
                super.requestRebind();
                handled = true;
            } else if (107 == variableId) {
                AppScopeFragment value = (AppScopeFragment) object;

                handled = true;
            } else if (192 == variableId) {
                MachineLearningTaskViewModel value = (MachineLearningTaskViewModel) object;

                handled = true;
            }

        }
        return handled;
    }

    /**
     * Receives taps routed by the three dispatchers: code 3 comes from fabIcon, 2 from backButton
     * and 1 from actionButton, as attached in executeBindings. Any other code does nothing.
     */
    @Override
    public final void onItemClick(int requestCode, View view) {

        NavigationScreen navigation;
        BottomBarPage value;
        switch (requestCode) {


            case 3: {
                navigation = this.pageState;
                value = this.labelModel;

                // Both the bottom bar page and the navigation screen must be set; if either is
                // null the tap is ignored.
                if ((value != null) && (navigation != null)) {

                    // The menu passed is whatever selectedMenu holds at tap time, not the value
                    // seen by the last binding pass.
                    value.onMenuClick(navigation.selectedMenu, view);
                }
                break;
            }

            case 2: {
                navigation = this.pageState;
                value = this.labelModel;

                if ((value != null) && (navigation != null)) {

                    value.onMenuClick(navigation.selectedMenu, view);
                }
                break;
            }

            case 1: {


                UndoSnackBarFragment snackBar = this.weekModel;

                if (snackBar != null) {
                    // The snack bar is marked visible before the event is emitted, so a listener
                    // for the event already sees the flag set.
                    snackBar.dismissed = true;
                    PublishSubject<EventSource.Event> events = EventSource.events;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The event carries the a_snack_bar_appear id, the current wall-clock time in
                    // milliseconds and the snack bar itself; nothing is emitted when no snack bar
                    // is stored.
                    EventSource.events.onNext(new EventSource.Event(R.id.a_snack_bar_appear, currentTimeMillis, snackBar));
                }
                break;
            }
        }

    }


    /**
     * Runs one binding pass. Every value is computed only when its section mask shares a bit with
     * the snapshot and otherwise falls back to zero, false or null, and the setters at the end
     * test the masks that guarded their values. Values flow forward: dp sizes, insets and
     * animation fractions feed intermediate offsets, which combine into translations, sizes and
     * tints. Derived flag bits 53 to 58 are OR-ed into the local copy mid-pass to steer later
     * sections.
     */
    @Override
    public final void executeBindings() {
        long longValue;

        // Copying and zeroing in one critical section means any change arriving after this point
        // starts a fresh set of bits for the next pass instead of being lost.
        synchronized (this) {
            longValue = this.bar2Mask;
            this.bar2Mask = 0L;
        }
        // Each model field is read once into a local, so the whole pass works from one set of
        // references.
        PurchaseFragment purchaseFragment = sortModel;
        ScrollBarFragment scrollBarFragment = itemModel;
        IgnoredAppsFragment ignoredAppsFragment = selectionModel;
        SearchViewModel searchEntryPanel = footerModel;
        SearchFilterPage searchFilterPage = headerModel;
        ProStatusFragment proStatusFragment = filterModel;
        BlurController blurController = monthModel;
        RuleFilterFragment ruleFilterFragment = yearModel;
        AnimationHelper helper = viewModel;
        MuteStatusPanel muteStatusPanel = timeModel;
        AppListPage appListPage = dayModel;
        NotificationFilterViewModel notificationFilter = rangeModel;
        ProgressPage progressPage = colorModel;
        MainTabsFragment mainTabs = eventModel;
        BottomBarPage pageStatBottomBar = labelModel;
        NavigationScreen pageState = this.pageState;
        UndoSnackBarFragment undoSnackBar = weekModel;
        boolean searching;
        boolean editing;
        // Entered when the panel, either of its flags or any input of the drawer height or editing
        // state changed; both flags default to false otherwise.
        if ((longValue & 0x1400040040e010L) != 0L) {
            long searchingMask = longValue & 0x14000400406010L;
            if (searchingMask != 0L) {
                ObservableBoolean searchingObservable;
                if (searchEntryPanel != null) {
                    searchingObservable = searchEntryPanel.getHintShown();
                } else {
                    searchingObservable = null;
                }
                // Registering under slot 13 replaces any observable held earlier in that slot, so
                // only the current panel's flag reports into G0 case 13.
                updateRegistration(13, searchingObservable);
                if (searchingObservable != null) {
                    searching = searchingObservable.get();
                } else {
                    searching = false;
                }
                // Marks the result in the local copy, bit 58 when searching and bit 57 when not;
                // bit 57 is what later enables the drawerOpened check, so that check runs only
                // when the panel is not searching.
                if (searchingMask != 0L) {
                    if (searching) {
                        longValue |= 0x400000000000000L;
                    } else {
                        longValue |= 0x200000000000000L;
                    }
                }
            } else {
                searching = false;
            }
            long editingMask = longValue & 0x1000000040c010L;
            if (editingMask != 0L) {
                ObservableBoolean editingObservable;
                if (searchEntryPanel != null) {
                    editingObservable = searchEntryPanel.editing;
                } else {
                    editingObservable = null;
                }
                updateRegistration(15, editingObservable);
                if (editingObservable != null) {
                    editing = editingObservable.get();
                } else {
                    editing = false;
                }
                // Same pattern for editing: bit 54 when editing and bit 53 when not; bit 54 later
                // enables the drawerClosed check.
                if (editingMask != 0L) {
                    if (editing) {
                        longValue |= 0x40000000000000L;
                    } else {
                        longValue |= 0x20000000000000L;
                    }
                }
            } else {
                editing = false;
            }
        } else {
            searching = false;
            editing = false;
        }
        float footerRightMargin;
        float footerLeftMargin;
        float drawerRotation;
        int backButtonTint;
        int fabIconTint;
        int fabBackgroundTint;
        float predicateBackOffset;
        float fabLift;
        float blurRadius;
        float drawerBaseOffset;
        float drawerBottomMargin;
        float contentTranslationY;
        float fabElevationMax;
        float drawerElevation;
        int backButtonColor;
        float drawerShadowOffset;
        float zeroOffset;
        float fabFirstFix;
        float footerTranslationX;
        float insetLeft;
        float contentTranslationX;
        float footerAlpha;
        boolean blurEnabled;
        boolean footerVisible;
        Animation drawerSelect;
        Interpolation backDropOpen;
        float backButtonAlpha;
        float drawerShadowShift;
        float drawerHeight;
        float insetRight;
        float backButtonShadow;
        boolean backButtonVisible;
        Animation drawerOpen;
        LazyBindingCache animations;
        float fabScale;
        float backButtonScale;
        float pointX;
        // Large geometry and animation section, entered when any of its inputs changed; when it is
        // skipped, the else branch at its end gives every result its default.
        if ((longValue & 0x1c33e64c626418L) != 0L) {
            // baseMask holds bit 14 (helper), bit 22 (animation cache) and bit 52; most
            // sub-results below also require it, since they derive from the helper's animations.
            long baseMask = longValue & 0x10000000404000L;
            float dp6;
            float dp20;
            float dp16;
            float negativeDp6;
            // Sizes come from helper.dpToPx; with no helper every size is zero, which brings the
            // offsets built from them to zero as well.
            if (baseMask != 0L) {
                if (helper != null) {
                    dp6 = helper.dpToPx(6.0F);
                    dp20 = helper.dpToPx(20.0F);
                    dp16 = helper.dpToPx(16.0F);
                } else {
                    dp6 = 0.0F;
                    dp16 = 0.0F;
                    dp20 = 0.0F;
                }
                negativeDp6 = -dp6;
            } else {
                dp16 = 0.0F;
                dp20 = 0.0F;
                negativeDp6 = 0.0F;
                dp6 = 0.0F;
            }
            // contentYMask covers the helper, the animation cache, the states cache (33),
            // extraInsets (34), bit 50 and bit 52, the inputs of the content's vertical offset.
            long contentYMask = longValue & 0x14000600404000L;
            float negativeDp8;
            float dp24;
            float dp8;
            if (contentYMask != 0L) {
                if (helper != null) {
                    dp24 = helper.dpToPx(24.0F);
                    dp8 = helper.dpToPx(8.0F);
                } else {
                    dp8 = 0.0F;
                    dp24 = 0.0F;
                }
                negativeDp8 = -dp8;
            } else {
                negativeDp8 = 0.0F;
                dp24 = 0.0F;
                dp8 = 0.0F;
            }
            // contentXMask adds the two width observables, bits 3 and 17, to the helper, cache and
            // catch-all bits.
            long contentXMask = longValue & 0x10000000424008L;
            float dp28;
            float drawerEdge;
            float centerOffset;
            if (contentXMask != 0L) {
                ObservableInt contentWidth;
                ObservableInt backButtonWidth;
                if (helper != null) {
                    // widthObserver is a static call applied to the views themselves; the helper
                    // only decides whether it is called at all.
                    backButtonWidth = AnimationHelper.widthObserver(backButton);
                    dp28 = helper.dpToPx(28.0F);
                    contentWidth = AnimationHelper.widthObserver(this.content);
                } else {
                    contentWidth = null;
                    backButtonWidth = null;
                    dp28 = 0.0F;
                }
                // Registering the widths under slots 3 and 17 turns later layout width changes
                // into bits 3 and 17 through G0, both inside contentXMask.
                updateRegistration(3, backButtonWidth);
                updateRegistration(17, contentWidth);
                int backButtonSize;
                if (backButtonWidth != null) {
                    backButtonSize = backButtonWidth.get();
                } else {
                    backButtonSize = 0;
                }
                float negativeDp28 = -dp28;
                int contentSize;
                if (contentWidth != null) {
                    contentSize = contentWidth.get();
                } else {
                    contentSize = 0;
                }
                // drawerEdge adds 28dp to the back button width; with a 168px button and 84px for
                // 28dp it is 252px.
                drawerEdge = backButtonSize + dp28;
                // The subtraction and halving are integer arithmetic before the float is added:
                // content 1081px and button 168px give 913 / 2 = 456, then 456 - 84 = 372px with
                // 84px for 28dp.
                centerOffset = (contentSize - backButtonSize) / 2 + negativeDp28;
            } else {
                drawerEdge = 0.0F;
                centerOffset = 0.0F;
                dp28 = 0.0F;
            }
            float pointY;
            float quarterPointY;
            float negativePointX;
            if ((longValue & 0x18032604604000L) != 0L) {
                float[] points;
                // pointX is the first entry of the helper's points array and pointY the second; a
                // null array yields zeros for both.
                if (helper != null) {
                    points = helper.points;
                } else {
                    points = null;
                }
                if ((longValue & 0x10002000404000L) != 0L) {
                    if (points != null) {
                        pointX = ViewDataBinding.getFromArray(points, 0);
                    } else {
                        pointX = 0.0F;
                    }
                    negativePointX = -pointX;
                } else {
                    negativePointX = 0.0F;
                    pointX = 0.0F;
                }
                if (points != null) {
                    pointY = ViewDataBinding.getFromArray(points, 1);
                } else {
                    pointY = 0.0F;
                }
                if ((longValue & 0x10032204604000L) != 0L) {
                    // For pointY 800px this gives 200px, which the a_predicate_back animation
                    // later blends into the drawer's vertical position.
                    quarterPointY = pointY / 4.0F;
                } else {
                    quarterPointY = 0.0F;
                }
            } else {
                negativePointX = 0.0F;
                quarterPointY = 0.0F;
                pointX = 0.0F;
                pointY = 0.0F;
            }
            // snackMask covers the helper, the animation cache, the states cache (33) and bit 52.
            long snackMask = longValue & 0x10000200404000L;
            float dp40;
            float dp32;
            float negativeHalfDp;
            float dp48;
            // Each snack size needs both the mask and a helper; without either, all five values
            // are zero.
            if (snackMask != 0L && helper != null) {
                dp40 = helper.dpToPx(40.0F);
                zeroOffset = helper.dpToPx(0.0F);
                dp32 = helper.dpToPx(32.0F);
                dp48 = helper.dpToPx(48.0F);
                negativeHalfDp = helper.dpToPx(-0.5F);
            } else {
                dp48 = 0.0F;
                dp32 = 0.0F;
                zeroOffset = 0.0F;
                negativeHalfDp = 0.0F;
                dp40 = 0.0F;
            }
            long searchMask = longValue & 0x14032604606010L;
            float dp56;
            if (searchMask != 0L && helper != null) {
                dp56 = helper.dpToPx(56.0F);
            } else {
                dp56 = 0.0F;
            }
            float drawerTopOffset;
            if ((longValue & 0x1003e204604000L) != 0L) {
                InsetsSnapshot insets;
                if (helper != null) {
                    insets = helper.insets;
                } else {
                    insets = null;
                }
                // Slot 21 matches G0 case 21, so changes inside this insets object set bit 21 or
                // one of bits 38 to 40.
                updateRegistration(21, insets);
                if ((longValue & 0x1000c000204000L) != 0L) {
                    if (insets != null) {
                        insetRight = insets.mirroredRight;
                        insetLeft = insets.mirroredLeft;
                    } else {
                        insetLeft = 0.0F;
                        insetRight = 0.0F;
                    }
                    // Each footer margin is the activity_horizontal_margin dimension plus the
                    // mirrored inset on that side, for example 48px + 24px = 72px on the right.
                    footerRightMargin = footer.getResources().getDimension(R.dimen.activity_horizontal_margin) + insetRight;
                    footerLeftMargin = footer.getResources().getDimension(R.dimen.activity_horizontal_margin) + insetLeft;
                } else {
                    footerLeftMargin = 0.0F;
                    insetLeft = 0.0F;
                    insetRight = 0.0F;
                    footerRightMargin = 0.0F;
                }
                if ((longValue & 0x10032204604000L) != 0L) {
                    // Adds 56dp to the insets' bottom value; a missing insets object counts as a
                    // zero bottom.
                    drawerTopOffset = (insets != null ? insets.bottom : 0.0F) + dp56;
                } else {
                    drawerTopOffset = 0.0F;
                }
            } else {
                footerLeftMargin = 0.0F;
                drawerTopOffset = 0.0F;
                insetLeft = 0.0F;
                insetRight = 0.0F;
                footerRightMargin = 0.0F;
            }
            float snackOffset;
            float contentOpenOffset;
            Animation enterSearch;
            Interpolation snackAppear;
            // Animation block: every value taken from the helper's childSource cache is computed
            // here, and the animation references it fetches are reused by the snack shift, drawer
            // offset and fab sections further down.
            if ((longValue & 0x1433264c626418L) != 0L) {
                if (helper != null) {
                    animations = helper.childSource;
                } else {
                    animations = null;
                }
                // The cache is handed to M0 with slot 22, the slot that G0 case 22 maps to bit 22.
                M0(22, animations);
                float drawerOpenShadow;
                float drawerOpenOffset;
                float drawerOpenProgress;
                float drawerOpenFraction;
                float contentOpenCenter;
                // drawerOpen is fetched whenever any of the shadow, rotation, snack or content
                // offsets needs it, and its individual blends are then gated by their own masks.
                if ((longValue & 0x14300648424408L) != 0L) {
                    if (animations != null) {
                        drawerOpen = (Animation) animations.get(R.id.a_drawer_open);
                    } else {
                        drawerOpen = null;
                    }
                    // These four drawerOpen blends also feed the shadow, search and elevation
                    // values, and are zero unless baseMask is set.
                    if (baseMask != 0L && drawerOpen != null) {
                        drawerOpenShadow = drawerOpen.blendFloats(dp28, dp20);
                        drawerOpenProgress = drawerOpen.blendToOne(0.4);
                        drawerOpenFraction = drawerOpen.blendInts(0, 1);
                        drawerOpenOffset = drawerOpen.blendIntFloat(0, dp6);
                    } else {
                        drawerOpenFraction = 0.0F;
                        drawerOpenOffset = 0.0F;
                        drawerOpenShadow = 0.0F;
                        drawerOpenProgress = 0.0F;
                    }
                    if ((longValue & 0x10000040404400L) != 0L && drawerOpen != null) {
                        drawerRotation = drawerOpen.blendInts(0, 360);
                    } else {
                        drawerRotation = 0.0F;
                    }
                    // snackOffset starts at -0.5dp and adds a drawerOpen blend of 0 and 48dp; with
                    // a null animation only the -0.5dp remains.
                    snackOffset = snackMask != 0L ? negativeHalfDp + (drawerOpen != null ? drawerOpen.blendIntFloat(0, dp48) : 0.0F) : 0.0F;
                    contentOpenOffset = contentYMask != 0L && drawerOpen != null ? drawerOpen.blendIntFloat(0, negativeDp8) : 0.0F;
                    contentOpenCenter = contentXMask != 0L && drawerOpen != null ? drawerOpen.blendIntFloat(0, centerOffset) : 0.0F;
                } else {
                    drawerOpen = null;
                    snackOffset = 0.0F;
                    contentOpenOffset = 0.0F;
                    drawerOpenProgress = 0.0F;
                    drawerOpenFraction = 0.0F;
                    drawerRotation = 0.0F;
                    drawerOpenOffset = 0.0F;
                    drawerOpenShadow = 0.0F;
                    contentOpenCenter = 0.0F;
                }
                float rulesOffset;
                // The rules page animation's id-0 interpolation blends drawerEdge with 0; a
                // missing animation or interpolation at any step yields 0.
                if (contentXMask != 0L) {
                    Animation rulesPage;
                    if (animations != null) {
                        rulesPage = (Animation) animations.get(R.id.a_rules_vp_page);
                    } else {
                        rulesPage = null;
                    }
                    Interpolation rulesPageState;
                    if (rulesPage != null) {
                        rulesPageState = rulesPage.withId(0);
                    } else {
                        rulesPageState = null;
                    }
                    if (rulesPageState != null) {
                        rulesOffset = rulesPageState.blendFloatInt(drawerEdge, 0);
                    } else {
                        rulesOffset = 0.0F;
                    }
                } else {
                    rulesOffset = 0.0F;
                }
                // The footer moves by the sum of two independent swipe blends, toward pointX and
                // toward -pointX; with both swipe animations absent it stays at 0.
                if ((longValue & 0x10002000404000L) != 0L) {
                    Interpolation swipeRight;
                    Interpolation swipeLeft;
                    if (animations != null) {
                        swipeRight = (Animation) animations.get(R.id.a_snack_bar_swipe_to_right);
                        swipeLeft = (Animation) animations.get(R.id.a_snack_bar_swipe_to_left);
                    } else {
                        swipeRight = null;
                        swipeLeft = null;
                    }
                    footerTranslationX = (swipeRight != null ? swipeRight.blendFloats(0.0F, pointX) : 0.0F) + (swipeLeft != null ? swipeLeft.blendFloats(0.0F, negativePointX) : 0.0F);
                } else {
                    footerTranslationX = 0.0F;
                }
                Animation snackAppearAnimation;
                float snackFade;
                float snackHidden;
                // Labelled block with one shared exit: footerVisible, snackFade, snackHidden and
                // footerAlpha get real values only when both snackMask and baseMask are set, every
                // other path falls through to the defaults after the inner block, and
                // snackAppearAnimation keeps whatever was fetched for use further down.
                snackVisibility: {
                    if (snackMask != 0L) {
                        if (animations != null) {
                            snackAppearAnimation = (Animation) animations.get(R.id.a_snack_bar_appear);
                        } else {
                            snackAppearAnimation = null;
                        }
                        if (baseMask != 0L) {
                            float snackFraction;
                            if (snackAppearAnimation != null) {
                                snackFraction = snackAppearAnimation.getFraction();
                                footerAlpha = snackAppearAnimation.blendInts(0, 1);
                                snackFade = snackAppearAnimation.blendToOne(0.4);
                                snackHidden = snackAppearAnimation.blendInts(1, 0);
                            } else {
                                snackFade = 0.0F;
                                snackHidden = 0.0F;
                                snackFraction = 0.0F;
                                footerAlpha = 0.0F;
                            }
                            // The footer is shown whenever the appear animation's fraction is not
                            // 0, including part-way through the animation.
                            if (snackFraction != 0.0F) {
                                footerVisible = true;
                                break snackVisibility;
                            }
                            footerVisible = false;
                            break snackVisibility;
                        }
                    } else {
                        snackAppearAnimation = null;
                    }
                    footerVisible = false;
                    snackFade = 0.0F;
                    snackHidden = 0.0F;
                    footerAlpha = 0.0F;
                }
                // drawerSelect feeds both the back button shadow and the content's horizontal
                // translation, each under its own mask.
                if ((longValue & 0x10300248424008L) != 0L) {
                    if (animations != null) {
                        drawerSelect = (Animation) animations.get(R.id.a_drawer_select);
                    } else {
                        drawerSelect = null;
                    }
                    if (baseMask != 0L) {
                        Interpolation selectState;
                        if (drawerSelect != null) {
                            selectState = drawerSelect.withId(2);
                        } else {
                            selectState = null;
                        }
                        float selectOffset;
                        if (selectState != null) {
                            // snackAppear carries the appear animation out of this block in every
                            // branch, for the snack shift computed after fabLift.
                            snackAppear = snackAppearAnimation;
                            selectOffset = selectState.blendIntFloat(0, dp8);
                        } else {
                            snackAppear = snackAppearAnimation;
                            selectOffset = 0.0F;
                        }
                        // The back button's shadow is the drawerOpen shadow blend plus the
                        // selection's state-2 blend of 0 and 8dp.
                        backButtonShadow = drawerOpenShadow + selectOffset;
                    } else {
                        snackAppear = snackAppearAnimation;
                        backButtonShadow = 0.0F;
                    }
                    if (contentXMask != 0L) {
                        Interpolation selectFirst;
                        if (drawerSelect != null) {
                            selectFirst = drawerSelect.withId(0);
                        } else {
                            selectFirst = null;
                        }
                        // The rules offset passes through the selection's state 0 and then through
                        // drawerOpen, and the centering blend computed earlier is added after
                        // both.
                        float selectedRulesOffset = selectFirst != null ? selectFirst.blendIntFloat(0, rulesOffset) : 0.0F;
                        contentTranslationX = (drawerOpen != null ? drawerOpen.blendIntFloat(0, selectedRulesOffset) : 0.0F) + contentOpenCenter;
                    } else {
                        contentTranslationX = 0.0F;
                    }
                } else {
                    snackAppear = snackAppearAnimation;
                    drawerSelect = null;
                    contentTranslationX = 0.0F;
                    backButtonShadow = 0.0F;
                }
                if ((longValue & 0x10300248404000L) != 0L) {
                    Interpolation mute;
                    if (animations != null) {
                        mute = (Animation) animations.get(R.id.a_mute);
                    } else {
                        mute = null;
                    }
                    // The mute animation blends a normal and a muted color for the back button
                    // icon tint, which needs only this section's mask and not baseMask.
                    if (mute != null) {
                        backButtonTint = mute.blendArgb(ViewDataBinding.w0(R.color.colorFabTint, backButton),
                                ViewDataBinding.w0(R.color.colorFabMuteTint, backButton));
                    } else {
                        backButtonTint = 0;
                    }
                    // The fab icon tint, the fab background tint and the back button background
                    // color additionally require baseMask.
                    if (baseMask != 0L && mute != null) {
                        fabIconTint = mute.blendArgb(ViewDataBinding.w0(R.color.colorFabTint, this.background),
                                ViewDataBinding.w0(R.color.colorFabMuteTint, this.background));
                        backButtonColor = mute.blendArgb(ViewDataBinding.w0(R.color.colorAccent, backButton),
                                ViewDataBinding.w0(R.color.colorAccentMuted, backButton));
                        fabBackgroundTint = mute.blendArgb(ViewDataBinding.w0(R.color.colorAccent, this.background),
                                ViewDataBinding.w0(R.color.colorAccentMuted, this.background));
                    } else {
                        fabBackgroundTint = 0;
                        backButtonColor = 0;
                        fabIconTint = 0;
                    }
                } else {
                    backButtonTint = 0;
                    fabBackgroundTint = 0;
                    backButtonColor = 0;
                    fabIconTint = 0;
                }
                float backDropHidden;
                float snackBackDrop;
                // The backdrop and predicate-back animations are fetched together, since the
                // drawer's vertical position combines both.
                if ((longValue & 0x10032204604000L) != 0L) {
                    Interpolation predicateBack;
                    if (animations != null) {
                        predicateBack = (Animation) animations.get(R.id.a_predicate_back);
                        backDropOpen = (Animation) animations.get(R.id.a_drawer_back_drop_open);
                    } else {
                        predicateBack = null;
                        backDropOpen = null;
                    }
                    if (predicateBack != null) {
                        predicateBackOffset = predicateBack.blendIntFloat(0, quarterPointY);
                    } else {
                        predicateBackOffset = 0.0F;
                    }
                    if (baseMask != 0L) {
                        float backDropOffset;
                        if (backDropOpen != null) {
                            backDropHidden = backDropOpen.blendInts(1, 0);
                            backDropOffset = backDropOpen.blendIntFloat(0, negativeDp6);
                        } else {
                            backDropOffset = 0.0F;
                            backDropHidden = 0.0F;
                        }
                        // snackBackDrop multiplies two factors, so either being zero zeroes it;
                        // for 0.5 and 0.8 it is 0.4.
                        snackBackDrop = backDropHidden * snackHidden;
                        drawerElevation = backDropOffset + drawerOpenOffset;
                    } else {
                        snackBackDrop = 0.0F;
                        drawerElevation = 0.0F;
                        backDropHidden = 0.0F;
                    }
                } else {
                    backDropOpen = null;
                    predicateBackOffset = 0.0F;
                    snackBackDrop = 0.0F;
                    drawerElevation = 0.0F;
                    backDropHidden = 0.0F;
                }
                float blurBackDrop;
                if (baseMask != 0L) {
                    Animation blur;
                    if (animations != null) {
                        blur = (Animation) animations.get(R.id.a_blur);
                    } else {
                        blur = null;
                    }
                    Interpolation blurAccelerated;
                    float blurFraction;
                    if (blur != null) {
                        // fabScale takes the blur animation's blend of 1 and 0.4, and is reused as
                        // a factor in blurBackDrop.
                        fabScale = blur.blendIntFloat(1, 0.4F);
                        blurAccelerated = blur.withInterpolator(InterpolatorType.Accelerate);
                        blurFraction = blur.getFraction();
                    } else {
                        blurAccelerated = null;
                        blurFraction = 0.0F;
                        fabScale = 0.0F;
                    }
                    blurBackDrop = backDropHidden * fabScale;
                    // Blur is switched on as soon as the blur animation's fraction is above 0,
                    // while the radius uses the accelerate-interpolated copy of the same animation
                    // blended between 0 and 16dp.
                    blurEnabled = blurFraction > 0.0F;
                    if (blurAccelerated != null) {
                        blurRadius = blurAccelerated.blendIntFloat(0, dp16);
                    } else {
                        blurRadius = 0.0F;
                    }
                } else {
                    blurRadius = 0.0F;
                    blurEnabled = false;
                    fabScale = 0.0F;
                    blurBackDrop = 0.0F;
                }
                if (searchMask != 0L) {
                    if (animations != null) {
                        enterSearch = (Animation) animations.get(R.id.a_enter_search);
                    } else {
                        enterSearch = null;
                    }
                    if (baseMask != 0L) {
                        float searchOpenProgress;
                        float searchFraction;
                        float searchOpenFraction;
                        if (enterSearch != null) {
                            searchOpenProgress = enterSearch.blendIntFloat(1, drawerOpenProgress);
                            searchFraction = enterSearch.getFraction();
                            searchOpenFraction = enterSearch.blendIntFloat(1, drawerOpenFraction);
                        } else {
                            searchOpenProgress = 0.0F;
                            searchOpenFraction = 0.0F;
                            searchFraction = 0.0F;
                        }
                        // Back button alpha multiplies the backdrop and snack factors by the
                        // search-open fraction; any zero factor makes it transparent.
                        backButtonAlpha = snackBackDrop * searchOpenFraction;
                        // The scale multiplies three factors and a fixed 0.96, so with every
                        // factor at 1 the button is drawn at 96% size.
                        backButtonScale = blurBackDrop * searchOpenProgress * snackFade * 0.96F;
                        // The back button stays visible until the search animation's fraction is
                        // exactly 1.
                        backButtonVisible = searchFraction != 1.0F;
                    } else {
                        backButtonAlpha = 0.0F;
                        backButtonVisible = false;
                        backButtonScale = 0.0F;
                    }
                } else {
                    enterSearch = null;
                    backButtonAlpha = 0.0F;
                    backButtonVisible = false;
                    backButtonScale = 0.0F;
                }
            } else {
                enterSearch = null;
                snackAppear = null;
                drawerOpen = null;
                animations = null;
                drawerSelect = null;
                backDropOpen = null;
                backButtonAlpha = 0.0F;
                blurRadius = 0.0F;
                backButtonVisible = false;
                drawerElevation = 0.0F;
                blurEnabled = false;
                fabScale = 0.0F;
                backButtonShadow = 0.0F;
                footerVisible = false;
                backButtonColor = 0;
                backButtonTint = 0;
                predicateBackOffset = 0.0F;
                fabBackgroundTint = 0;
                footerTranslationX = 0.0F;
                contentTranslationX = 0.0F;
                fabIconTint = 0;
                drawerRotation = 0.0F;
                snackOffset = 0.0F;
                contentOpenOffset = 0.0F;
                footerAlpha = 0.0F;
                backButtonScale = 0.0F;
            }
            if ((longValue & 0x10000240404400L) != 0L) {
                if (helper != null) {
                    // fabLift is -16dp; it is the target for both the snack chain below and the
                    // fab group's vertical translation.
                    fabLift = helper.dpToPx(-16.0F);
                } else {
                    fabLift = 0.0F;
                }
                if (snackMask != 0L) {
                    // Three-stage chain: drawerOpen blends 32dp with fabLift, the search animation
                    // blends that with 0, and the snack appear animation blends the result with 0
                    // to give drawerShadowShift; a null stage makes its output zero.
                    float snackBase = drawerOpen != null ? drawerOpen.blendFloats(dp32, fabLift) : 0.0F;
                    float snackSearch = enterSearch != null ? enterSearch.blendFloatInt(snackBase, 0) : 0.0F;
                    if (snackAppear != null) {
                        drawerShadowShift = snackAppear.blendFloatInt(snackSearch, 0);
                    } else {
                        drawerShadowShift = 0.0F;
                    }
                } else {
                    drawerShadowShift = 0.0F;
                }
            } else {
                drawerShadowShift = 0.0F;
                fabLift = 0.0F;
            }
            float contentBarOffset;
            if ((longValue & 0x1433264c604000L) != 0L) {
                LazyBindingCache states;
                if (helper != null) {
                    states = helper.pageMapper;
                } else {
                    states = null;
                }
                // The states cache is handed to M0 with slot 33, matching G0 case 33.
                M0(33, states);
                if ((longValue & 0x14032604604000L) != 0L) {
                    ScaleAnimator bottomBarHide;
                    if (states != null) {
                        bottomBarHide = (ScaleAnimator) states.get(R.id.s_bottom_bar_hide);
                    } else {
                        bottomBarHide = null;
                    }
                    // Both offsets add the bottom-bar-hide state's lerp, with 0 and 24dp for the
                    // content and 0 and 40dp for the snack shift, to the drawerOpen-derived value,
                    // and each is zero unless its own mask is set.
                    contentBarOffset = contentYMask != 0L ? contentOpenOffset + (bottomBarHide != null ? bottomBarHide.lerp(0, dp24) : 0.0F) : 0.0F;
                    drawerShadowOffset = snackMask != 0L ? snackOffset + (bottomBarHide != null ? bottomBarHide.lerp(0, dp40) : 0.0F) : 0.0F;
                    if ((longValue & 0x10032204604000L) != 0L) {
                        float bottomBarOffset = bottomBarHide != null ? bottomBarHide.lerp(0, drawerTopOffset) : 0.0F;
                        // The drawer's base offset starts at the top_drawer_height dimension plus
                        // the bottom-bar-hide lerp toward drawerTopOffset, and the search
                        // animation then blends that sum with 0.
                        float drawerOffset = container.getResources().getDimension(R.dimen.top_drawer_height) + bottomBarOffset;
                        if (enterSearch != null) {
                            drawerBaseOffset = enterSearch.blendFloatInt(drawerOffset, 0);
                        } else {
                            drawerBaseOffset = 0.0F;
                        }
                    } else {
                        drawerBaseOffset = 0.0F;
                    }
                } else {
                    drawerBaseOffset = 0.0F;
                    contentBarOffset = 0.0F;
                    drawerShadowOffset = 0.0F;
                }
                if ((longValue & 0x10300248404000L) != 0L) {
                    ScaleAnimator fabFirstFixState;
                    if (states != null) {
                        fabFirstFixState = (ScaleAnimator) states.get(R.id.s_fab_first_fix);
                    } else {
                        fabFirstFixState = null;
                    }
                    if (fabFirstFixState != null) {
                        // The s_fab_first_fix state's value with threshold 0.999 later bounds the
                        // back button icon's crossfade progress.
                        fabFirstFix = fabFirstFixState.getSettledValue(0.999);
                    } else {
                        fabFirstFix = 0.0F;
                    }
                } else {
                    fabFirstFix = 0.0F;
                }
            } else {
                drawerShadowOffset = 0.0F;
                fabFirstFix = 0.0F;
                drawerBaseOffset = 0.0F;
                contentBarOffset = 0.0F;
            }
            // Same bits as searchingMask, so whenever drawerHeight and drawerExpanded are computed
            // the searching flag has been read in this pass too.
            long heightMask = longValue & 0x14000400406010L;
            float searchHeight;
            if (heightMask != 0L) {
                float dp104;
                if (helper != null) {
                    dp104 = helper.dpToPx(104.0F);
                } else {
                    dp104 = 0.0F;
                }
                // Extra height is 104dp minus the top_drawer_height dimension; with 312px and
                // 168px it is 144px, which the search animation blends in from 0.
                float extraHeight = dp104 - container.getResources().getDimension(R.dimen.top_drawer_height);
                if (enterSearch != null) {
                    searchHeight = enterSearch.blendIntFloat(0, extraHeight);
                } else {
                    searchHeight = 0.0F;
                }
            } else {
                searchHeight = 0.0F;
            }
            if ((0x1c002600406010L & longValue) != 0L) {
                InsetsSnapshot extraInsets;
                if (helper != null) {
                    extraInsets = helper.animateInsets;
                } else {
                    extraInsets = null;
                }
                // Slot 34 matches G0 case 34, where ids 41 and 389 set bits 50 and 51.
                updateRegistration(34, extraInsets);
                if ((0x14000600406010L & longValue) != 0L) {
                    float extraBottom;
                    if (extraInsets != null) {
                        extraBottom = extraInsets.bottom;
                    } else {
                        extraBottom = 0.0F;
                    }
                    if (heightMask != 0L) {
                        // Drawer height sums the top_drawer_height dimension, the extra bottom
                        // inset, 56dp and the search growth; for 168 + 30 + 168 + 144 it is 510px.
                        drawerHeight = container.getResources().getDimension(R.dimen.top_drawer_height) + (extraBottom + dp56) + searchHeight;
                    } else {
                        drawerHeight = 0.0F;
                    }
                    if (contentYMask != 0L) {
                        // The content is raised by the extra bottom inset: an offset of 24px with
                        // a 30px inset gives -6px.
                        contentTranslationY = contentBarOffset - extraBottom;
                    } else {
                        contentTranslationY = 0.0F;
                    }
                } else {
                    drawerHeight = 0.0F;
                    contentTranslationY = 0.0F;
                }
                if ((longValue & 0x18002400004000L) != 0L) {
                    // The drawer's bottom margin is pointY minus the extra top inset, for example
                    // 800 - 60 = 740px.
                    drawerBottomMargin = pointY - (extraInsets != null ? extraInsets.top : 0.0F);
                } else {
                    drawerBottomMargin = 0.0F;
                }
            } else {
                drawerHeight = 0.0F;
                contentTranslationY = 0.0F;
                drawerBottomMargin = 0.0F;
            }
            // 3dp is the target of the back button's translationZ blend in the fab section.
            fabElevationMax = (longValue & 0x10000040404400L) != 0L && helper != null ? helper.dpToPx(3.0F) : 0.0F;
        } else {
            animations = null;
            backDropOpen = null;
            drawerSelect = null;
            drawerOpen = null;
            drawerElevation = 0.0F;
            insetRight = 0.0F;
            fabFirstFix = 0.0F;
            fabElevationMax = 0.0F;
            backButtonVisible = false;
            insetLeft = 0.0F;
            fabLift = 0.0F;
            backButtonShadow = 0.0F;
            drawerHeight = 0.0F;
            footerAlpha = 0.0F;
            backButtonAlpha = 0.0F;
            blurEnabled = false;
            backButtonColor = 0;
            drawerBottomMargin = 0.0F;
            backButtonScale = 0.0F;
            blurRadius = 0.0F;
            fabScale = 0.0F;
            footerVisible = false;
            backButtonTint = 0;
            predicateBackOffset = 0.0F;
            fabBackgroundTint = 0;
            footerRightMargin = 0.0F;
            fabIconTint = 0;
            footerLeftMargin = 0.0F;
            drawerBaseOffset = 0.0F;
            drawerRotation = 0.0F;
            drawerShadowShift = 0.0F;
            drawerShadowOffset = 0.0F;
            zeroOffset = 0.0F;
            contentTranslationX = 0.0F;
            contentTranslationY = 0.0F;
            footerTranslationX = 0.0F;
            pointX = 0.0F;
        }
        boolean intercepting;
        float drawerTranslationY;
        // Reads the progress page when the page, its intercept or height properties, the backdrop
        // inputs or bit 52 changed.
        if ((longValue & 0x100f2204604000L) != 0L) {
            long interceptMask = longValue & 0x100c0004000000L;
            if (interceptMask != 0L) {
                if (progressPage != null) {
                    intercepting = progressPage.paused;
                } else {
                    intercepting = false;
                }
                if (interceptMask != 0L) {
                    // The constants are 1L << 56 and 1L << 55; setting bit 56 when intercepting is
                    // what lets the interceptor be read from the progress page later in this same
                    // pass.
                    longValue |= intercepting ? 72057594037927936L : 36028797018963968L;
                }
            } else {
                intercepting = false;
            }
            if ((longValue & 0x10032204604000L) != 0L) {
                // A null page counts as height 0.
                int progressHeight = progressPage != null ? progressPage.clickCount : 0;
                // The drawer's vertical position sums three parts: the backdrop-open blend of 0
                // and progressHeight, the drawer base offset, and the a_predicate_back blend of
                // quarterPointY.
                drawerTranslationY = (backDropOpen != null ? backDropOpen.blendInts(0, progressHeight) : 0.0F) + drawerBaseOffset + predicateBackOffset;
            } else {
                drawerTranslationY = 0.0F;
            }
        } else {
            drawerTranslationY = 0.0F;
            intercepting = false;
        }
        // iconMask covers the helper, the cache, the tabs model (27, with properties on bits 44
        // and 45), the bottom bar page (30), the states cache (33) and bit 52.
        long iconMask = longValue & 0x10300248404000L;
        Animation selectedState;
        int selectedTab;
        int previousTab;
        if (iconMask != 0L) {
            if (mainTabs != null) {
                selectedTab = mainTabs.scrollPosition;
                previousTab = mainTabs.selectedPosition;
            } else {
                previousTab = 0;
                selectedTab = 0;
            }
            // Drawer selection states are keyed one above the tab index, so tab 0 uses key 1 and
            // tab 2 uses key 3.
            selectedState = drawerSelect != null ? drawerSelect.withId(Integer.valueOf(selectedTab + 1)) : null;
        } else {
            selectedState = null;
            previousTab = 0;
            selectedTab = 0;
        }
        float fabGroupTranslationY;
        float fabRotation;
        ActionItem[] fabActions;
        float backButtonElevation;
        boolean fabGroupExpanded;
        float backButtonRotation;
        Drawable backButtonNextIcon;
        Drawable backButtonIcon;
        float iconProgress;
        // Fab and icon section, driven by the helper, the cache, the bottom bar page, the
        // navigation screen, the tabs model and the states cache.
        if ((longValue & 0x10f002c8404400L) != 0L) {
            if (iconMask != 0L) {
                Interpolation activeState;
                if (pageStatBottomBar != null) {
                    // The active interpolation and both icons come from the bottom bar page and
                    // depend on drawerOpen; a missing page leaves all three null and the icon
                    // progress at 0.
                    activeState = BottomBarPage.pickActive(drawerOpen, selectedState);
                    backButtonIcon = pageStatBottomBar.pickIcon(drawerOpen, selectedTab);
                    backButtonNextIcon = pageStatBottomBar.pickIconOffset(drawerOpen, previousTab, selectedTab);
                } else {
                    activeState = null;
                    backButtonNextIcon = null;
                    backButtonIcon = null;
                }
                if (activeState != null) {
                    // Icon progress is the active interpolation's blend of 0 and the first-fix
                    // value computed earlier.
                    iconProgress = activeState.blendIntFloat(0, fabFirstFix);
                } else {
                    iconProgress = 0.0F;
                }
            } else {
                backButtonNextIcon = null;
                backButtonIcon = null;
                iconProgress = 0.0F;
            }
            if ((longValue & 0x10000040404400L) != 0L) {
                ObservableBoolean fabExpanded;
                if (pageStatBottomBar != null) {
                    fabExpanded = pageStatBottomBar.menuOpen;
                } else {
                    fabExpanded = null;
                }
                // Registering the expanded flag under slot 10 makes a toggle reach G0 case 10 and
                // so bit 10.
                updateRegistration(10, fabExpanded);
                // The helper picks an animation id from the flag, and that id is looked up in the
                // same childSource cache; with no helper the cache is null too, so every fab value
                // is 0.
                int animationId = helper != null ? helper.observe(fabExpanded) : 0;
                Interpolation fabAnimation;
                if (animations != null) {
                    fabAnimation = (Animation) animations.get(animationId);
                } else {
                    fabAnimation = null;
                }
                if (fabAnimation != null) {
                    backButtonElevation = fabAnimation.blendIntFloat(0, fabElevationMax);
                    fabGroupTranslationY = fabAnimation.blendIntFloat(0, fabLift);
                    // The fab rotation blends 0 and 45 degrees, and the back button's rotation
                    // adds it to the drawerOpen rotation blend of 0 and 360.
                    fabRotation = fabAnimation.blendInts(0, 45);
                } else {
                    fabRotation = 0.0F;
                    fabGroupTranslationY = 0.0F;
                    backButtonElevation = 0.0F;
                }
                backButtonRotation = drawerRotation + fabRotation;
                // The flag itself is read only for bits 10, 30 or 52, so a helper or cache change
                // alone does not re-read it.
                fabGroupExpanded = (longValue & 0x10000040000400L) != 0L && fabExpanded != null ? fabExpanded.get() : false;
            } else {
                fabRotation = 0.0F;
                fabGroupExpanded = false;
                fabGroupTranslationY = 0.0F;
                backButtonElevation = 0.0F;
                backButtonRotation = 0.0F;
            }
            if ((longValue & 0x10400040000000L) != 0L && pageStatBottomBar != null) {
                fabActions = pageStatBottomBar.menuIcons;
            } else {
                fabActions = null;
            }
        } else {
            backButtonIcon = null;
            backButtonNextIcon = null;
            fabActions = null;
            fabRotation = 0.0F;
            backButtonRotation = 0.0F;
            backButtonElevation = 0.0F;
            fabGroupTranslationY = 0.0F;
            iconProgress = 0.0F;
            fabGroupExpanded = false;
        }
        long descriptionMask = longValue & 0x108000c0000000L;
        CharSequence backButtonDescription;
        if (descriptionMask != 0L) {
            int selectedMenu;
            // A missing navigation screen counts as menu 0, and a missing bottom bar page leaves
            // the description null.
            if (pageState != null) {
                selectedMenu = pageState.selectedMenu;
            } else {
                selectedMenu = 0;
            }
            if (pageStatBottomBar != null) {
                backButtonDescription = pageStatBottomBar.getTooltip(selectedMenu);
            } else {
                backButtonDescription = null;
            }
        } else {
            backButtonDescription = null;
        }
        CharSequence snackAction;
        CharSequence snackMessage;
        if ((longValue & 0x13000100000000L) != 0L) {
            // Action text and message each need their own property bit or a whole snack bar
            // change, so a property change on one does not rewrite the other.
            if ((longValue & 0x12000100000000L) != 0L && undoSnackBar != null) {
                snackAction = undoSnackBar.actionText;
            } else {
                snackAction = null;
            }
            if ((longValue & 0x11000100000000L) != 0L && undoSnackBar != null) {
                snackMessage = undoSnackBar.message;
            } else {
                snackMessage = null;
            }
        } else {
            snackAction = null;
            snackMessage = null;
        }
        OwnerTouchListener interceptorCandidate;
        // Read only when bit 56 was set above, that is when the progress page reported
        // intercepting in this pass.
        if ((longValue & 0x100000000000000L) != 0L && progressPage != null) {
            interceptorCandidate = progressPage.touchListener;
        } else {
            interceptorCandidate = null;
        }
        boolean drawerOpened;
        boolean drawerClosed;
        // Entered when bit 57 (not searching) or bit 54 (editing) was set earlier; it fetches the
        // drawerOpen animation again because the geometry section may have left it null.
        if ((longValue & 0x240000000000000L) != 0L) {
            if (helper != null) {
                animations = helper.childSource;
            }
            M0(22, animations);
            if (animations != null) {
                drawerOpen = (Animation) animations.get(R.id.a_drawer_open);
            }
            float drawerOpenFraction;
            if (drawerOpen != null) {
                drawerOpenFraction = drawerOpen.getFraction();
            } else {
                drawerOpenFraction = 0.0F;
            }
            // drawerClosed needs editing and a drawer animation at fraction 0; drawerOpened needs
            // a non-searching panel and a fraction above 0.
            drawerClosed = (longValue & 0x40000000000000L) != 0L && drawerOpenFraction == 0.0F;
            if ((longValue & 0x200000000000000L) != 0L && drawerOpenFraction > 0.0F) {
                drawerOpened = true;
            } else {
                drawerOpened = false;
            }
        } else {
            drawerOpened = false;
            drawerClosed = false;
        }
        long editingChangeMask = longValue & 0x1000000040c010L;
        // Clears drawerClosed when the editing bits did not change or the panel is not editing, so
        // it is true only when editing was just read as true.
        if (editingChangeMask == 0L || !editing) {
            drawerClosed = false;
        }
        long interceptChangeMask = longValue & 0x100c0004000000L;
        long heightChangeMask = longValue & 0x14000400406010L;
        // drawerExpanded is true while searching, otherwise it follows drawerOpened, and it is
        // false whenever the height bits are clear.
        boolean drawerExpanded = heightChangeMask != 0L ? searching ? true : drawerOpened : false;
        // Without intercepting, the view is given null in place of the candidate.
        OwnerTouchListener touchInterceptor = interceptChangeMask != 0L && intercepting ? interceptorCandidate : null;
        // The left and right inset calls are gated separately by bits 38 and 39, so an inset
        // property change for one side does not repeat the call for the other.
        if ((longValue & 0x10004000204000L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(container, insetLeft);
        }
        if ((longValue & 0x10008000204000L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(container, insetRight);
        }
        // Everything driven by baseMask is applied together; translationZ and tint lists are API
        // 21 view methods and scale and alpha API 11, hence the version checks.
        if ((longValue & 0x10000000404000L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                container.setTranslationZ(drawerElevation);
                this.background.setImageTintList(android.content.res.ColorStateList.valueOf(fabIconTint));
                this.background.setBackgroundTintList(android.content.res.ColorStateList.valueOf(fabBackgroundTint));
            }
            ViewBlur.setBlur(coordinator, blurRadius, blurEnabled);
            ViewBindings.setVisible(backButton, backButtonVisible);
            // Only the shadow and color arguments vary between passes; the second argument is null
            // and the other numeric arguments stay at 0.
            ShapeBackgroundBinder.applyShapeBackground(backButton, null, 0.0F, 0.0F, 0.0F, 0.0F, backButtonShadow, 0.0F, 0.0F, 0.0F, backButtonColor);
            ViewBindings.setVisible(footer, footerVisible);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.background.setScaleX(fabScale);
                this.background.setScaleY(fabScale);
                backButton.setScaleX(backButtonScale);
                backButton.setScaleY(backButtonScale);
                backButton.setAlpha(backButtonAlpha);
                footer.setAlpha(footerAlpha);
            }
        }
        if ((longValue & 0x10032204604000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            container.setTranslationY(drawerTranslationY);
        }
        // The active state mirrors drawerClosed and is rewritten whenever the editing bits
        // changed.
        if (editingChangeMask != 0L) {
            ViewStateBindings.setActivated(container, drawerClosed);
        }
        if ((longValue & 0x10000200404000L) != 0L) {
            ShapeBackgroundBinder.applyShapeBackground(container, SdkVersion.isAtLeast(29), container.getResources().getDimension(R.dimen.bottom_bar_radius),
                    container.getResources().getDimension(R.dimen.bottom_bar_radius), 0.0F, 0.0F, null, drawerShadowShift, drawerShadowOffset, zeroOffset,
                    ViewDataBinding.w0(R.color.backgroundVibrant, container));
        }
        if (heightChangeMask != 0L) {
            SizeAdapter.setHeight(container, drawerHeight, Boolean.FALSE, drawerExpanded);
        }
        if ((longValue & 0x18002400004000L) != 0L) {
            ViewBindings.setMarginsAndSize(container, null, null, null, null, null, drawerBottomMargin);
        }
        // The helper is forwarded to all six children only on bit 14 or 52, so a change inside the
        // animation cache (bit 22) does not forward it again.
        if ((longValue & 0x10000000004000L) != 0L) {
            toolbar.setAnimationHelper(helper);
            tabs.setAppInfo(helper);
            blurBinding.setItem(helper);
            fabGroupBinding.setItem(helper);
            drawerSearchBinding.setUserInfo(helper);
            drawer.setAnimationHelper(helper);
        }
        if ((longValue & 0x10000004000000L) != 0L) {
            toolbar.setHeader(progressPage);
            tabs.setPageAction(progressPage);
        }
        if ((longValue & 0x10000000000100L) != 0L) {
            toolbar.setFooter(proStatusFragment);
            tabs.setPageTools(proStatusFragment);
        }
        if ((longValue & 0x10000000000001L) != 0L) {
            toolbar.setDetail(purchaseFragment);
            tabs.setPageTheme(purchaseFragment);
        }
        // Listeners are attached only on bit 52, that is after invalidateAll, and each
        // dispatcher's request code identifies the tapped view in onItemClick.
        if ((longValue & 0x10000000000000L) != 0L) {
            this.background.setOnClickListener(clickListener3);
            backButton.setOnClickListener(clickListener2);
            actionButton.setOnClickListener(clickListener1);
        }
        if ((longValue & 0x10000040404400L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.background.setRotation(fabRotation);
                backButton.setRotation(backButtonRotation);
                fabGroupContainer.setTranslationY(fabGroupTranslationY);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                backButton.setTranslationZ(backButtonElevation);
            }
        }
        // fabIcon fades with the expanded flag and fabGroupBinding receives the same flag; both
        // use bits 10, 30 and 52.
        if ((longValue & 0x10000040000400L) != 0L) {
            ViewFadeAnimator.fadeVisibility(this.background, fabGroupExpanded, 0L);
            fabGroupBinding.setExpanded(fabGroupExpanded);
        }
        if ((longValue & 0x10000000424008L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.content.setTranslationX(contentTranslationX);
        }
        if ((longValue & 0x14000600404000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.content.setTranslationY(contentTranslationY);
        }
        if (descriptionMask != 0L) {
            ViewBindings.setButtonDescription(backButton, backButtonDescription);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                backButton.setContentDescription(backButtonDescription);
            }
        }
        if (iconMask != 0L) {
            // The icon pair, crossfade progress and tint are applied together under iconMask, so
            // they always come from the same pass.
            CrossfadeDrawableBinding.setCrossfadeDrawable(backButton, backButtonIcon, backButtonNextIcon, iconProgress, backButtonTint);
        }
        if ((longValue & 0x10000080000000L) != 0L) {
            tabs.setPageHeader(pageState);
            drawer.setNavigationScreen(pageState);
        }
        if ((longValue & 0x10000000010000L) != 0L) {
            tabs.setPageExtra(muteStatusPanel);
            drawerSearchBinding.setWizardState(muteStatusPanel);
            drawer.setMuteStatusPanel(muteStatusPanel);
        }
        if ((longValue & 0x10000008000000L) != 0L) {
            tabs.setPageState(mainTabs);
        }
        if ((longValue & 0x10000000001000L) != 0L) {
            tabs.setPageDetail(ruleFilterFragment);
        }
        if ((longValue & 0x10000000000010L) != 0L) {
            tabs.setPageSettings(searchEntryPanel);
            drawerSearchBinding.setResetState(searchEntryPanel);
            drawer.setSearchEntryPanel(searchEntryPanel);
        }
        if ((longValue & 0x10000000000200L) != 0L) {
            blurBinding.setViewModel(blurController);
        }
        if ((longValue & 0x10400040000000L) != 0L) {
            fabGroupBinding.setPresenters(fabActions);
        }
        if ((longValue & 0x10000002000000L) != 0L) {
            drawerSearchBinding.setRegisterState(notificationFilter);
            drawer.setNotificationFilterViewModel(notificationFilter);
        }
        if ((longValue & 0x10000001000000L) != 0L) {
            drawerSearchBinding.setBindState(appListPage);
            drawer.setAppListPage(appListPage);
        }
        if ((longValue & 0x10000000000004L) != 0L) {
            drawerSearchBinding.setPhoneState(ignoredAppsFragment);
        }
        if ((longValue & 0x10000000000040L) != 0L) {
            drawerSearchBinding.setVerifyState(searchFilterPage);
        }
        if ((longValue & 0x10000000000002L) != 0L) {
            drawerSearchBinding.setLoginState(scrollBarFragment);
            drawer.setScrollBarFragment(scrollBarFragment);
        }
        if (interceptChangeMask != 0L) {
            interceptTouchView.setOnInterceptTouchEvent(touchInterceptor);
        }
        if ((longValue & 0x11000100000000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, snackMessage);
        }
        if ((longValue & 0x12000100000000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(actionButton, snackAction);
        }
        if ((longValue & 0x10002000404000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            footer.setTranslationX(footerTranslationX);
        }
        if ((longValue & 0x10002000004000L) != 0L) {
            PointBinder.setPoint(footer, helper, pointX, pointX);
        }
        if ((longValue & 0x1000c000204000L) != 0L) {
            ViewBindings.setMarginsAndSize(footer, null, null, footerLeftMargin, footerRightMargin, null, null);
        }
        // Children run last, after this pass has handed them their models and the helper, so they
        // compute from the values just set.
        ViewDataBinding.executeBindingsOn(drawer);
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(tabs);
        ViewDataBinding.executeBindingsOn(drawerSearchBinding);
        ViewDataBinding.executeBindingsOn(fabGroupBinding);
        ViewDataBinding.executeBindingsOn(blurBinding);
    }


    /**
     * Reports pending work when this binding's own mask is non-zero or any of the six children has
     * pending bindings; the mask is read under the lock and the children are checked after it is
     * released, stopping at the first child that reports work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.bar2Mask != 0) {
                return true;
            }
        }
        if (this.drawer.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.tabs.hasPendingBindings()) {
            return true;
        }
        if (this.drawerSearchBinding.hasPendingBindings()) {
            return true;
        }
        if (this.fabGroupBinding.hasPendingBindings()) {
            return true;
        }
        if (this.blurBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    /**
     * Sets only bit 52, 1L << 52, rather than every bit, because each section and setter mask
     * includes that bit; the six children are invalidated as well and one rebind is requested for
     * the whole tree.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.bar2Mask = 4503599627370496L;
        }
        this.drawer.invalidateAll();
        this.toolbar.invalidateAll();
        this.tabs.invalidateAll();
        this.drawerSearchBinding.invalidateAll();
        this.fabGroupBinding.invalidateAll();
        this.blurBinding.invalidateAll();
        super.requestRebind();
    }
}
