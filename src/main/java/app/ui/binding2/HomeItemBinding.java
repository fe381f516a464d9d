/*
 * Binds a home item layout to several page and view-model objects and an animation helper, turning
 * their observable properties into view state and click handling. Callers pass objects in through
 * setVariable. It registers a change listener in a numbered slot, records a dirty bit and requests
 * a rebind. Later property changes arrive through onFieldChange, which maps the slot and property
 * id to more bits in mDirtyFlags. executeBindings takes and clears those bits under the instance
 * lock, derives only the values whose bits are set, and then updates only the views whose masks
 * match. Two nested listener classes and the ClickDispatcher callback carry taps on to navigation,
 * the guide prompt flow and the search model.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.z_2;
import androidx.biometric.j_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableInt;
import androidx.transition.q_2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ViewBindingAdapters;
import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import animation2.InterpolatorType;
import app.binding2.TapPromptConsumer;
import app.binding2.ViewAction;
import app.binding2.ViewBindings;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import app.model.indicator.ScaleAnimator;
import app.picker.ErrorLoggingConsumer;
import app.rules.ui.ClickHandler;
import app.settings.ActionClickListener2;
import app.settings.ActionLongClickListener;
import app.settings.AppListPage;
import app.settings.GuideViewModel;
import app.settings.MuteStatusPanel;
import app.settings.NavigationScreen;
import app.settings.NotificationFilterViewModel;
import app.settings.ProStatusFragment;
import app.settings.ProgressPage;
import app.settings.PurchaseFragment;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;
import app.task.EventSource;
import app.ui.callback.ClickDispatcher;
import bindings.BindingAdapters;
import com.mirotra.np.R;
import androidx.appcompat.content.res.AppCompatResources;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import autodispose2.SingleSubscribeProxy;

import kotlin.jvm.internal.Intrinsics;

/**
 * Also serves as the ClickDispatcher callback for two of its views, so onItemClick receives the
 * dispatcher's number (1 or 2) together with the tapped view.
 */
public final class HomeItemBinding extends ReportActionsBinding implements ClickDispatcher.ClickCallback {
    /**
     * Lists views that have an id but no binding expression; it is filled once in the static
     * block.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily by executeBindings and reused on later binds; its item is reassigned from
     * actionsH each time the guide bit is set.
     */
    public TimelinePromptListener actionsH_showTimelinePromptHandler;
    /**
     * Cached listener created on first need; it holds no state, so one instance serves both
     * analytics views.
     */
    public AnalyticsClickListener actionsD_actionClickListener;
    /**
     * Pending-change bits, read and written only under synchronized(this). For fieldId 0, local
     * slot n sets bit n (slots 0-12). Bits 13-21 mark single properties, and bit 22 marks a full
     * rebind. Every mask in executeBindings contains bit 22, so a full rebind refreshes every
     * view.
     */
    public long mDirtyFlags;
    /**
     * The layout container at binding index 4; executeBindings shows it or sets it gone according
     * to actionsA's muted flag.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Dispatcher number 1; it is attached to chartCpu only during the first full bind.
     */
    public final ClickDispatcher mClickCallback1;
    /**
     * Dispatcher number 2; it is attached to asgnNameCpu only during the first full bind.
     */
    public final ClickDispatcher mClickCallback2;

    /** The layout's views under the names this binding uses; the base class holds the same views. */
    public final TextView analyticsChart;
    public final ImageButton asgnBtnCpu;
    public final TextView asgnNameCpu;
    public final TextView asgnNameRam;
    public final ImageView chart;
    public final ImageView chartCpu;
    public final TextView pageMute;
    public final TextView progressBar;
    public final ConstraintLayout tipsText;

    /** The bound pages, kept under the names this binding reads them by. */
    public MuteStatusPanel actionsA;
    public ScrollBarFragment actionsB;
    public SearchViewModel actionsC;
    public NavigationScreen actionsD;
    public ProgressPage actionsE;
    public ProStatusFragment actionsF;
    public PurchaseFragment actionsG;
    public GuideViewModel actionsH;

    /**
     * Any set bit, including the bit 22 left by invalidateAll, means the views lag behind the
     * data.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    static {
        // Maps R.id.anchor to slot 10, so mapBindings stores that view at index 10 of the
        // 11-element array; no field here keeps it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.anchor, 10);
    }

    /**
     * mapBindings walks the root's view hierarchy into an 11-slot array, which the private
     * constructor then unpacks by index.
     */
    public HomeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Slot indices pick the views: 9, 2, 7, 5, 8, 6, 3, 1 and 0 go to the base class in that
     * order, and index 4 becomes mboundView0.
     */
    private HomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[9], (ImageButton) bindings[2], (TextView) bindings[7], (TextView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        // Starting at -1 marks everything dirty while construction runs; invalidateAll below
        // narrows it to bit 22 before the first bind.
        this.mDirtyFlags = -1L;
        // The typed fields repeat the view references that the base constructor stored, under this
        // binding's own names.
        this.analyticsChart = firstText;
        this.asgnBtnCpu = imageButton;
        this.asgnNameCpu = secondText;
        this.asgnNameRam = thirdText;
        this.chart = firstImage;
        this.chartCpu = secondImage;
        this.pageMute = fourthText;
        this.progressBar = fifthText;
        this.tipsText = rootLayout;
        // Tags are cleared once mapBindings has read them, so the views carry no leftover tag.
        this.analyticsChart.setTag(null);
        this.asgnBtnCpu.setTag(null);
        this.asgnNameCpu.setTag(null);
        this.asgnNameRam.setTag(null);
        this.chart.setTag(null);
        this.chartCpu.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[4];
        this.mboundView0.setTag(null);
        this.pageMute.setTag(null);
        this.progressBar.setTag(null);
        this.tipsText.setTag(null);
        // Storing the binding under R.id.dataBinding lets data binding find this object again from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // Each dispatcher calls onItemClick with its own number.
        this.mClickCallback1 = new ClickDispatcher(this, 1);
        this.mClickCallback2 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits instead of ORing them; bit 22 alone is enough because
            // every mask in executeBindings contains it.
            this.mDirtyFlags = 4194304L;
        }
        // The views change on the later executeBindings pass, not here.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot passed to updateRegistration, and fieldId is the changed
        // property's id, with 0 meaning the whole object. A true result tells data binding a
        // rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeActionsG((PurchaseFragment) object, fieldId);
            case 1:
                return onChangeActionsB((ScrollBarFragment) object, fieldId);
            case 2:
                return onChangeActionsF((ProStatusFragment) object, fieldId);
            case 3:
                return onChangeActionsD((NavigationScreen) object, fieldId);
            case 4:
                return onChangeActionsH((GuideViewModel) object, fieldId);
            case 5:
                return onChangeActionsI((InsetsSnapshot) object, fieldId);
            case 6:
                return onChangeActionsJ((LazyBindingCache) object, fieldId);
            case 7:
                return onChangeActionsK((LazyBindingCache) object, fieldId);
            case 8:
                return onChangeItem((AnimationHelper) object, fieldId);
            case 9:
                return onChangeActionsC((SearchViewModel) object, fieldId);
            case 10:
                return onChangeActionsC1((NotificationFilterViewModel) object, fieldId);
            case 11:
                return onChangeActionsE((ProgressPage) object, fieldId);
            case 12:
                return onChangeActionsA((MuteStatusPanel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only whole-object changes matter for actionsG; they set bit 0, which refreshes the purchase
     * click listener on pageMute.
     */
    private boolean onChangeActionsG(PurchaseFragment actionsG, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * fieldId 0 sets bit 1, which refreshes both handlers. 254 sets bit 13, which refreshes only
     * the click handler. 255 sets bit 14, which refreshes only the long-click handler. Any other
     * property is ignored.
     */
    private boolean onChangeActionsB(ScrollBarFragment actionsB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 254) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId == 255) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * fieldId 0 sets bit 2. 353 sets bit 15, which recomputes both the label and pageMute's
     * visibility. 72 sets bit 16, which recomputes only the label.
     */
    private boolean onChangeActionsF(ProStatusFragment actionsF, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 353) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 3 decides whether the analytics listener is attached or removed on the next bind.
     */
    private boolean onChangeActionsD(NavigationScreen actionsD, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 4 points the timeline prompt listener at the current actionsH.
     */
    private boolean onChangeActionsH(GuideViewModel actionsH, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5 holds the InsetsSnapshot taken from item.insets. fieldId 0 sets bit 5, which re-reads
     * both insets. 352 sets bit 17 (left inset only), and 105 sets bit 18 (right inset only).
     */
    private boolean onChangeActionsI(InsetsSnapshot actionsI, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 352) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 6 holds item.childSource. A whole-object change sets bit 6, which recomputes the
     * button's alpha, scale and visibility and the tips alpha.
     */
    private boolean onChangeActionsJ(LazyBindingCache actionsJ, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7 holds item.pageMapper; bit 7 recomputes only the button rotation.
     */
    private boolean onChangeActionsK(LazyBindingCache actionsK, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Besides bit 8 for the whole helper, properties 149, 21 and 351 reuse bits 5, 6 and 7. So
     * when item swaps its insets, childSource or pageMapper object, executeBindings fetches the
     * new one and moves that slot's registration to it.
     */
    private boolean onChangeItem(AnimationHelper item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 149) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 351) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * actionsC is read at tap time in onItemClick rather than during executeBindings, so bit 9
     * drives no view update.
     */
    private boolean onChangeActionsC(SearchViewModel actionsC, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeActionsC1(NotificationFilterViewModel actionsC1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * fieldId 0 sets bit 11 and 169 sets bit 19; either one reapplies lastIndex as pageMute's text
     * color and background tint.
     */
    private boolean onChangeActionsE(ProgressPage actionsE, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 169) {
            synchronized (this) {
                this.mDirtyFlags |= 524288;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * fieldId 0 sets bit 12, which refreshes both outputs. 336 (bit 20) refreshes only
     * mboundView0's visibility, and 186 (bit 21) only asgnNameRam's text.
     */
    private boolean onChangeActionsA(MuteStatusPanel actionsA, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == 336) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576;
            }
            return true;
        } else if (fieldId == 186) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Each recognised id follows one order: move the listener in the matching slot to the new
        // value, store it, mark that slot's bit, notify observers of this binding, then request a
        // rebind. A null value is accepted and clears the variable. A value of the wrong type
        // throws ClassCastException at the cast. An unrecognised id returns false.
        if (305 == variableId) {
            updateRegistration(0, (PurchaseFragment) value);
            this.actionsG = (PurchaseFragment) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(305);
            requestRebind();
            return true;
        } else if (319 == variableId) {
            updateRegistration(1, (ScrollBarFragment) value);
            this.actionsB = (ScrollBarFragment) value;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(319);
            requestRebind();
            return true;
        } else if (304 == variableId) {
            updateRegistration(2, (ProStatusFragment) value);
            this.actionsF = (ProStatusFragment) value;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(304);
            requestRebind();
            return true;
        } else if (290 == variableId) {
            updateRegistration(3, (NavigationScreen) value);
            this.actionsD = (NavigationScreen) value;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(290);
            requestRebind();
            return true;
        } else if (125 == variableId) {
            updateRegistration(4, (GuideViewModel) value);
            this.actionsH = (GuideViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(125);
            requestRebind();
            return true;
        } else if (396 == variableId) {
            // item goes into slot 8; its nested insets, childSource and pageMapper are registered
            // later, inside executeBindings.
            updateRegistration(8, (AnimationHelper) value);
            this.item = (AnimationHelper) value;
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            notifyPropertyChanged(396);
            requestRebind();
            return true;
        } else if (322 == variableId) {
            updateRegistration(9, (SearchViewModel) value);
            this.actionsC = (SearchViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            notifyPropertyChanged(322);
            requestRebind();
            return true;
        } else if (321 == variableId) {
            // Accepted but not bound by this layout.
            NotificationFilterViewModel actionsC1 = (NotificationFilterViewModel) value;
            return true;
        } else if (102 == variableId) {
            updateRegistration(11, (ProgressPage) value);
            this.actionsE = (ProgressPage) value;
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            notifyPropertyChanged(102);
            requestRebind();
            return true;
        } else if (382 != variableId) {
            return false;
        } else {
            // 382 binds the mute panel into slot 12.
            updateRegistration(12, (MuteStatusPanel) value);
            this.actionsA = (MuteStatusPanel) value;
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            notifyPropertyChanged(382);
            requestRebind();
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits in one locked step means a change landing during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The variables are copied to locals once, so every value derived in this pass comes from
        // the same objects.
        PurchaseFragment purchaseFragment = this.actionsG;
        ScrollBarFragment scrollBarFragment = this.actionsB;
        ProStatusFragment proStatusFragment = this.actionsF;
        NavigationScreen navigationScreen = this.actionsD;
        GuideViewModel guideViewModel = this.actionsH;
        AnimationHelper animationHelper = this.item;
        ProgressPage progressPage = this.actionsE;
        MuteStatusPanel muteStatusPanel = this.actionsA;
        // 4194305 is bit 22 plus bit 0, so the purchase listener is refreshed on a full bind or
        // when actionsG changes; without actionsG it is null and the click is removed.
        long purchaseDirty = 4194305L & dirtyFlags;
        ActionClickListener2 actionClickListener;
        if (purchaseDirty != 0L && purchaseFragment != null) {
            actionClickListener = purchaseFragment.actionClickListener;
        } else {
            actionClickListener = null;
        }
        ActionLongClickListener scrollHandler;
        ClickHandler toggleHandler;
        // The outer mask joins bits 22, 14, 13 and 1. The inner masks split it so that bit 14
        // refreshes only the long-click handler and bit 13 only the click handler.
        if ((4218882L & dirtyFlags) != 0L) {
            scrollHandler = (dirtyFlags & 4210690L) != 0L && scrollBarFragment != null ? scrollBarFragment.scrollHandler : null;
            toggleHandler = (dirtyFlags & 4202498L) != 0L && scrollBarFragment != null ? scrollBarFragment.toggleHandler : null;
        } else {
            toggleHandler = null;
            scrollHandler = null;
        }
        // Mask 4292612 covers bits 22, 16, 15 and 2.
        long statusDirty = dirtyFlags & 4292612L;
        CharSequence statusLabel;
        boolean statusVisible;
        if (statusDirty != 0L) {
            int licenseState;
            String label;
            // Without a ProStatusFragment the state falls back to 0 and the label to null.
            if (proStatusFragment != null) {
                licenseState = proStatusFragment.licenseState;
                label = proStatusFragment.statusLabel;
            } else {
                label = null;
                licenseState = 0;
            }
            if ((dirtyFlags & 4227076L) != 0L) {
                // For example, licenseState 3 hides pageMute, while any other value, or no
                // fragment at all, leaves it visible.
                statusVisible = !(proStatusFragment != null && licenseState == 3);
            } else {
                statusVisible = false;
            }
            if (proStatusFragment != null) {
                // The shown text comes from the fragment's getStatusLabel, given the state and the
                // raw label, not from the label field directly.
                statusLabel = proStatusFragment.getStatusLabel(licenseState, label);
            } else {
                statusLabel = null;
            }
        } else {
            statusVisible = false;
            statusLabel = null;
        }
        long navigationDirty = 4194312L & dirtyFlags;
        AnalyticsClickListener analyticsClickListener;
        // With no NavigationScreen the listener stays null and both analytics views lose their
        // click handler; otherwise the cached instance is reused.
        if (navigationDirty != 0L && navigationScreen != null) {
            analyticsClickListener = this.actionsD_actionClickListener;
            if (analyticsClickListener == null) {
                analyticsClickListener = new AnalyticsClickListener();
                this.actionsD_actionClickListener = analyticsClickListener;
            }
        } else {
            analyticsClickListener = null;
        }
        long guideDirty = 4194320L & dirtyFlags;
        TimelinePromptListener timelinePromptListener;
        if (guideDirty != 0L && guideViewModel != null) {
            timelinePromptListener = this.actionsH_showTimelinePromptHandler;
            if (timelinePromptListener == null) {
                timelinePromptListener = new TimelinePromptListener();
                this.actionsH_showTimelinePromptHandler = timelinePromptListener;
            }
            // Reassigned on every guide change, so the shared listener always acts on the current
            // view model.
            timelinePromptListener.item = guideViewModel;
        } else {
            timelinePromptListener = null;
        }
        float iconMargin;
        float rotation;
        float tipsAlpha;
        boolean buttonVisible;
        float buttonScale;
        float leftInset;
        float rightInset;
        // Mask 4588000 joins bits 22, 18, 17, 8, 7, 6 and 5, which covers everything derived from
        // item; the sub-masks below choose which parts to recompute.
        if ((dirtyFlags & 4588000L) != 0L) {
            if ((dirtyFlags & 4587808L) != 0L) {
                InsetsSnapshot insetsSnapshot;
                if (animationHelper != null) {
                    insetsSnapshot = animationHelper.insets;
                } else {
                    insetsSnapshot = null;
                }
                // Moves the slot-5 listener to whatever snapshot item holds now, so a later change
                // to that snapshot reaches onChangeActionsI.
                updateRegistration(5, insetsSnapshot);
                if ((dirtyFlags & 4456736L) != 0L) {
                    float mirroredRight;
                    if (insetsSnapshot != null) {
                        mirroredRight = insetsSnapshot.mirroredRight;
                    } else {
                        mirroredRight = 0.0f;
                    }
                    // For example, if the margin dimension resolves to 48 px and mirroredRight is
                    // 12, the right inset is 60 px; without a snapshot it is just the margin.
                    rightInset = this.tipsText.getResources().getDimension(R.dimen.activity_horizontal_margin) + mirroredRight;
                } else {
                    rightInset = 0.0f;
                }
                if ((dirtyFlags & 4325664L) != 0L) {
                    float mirroredLeft = insetsSnapshot != null ? insetsSnapshot.mirroredLeft : 0.0f;
                    leftInset = this.tipsText.getResources().getDimension(R.dimen.activity_horizontal_margin) + mirroredLeft;
                } else {
                    leftInset = 0.0f;
                }
            } else {
                rightInset = 0.0f;
                leftInset = 0.0f;
            }
            if ((dirtyFlags & 4194560L) != 0L) {
                // dpToPx(24) adds a fixed 24 dp on top of the horizontal margin; without item only
                // the margin remains.
                float iconOffset = animationHelper != null ? animationHelper.dpToPx(24.0f) : 0.0f;
                iconMargin = this.progressBar.getResources().getDimension(R.dimen.activity_horizontal_margin) + iconOffset;
            } else {
                iconMargin = 0.0f;
            }
            if ((dirtyFlags & 4194624L) != 0L) {
                LazyBindingCache childSource;
                if (animationHelper != null) {
                    childSource = animationHelper.childSource;
                } else {
                    childSource = null;
                }
                // Keeps slot 6 on the current childSource, so a change to it triggers a rebind
                // through onChangeActionsJ.
                updateRegistration(6, childSource);
                Interpolation drawerOpen;
                Animation enterSearch;
                Interpolation blur;
                if (childSource != null) {
                    // Animations are looked up by resource id; a missing entry leaves its local
                    // null and its derived value at 0.
                    drawerOpen = (Animation) childSource.get(R.id.a_drawer_open);
                    blur = (Animation) childSource.get(R.id.a_blur);
                    enterSearch = (Animation) childSource.get(R.id.a_enter_search);
                } else {
                    enterSearch = null;
                    blur = null;
                    drawerOpen = null;
                }
                boolean visibleDefault;
                float drawerProgress;
                if (drawerOpen != null) {
                    visibleDefault = true;
                    drawerProgress = drawerOpen.blendInts(1, -1);
                } else {
                    visibleDefault = true;
                    drawerProgress = 0.0f;
                }
                Interpolation deceleratedBlur;
                if (blur != null) {
                    deceleratedBlur = blur.withInterpolator(InterpolatorType.Decelerate);
                } else {
                    deceleratedBlur = null;
                }
                float searchProgress;
                if (enterSearch != null) {
                    // buttonScale sets the alpha and both scales, so without an enterSearch
                    // animation the button is fully transparent and shrunk to 0.
                    buttonScale = enterSearch.blendInts(1, 0);
                    searchProgress = (float) enterSearch.getProgress();
                } else {
                    searchProgress = 0.0f;
                    buttonScale = 0.0f;
                }
                // tipsAlpha is 0 whenever either the drawer or the blur animation is absent,
                // because each missing factor defaults to 0.
                tipsAlpha = drawerProgress * (deceleratedBlur != null ? deceleratedBlur.blendIntFloat(1, 0.36f) : 0.0f);
                // The button is hidden once the search has fully opened.
                buttonVisible = searchProgress == 1.0f ? false : visibleDefault;
            } else {
                tipsAlpha = 0.0f;
                buttonVisible = false;
                buttonScale = 0.0f;
            }
            if ((dirtyFlags & 4194688L) != 0L) {
                LazyBindingCache pageMapper;
                if (animationHelper != null) {
                    pageMapper = animationHelper.pageMapper;
                } else {
                    pageMapper = null;
                }
                // Slot 7 follows pageMapper the same way slots 5 and 6 follow their objects.
                updateRegistration(7, pageMapper);
                ScaleAnimator bottomBarHide;
                if (pageMapper != null) {
                    bottomBarHide = (ScaleAnimator) pageMapper.get(R.id.s_bottom_bar_hide);
                } else {
                    bottomBarHide = null;
                }
                if (bottomBarHide != null) {
                    // The lerp result feeds setRotation below, which takes degrees.
                    rotation = bottomBarHide.lerp(0, 60);
                } else {
                    rotation = 0.0f;
                }
            } else {
                rotation = 0.0f;
            }
        } else {
            buttonVisible = false;
            buttonScale = 0.0f;
            tipsAlpha = 0.0f;
            rightInset = 0.0f;
            rotation = 0.0f;
            leftInset = 0.0f;
            iconMargin = 0.0f;
        }
        // Mask 4720640 is bits 22, 19 and 11.
        long progressDirty = dirtyFlags & 4720640L;
        int lastIndex;
        if (progressDirty != 0L && progressPage != null) {
            // lastIndex is used below as a packed ARGB color; the fallback 0 is fully transparent.
            lastIndex = progressPage.lastIndex;
        } else {
            lastIndex = 0;
        }
        String muteText;
        boolean muted;
        // Mask 7344128 joins bits 22, 21, 20 and 12. 5246976 (bits 22, 20, 12) gates muted, and
        // 6295552 (bits 22, 21, 12) gates muteText.
        if ((dirtyFlags & 7344128L) != 0L) {
            if ((dirtyFlags & 5246976L) != 0L && muteStatusPanel != null) {
                muted = muteStatusPanel.muted;
            } else {
                muted = false;
            }
            if ((dirtyFlags & 6295552L) != 0L && muteStatusPanel != null) {
                muteText = muteStatusPanel.muteText;
            } else {
                muteText = null;
            }
        } else {
            muteText = null;
            muted = false;
        }
        // From here each setter runs only under the mask used to compute its value, so a view is
        // never given a fallback value from a branch that was skipped.
        if (navigationDirty != 0L) {
            this.analyticsChart.setOnClickListener(analyticsClickListener);
            this.chart.setOnClickListener(analyticsClickListener);
        }
        if (guideDirty != 0L) {
            BindingAdapters.setViewAction(this.asgnBtnCpu, timelinePromptListener);
        }
        if ((dirtyFlags & 4194624L) != 0L) {
            // Alpha and scale setters need API 11; the check guards only those calls, and
            // visibility is still applied.
            if (getBuildSdkInt() >= 11) {
                this.asgnBtnCpu.setAlpha(buttonScale);
                this.asgnBtnCpu.setScaleX(buttonScale);
                this.asgnBtnCpu.setScaleY(buttonScale);
                this.tipsText.setAlpha(tipsAlpha);
            }
            ViewBindings.setVisibleOrGone(this.asgnBtnCpu, buttonVisible);
        }
        if ((dirtyFlags & 4194688L) != 0L && getBuildSdkInt() >= 11) {
            this.asgnBtnCpu.setRotation(rotation);
        }
        if ((dirtyFlags & 4202498L) != 0L) {
            // A null handler from a missing ScrollBarFragment clears the click listener; the
            // long-click listener below behaves the same way.
            this.asgnBtnCpu.setOnClickListener(toggleHandler);
        }
        if ((dirtyFlags & 4210690L) != 0L) {
            this.asgnBtnCpu.setOnLongClickListener(scrollHandler);
        }
        // Bit 0x400000 is only set by invalidateAll(), i.e. on the first full bind.
        if ((4194304L & dirtyFlags) != 0L) {
            // These listeners and the drawable depend on no variable, so they are set once; the
            // dispatchers read actionsC when tapped.
            this.asgnNameCpu.setOnClickListener(this.mClickCallback2);
            this.chartCpu.setOnClickListener(this.mClickCallback1);
            this.pageMute.setBackground(AppCompatResources.getDrawable(this.pageMute.getContext(), R.drawable.bg_card_8dp_outline_1dp_ripple));
        }
        if ((dirtyFlags & 6295552L) != 0L) {
            TextViewBindingAdapter.setText(this.asgnNameRam, muteText);
        }
        if ((dirtyFlags & 5246976L) != 0L) {
            ViewBindings.setVisibleOrGone(this.mboundView0, muted);
        }
        if ((dirtyFlags & 4227076L) != 0L) {
            ViewBindings.setVisibleOrGone(this.pageMute, statusVisible);
        }
        if (purchaseDirty != 0L) {
            this.pageMute.setOnClickListener(actionClickListener);
        }
        if (statusDirty != 0L) {
            TextViewBindingAdapter.setText(this.pageMute, statusLabel);
        }
        if (progressDirty != 0L) {
            // Both calls use the same int, so the text and the background tint always share one
            // color; the tint list needs API 21.
            this.pageMute.setTextColor(lastIndex);
            if (getBuildSdkInt() >= 21) {
                this.pageMute.setBackgroundTintList(ColorStateList.valueOf(lastIndex));
            }
        }
        if ((dirtyFlags & 4194560L) != 0L) {
            // iconMargin goes in the third argument, and the other arguments are null.
            ViewBindings.setMarginsAndSize(this.progressBar, null, null, iconMargin, null, null, null);
        }
        if ((dirtyFlags & 4325664L) != 0L) {
            // The left and right insets are applied separately, so a change to one snapshot
            // property touches only its own side.
            ViewBindingAdapters.applyLeftInset(this.tipsText, leftInset);
        }
        if ((dirtyFlags & 4456736L) != 0L) {
            ViewBindingAdapters.applyRightInset(this.tipsText, rightInset);
        }
    }

    /**
     * Stateless listener that ignores the clicked view and posts a tab change to
     * R.id.menu_analytics through NavigationScreen's static method.
     */
    public static final class AnalyticsClickListener implements View.OnClickListener {
        public AnalyticsClickListener() {
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            NavigationScreen.postTabChange(R.id.menu_analytics, false);
        }
    }

    /**
     * Runs the timeline prompt flow for the GuideViewModel that executeBindings stores in item;
     * item must be non-null before onApply, or the first call on it throws NullPointerException.
     */
    public static final class TimelinePromptListener implements ViewAction {
        public GuideViewModel item;

        public TimelinePromptListener() {
        }

        @Override // app.binding2.ViewAction
        public final void onApply(View view) {
            // The view model is used through its ManagedComponent type for component lookup and
            // lifecycle binding.
            ManagedComponent component = this.item;
            AppListPage appListPage = (AppListPage) component.findComponentOrNull(AppListPage.class);
            // If no AppListPage is found on the component, the tap does nothing.
            if (appListPage != null) {
                ObservableInt itemCount = appListPage.scrollFlag;
                // Throws if scrollFlag is null, before any stream is built.
                Intrinsics.checkNotNullExpressionValue(itemCount, "tlVM.itemCount");
                // startWith puts the current scrollFlag value first, so the filters see the
                // present state at once instead of waiting for the next change.
                Observable changes = z_2.R(itemCount).startWith(Observable.just(appListPage.scrollFlag.get()));
                q_2 mapper = new q_2(9);
                Observable mapped = changes.filter(mapper);
                j_2 promptMapper = new j_2(14, component);
                Observable promptMapped = mapped.filter(promptMapper);
                // firstOrError takes the first value that passes both filters and ends there; if
                // the source completes before any value passes, it emits an error instead.
                Single first = promptMapped.firstOrError();
                TimeUnit unit = TimeUnit.SECONDS;
                Scheduler scheduler = Schedulers.computation();
                // Both values are non-null here, so neither exception is thrown on this path.
                if (unit == null) {
                    throw new NullPointerException("unit is null");
                }
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // Math.max(0, 1) gives a one-second delay on the computation scheduler, and
                // observeOn returns the result to the Android main thread before the consumer
                // touches the view. The chain is then placed after the EventSource step through
                // andThen and held only up to the component's Destroy step. A success goes to
                // TapPromptConsumer with the component and tapped view, and an error goes to
                // ErrorLoggingConsumer.
                Single delayed = first.delay(Math.max(0L, 1L), unit, scheduler).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                ((SingleSubscribeProxy) EventSource.create(R.id.func_timeline_prompt_show, component).andThen(delayed).to(component.bindUntil(LifecycleStep.Destroy)))
                        .subscribe(new TapPromptConsumer(1, component, view), new ErrorLoggingConsumer(15));
            }
        }
    }

    /**
     * Dispatcher 1 (chartCpu) and dispatcher 2 (asgnNameCpu) both call addFilterItem on actionsC.
     * Any other number, or a null actionsC, does nothing. actionsC is read at tap time, so the
     * value from the latest setVariable is used.
     */
    @Override // app.ui.callback.ClickDispatcher.ClickCallback
    public final void onItemClick(int position, View view) {
        if (position != 1) {
            if (position != 2) {
                return;
            }
            SearchViewModel searchEntryPanel = this.actionsC;
            if (!(searchEntryPanel != null)) {
                return;
            }
            searchEntryPanel.addFilterItem();
            return;
        }
        SearchViewModel searchEntryPanel2 = this.actionsC;
        if (!(searchEntryPanel2 != null)) {
            return;
        }
        searchEntryPanel2.addFilterItem();
    }
}
