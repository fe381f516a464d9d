/*
 * Binds a card that shows a back button, an area filled from RemoteViews, three included item
 * bindings, and either a plain content area or a version area, all driven by six observable
 * presenters. J0 stores each presenter, observes it at a fixed field index and sets that field's
 * low bit (1 to 64). G0 maps change callbacks for single properties to higher bits (128 to
 * 131072), and bit 0x40000 stands for a full rebind. r0 takes and clears the bits, derives values
 * in groups guarded by masks that combine these bits, adds its own bits from 0x80000 up to record
 * branch choices, and then applies only the views whose masks match. The insets object is never
 * set from outside; r0 re-registers it from the AnimationHelper on each pass that may have changed
 * it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.np.R;

import app.binding2.TextViewDrawables;
import app.binding2.ViewBindings;
import animation.AnimationHelper;
import app.ml.spam.ExpandableDetailPresenter;
import app.ml.spam.NotificationDetailPresenter;
import app.ml.spam.NotificationListPresenter;
import app.ml.spam.ServiceCountdownPage;
import app.model.indicator.InsetsSnapshot;
import app.notification3.RemoteViewsInfo;
import basebinding.BaseBinding;
import adapters.ViewBindingAdapters;
import app.prefs.items.ClickHandler;
import app.theme.ColorPair;
import androidx.appcompat.content.res.AppCompatResources;
import footer.FooterItemModel;
import androidx.core.content.ContextCompat;

public final class NotificationVersionBinding extends BaseBinding {
    /**
     * rv_notification_version sits inside slot 1 as binding 7, and the media and message style
     * layouts sit inside slot 5 as bindings 8 and 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final FrameLayout contentLayout;
    public final PanelBinding messageStyleBinding;
    public final SeekBarPanelBinding mediaStyleBinding;
    public final ConstraintLayout versionLayout;
    /**
     * Each bit marks one pending change. G0, J0 and invalidateAll set the bits, and r0 consumes
     * them.
     */
    public long mDirtyFlags = -1L;
    public final ItemDetailBinding2 versionBinding;
    public final ImageButton backButton;
    public final FrameLayout styleContainer;

    public NotificationVersionBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 root, 1 content layout, 2 version layout, 3 title TextView, 4 back button,
        // 5 card, 6 style container, 7 to 9 included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, null));
    }

    private NotificationVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card and title views go to the base constructor and are used below as cardView and
        // titleView.
        super(bindingComponent, root, (CardView) bindings[5], (TextView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.contentLayout = (FrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.versionBinding = (ItemDetailBinding2) bindings[7];
        if (this.versionBinding != null) {
            this.versionBinding.k = this;
        }
        this.versionLayout = (ConstraintLayout) bindings[2];
        this.versionLayout.setTag(null);
        this.backButton = (ImageButton) bindings[4];
        this.backButton.setTag(null);
        this.mediaStyleBinding = (SeekBarPanelBinding) bindings[8];
        if (this.mediaStyleBinding != null) {
            this.mediaStyleBinding.k = this;
        }
        this.messageStyleBinding = (PanelBinding) bindings[9];
        if (this.messageStyleBinding != null) {
            this.messageStyleBinding.k = this;
        }
        this.styleContainer = (FrameLayout) bindings[6];
        this.styleContainer.setTag(null);
        ((CardView) cardView).setTag(null);
        ((TextView) titleView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x40000, so the first pass applies everything.
        invalidateAll();
    }

    @Override
    public final boolean G0(int localFieldId, int action, Object obj) {
        switch (localFieldId) {
            case 0:
                return countdown((ServiceCountdownPage) obj, action);
            case 1:
                return privileged((FooterItemModel) obj, action);
            case 2:
                return versionBinding((InsetsSnapshot) obj, action);
            case 3:
                return versionCode((ExpandableDetailPresenter) obj,
                        action);
            case 4:
                return versionName((NotificationDetailPresenter) obj,
                        action);
            case 5:
                return snapshot((AnimationHelper) obj, action);
            case 6:
                return mLifecycle((NotificationListPresenter) obj, action);
            default:
                return false;
        }
    }

    /**
     * Countdown properties 141, 230, 160 and 74 map to bits 128, 256, 512 and 1024. r0 reads them
     * as showVersion, backClickListener, expandable and remoteViewsInfo, each grouped with bit 1
     * and 0x40000.
     */
    private boolean countdown(ServiceCountdownPage obj, int action) {
        if (action == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (action == 141) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        } else if (action == 230) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        } else if (action == 160) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }
            return true;
        } else if (action == 74) {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    private boolean privileged(FooterItemModel obj, int action) {
        if (action == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2 is the insets object reached through the AnimationHelper. Properties 352 and 105 set
     * bits 2048 and 4096, which r0 uses for start and end padding of the version layout.
     */
    private boolean versionBinding(InsetsSnapshot obj, int action) {
        if (action == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (action == 352) {
            synchronized (this) {
                mDirtyFlags |= 2048;
            }
            return true;
        } else if (action == 105) {
            synchronized (this) {
                mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Properties 111, 65 and 158 set bits 8192, 16384 and 32768. r0 reads them as cardClickable,
     * colors and darkText.
     */
    private boolean versionCode(ExpandableDetailPresenter obj, int action) {
        if (action == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (action == 111) {
            synchronized (this) {
                mDirtyFlags |= 8192;
            }
            return true;
        } else if (action == 65) {
            synchronized (this) {
                mDirtyFlags |= 16384;
            }
            return true;
        } else if (action == 158) {
            synchronized (this) {
                mDirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    /**
     * Properties 257 and 266 set bits 65536 and 131072. r0 reads them as clickListener and
     * helpClickListener.
     */
    private boolean versionName(NotificationDetailPresenter obj, int action) {
        if (action == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        } else if (action == 257) {
            synchronized (this) {
                mDirtyFlags |= 65536;
            }
            return true;
        } else if (action == 266) {
            synchronized (this) {
                mDirtyFlags |= 131072;
            }
            return true;
        }
        return false;
    }

    /**
     * Property 149 reuses bit 4, the insets bit, so r0 looks up and re-registers the helper's
     * insets object again.
     */
    private boolean snapshot(AnimationHelper obj, int action) {
        if (action == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        } else if (action == 149) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 64 only feeds versionBinding.setBodyItem in r0.
     */
    private boolean mLifecycle(NotificationListPresenter obj, int action) {
        if (action == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean J0(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known id stores its presenter, observes it at a fixed field index so G0 gets its
        // later changes, sets that field's low bit and schedules a rebind. Unknown ids return
        // false, and field 2 has no variable id because r0 derives it.
        if (307 == variableId) {
            updateRegistration(0,
                    this.countdownPage = (ServiceCountdownPage) variable);
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(307);
            requestRebind();
        } else if (395 == variableId) {
            updateRegistration(1,
                    this.footerItem = (FooterItemModel) variable);
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(395);
            requestRebind();
        } else if (176 == variableId) {
            // Here id 176 carries an ExpandableDetailPresenter, observed as field 3.
            updateRegistration(3,
                    this.detailPresenter = (ExpandableDetailPresenter) variable);
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            notifyPropertyChanged(176);
            requestRebind();
        } else if (146 == variableId) {
            updateRegistration(4,
                    this.notificationDetail = (NotificationDetailPresenter) variable);
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            notifyPropertyChanged(146);
            requestRebind();
        } else if (396 == variableId) {
            updateRegistration(5,
                    this.animationHelper = (AnimationHelper) variable);
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            notifyPropertyChanged(396);
            requestRebind();
        } else if (200 == variableId) {
            updateRegistration(6,
                    this.listPresenter = (NotificationListPresenter) variable);
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            notifyPropertyChanged(200);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized (this) {
            // Bits ORed into dirtyFlags later in this method stay in the local copy and never
            // reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each presenter field is read once into a local for the rest of the pass.
        ServiceCountdownPage countdown = (ServiceCountdownPage) this.countdownPage;
        FooterItemModel privileged = (FooterItemModel) this.footerItem;
        ExpandableDetailPresenter versionCode = (ExpandableDetailPresenter) this.detailPresenter;
        NotificationDetailPresenter versionName = (NotificationDetailPresenter) this.notificationDetail;
        AnimationHelper snapshot = (AnimationHelper) this.animationHelper;
        NotificationListPresenter mLifecycle = (NotificationListPresenter) this.listPresenter;
        // Null listener, used when the content area should not react to clicks.
        View.OnClickListener noClickListener = null;
        boolean countdownInfoHasMargin;
        boolean countdownShowVersion;
        boolean countdownHasInfo;
        boolean countdownHideVersion;
        float activityHorizontalMarginStyleContainerGetResourcesGetDimension;
        RemoteViews countdownAd;
        boolean versionCodeBoolean0;
        ClickHandler countdownBackClickListener;
        // 0x407a1 joins bits 1, 32, 128, 256, 512, 1024 and 0x40000, which covers everything that
        // feeds countdown-derived values.
        if ((0x407a1L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x40201L) != 0L && countdown != null) {
                versionCodeBoolean0 = countdown.expandable;
            } else {
                versionCodeBoolean0 = false;
            }
            long countdownInfoFlags = dirtyFlags & 0x40421L;
            // For example, a remoteViewsInfo change (bit 1024) matches 0x40421 and 0x40401, so the
            // RemoteViews and its expanded flag are re-read. It does not match 0x40081, so the
            // visibility of the two layouts is left alone.
            if (countdownInfoFlags != 0L) {
                RemoteViewsInfo countdownInfo;
                if (countdown != null) {
                    countdownInfo = countdown.remoteViewsInfo;
                } else {
                    countdownInfo = null;
                }
                if ((dirtyFlags & 0x40401L) != 0L) {
                    countdownHasInfo = countdownInfo != null;
                    if (countdownInfo != null) {
                        countdownAd = countdownInfo.remoteViews;
                    } else {
                        countdownAd = null;
                    }
                } else {
                    countdownAd = null;
                    countdownHasInfo = false;
                }
                // expanded decides the horizontal margins of the style container; a null countdown
                // or info gives no margin.
                if (countdownInfo != null) {
                    countdownInfoHasMargin = countdownInfo.expanded;
                } else {
                    countdownInfoHasMargin = false;
                }
                if (countdownInfoFlags != 0L) {
                    // Records the branch as bits. 0x1000000 later enables the 8dp margin value, so
                    // it must be set before that check.
                    if (countdownInfoHasMargin) {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x1000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x800000L;
                    }
                }
                if (countdownInfoHasMargin) {
                    activityHorizontalMarginStyleContainerGetResourcesGetDimension = styleContainer.getResources().getDimension(R.dimen.activity_horizontal_margin);
                } else {
                    activityHorizontalMarginStyleContainerGetResourcesGetDimension = 0.0F;
                }
            } else {
                countdownAd = null;
                countdownInfoHasMargin = false;
                activityHorizontalMarginStyleContainerGetResourcesGetDimension = 0.0F;
                countdownHasInfo = false;
            }
            // Whenever this group is applied, contentLayout is visible exactly when versionLayout
            // is not.
            if ((dirtyFlags & 0x40081L) != 0L) {
                if (countdown != null) {
                    countdownShowVersion = countdown.showVersion;
                } else {
                    countdownShowVersion = false;
                }
                countdownHideVersion = !countdownShowVersion;
            } else {
                countdownShowVersion = false;
                countdownHideVersion = false;
            }
            if ((dirtyFlags & 0x40101L) != 0L && countdown != null) {
                countdownBackClickListener = countdown.backClickListener;
            } else {
                countdownBackClickListener = null;
            }
        } else {
            countdownAd = null;
            countdownBackClickListener = null;
            countdownInfoHasMargin = false;
            versionCodeBoolean0 = false;
            activityHorizontalMarginStyleContainerGetResourcesGetDimension = 0.0F;
            countdownShowVersion = false;
            countdownHasInfo = false;
            countdownHideVersion = false;
        }
        int privilegedSubscriptionColors = 0;
        boolean versionCodeClickDisabled;
        int privilegedSubscriptionColorsBackgroundColor;
        // 0x5e018 covers the detail presenter and its three properties, the notification detail
        // with its clickListener bit, and full rebinds. 0x4c008 narrows it to colors and darkText.
        if ((dirtyFlags & 0x5e018L) != 0L) {
            if ((dirtyFlags & 0x4c008L) != 0L) {
                boolean privilegedForceDark;
                ColorPair privilegedSubscription;
                if (versionCode != null) {
                    privilegedSubscription = versionCode.colors;
                    privilegedForceDark = versionCode.darkText;
                } else {
                    privilegedSubscription = null;
                    privilegedForceDark = false;
                }
                if ((dirtyFlags & 0x44008L) != 0L && privilegedSubscription != null) {
                    privilegedSubscriptionColors = privilegedSubscription.dominantColor;
                }
                // With no colors, the card uses the black or white primary text color chosen by
                // darkText. Otherwise it uses surfaceColor when darkText equals z_2.M for the
                // context, and darkColor when it does not. With no presenter the color is zero.
                if (versionCode != null) {
                    if (privilegedSubscription == null) {
                        privilegedSubscriptionColorsBackgroundColor = ContextCompat.getColor(versionCode.context,
                                privilegedForceDark ? R.color.black_primary_text : R.color.white_primary_text);
                    } else if (privilegedForceDark == androidx.activity.z_2.M(versionCode.context)) {
                        privilegedSubscriptionColorsBackgroundColor = privilegedSubscription.surfaceColor;
                    } else {
                        privilegedSubscriptionColorsBackgroundColor = privilegedSubscription.darkColor;
                    }
                } else {
                    privilegedSubscriptionColorsBackgroundColor = 0;
                }
            } else {
                privilegedSubscriptionColorsBackgroundColor = 0;
            }
            long clickDisabledFlags = dirtyFlags & 0x52018L;
            versionCodeClickDisabled = false;
            // cardClickable true adds 0x100000 and false adds 0x80000. Only the false branch lets
            // the content layout take clickListener below.
            if (clickDisabledFlags != 0L) {
                if (versionCode != null) {
                    versionCodeClickDisabled = versionCode.cardClickable;
                }
                if (clickDisabledFlags != 0L) {
                    if (versionCodeClickDisabled) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
        } else {
            versionCodeClickDisabled = false;
            privilegedSubscriptionColorsBackgroundColor = 0;
        }
        View.OnClickListener privilegedStartSubscription;
        View.OnClickListener countdownStartDownloadListener;
        // 0x50010 and 0x60010 pick out clickListener (bit 65536) and helpClickListener (bit
        // 131072), each with the presenter and full-rebind bits.
        if ((dirtyFlags & 0x70010L) != 0L) {
            if ((dirtyFlags & 0x50010L) != 0L && versionName != null) {
                countdownStartDownloadListener = versionName.clickListener;
            } else {
                countdownStartDownloadListener = null;
            }
            if ((dirtyFlags & 0x60010L) != 0L && versionName != null) {
                privilegedStartSubscription = versionName.helpClickListener;
            } else {
                privilegedStartSubscription = null;
            }
        } else {
            privilegedStartSubscription = null;
            countdownStartDownloadListener = null;
        }
        float versionBindingInsetsSpaceX;
        float backButtonNarrowSpace;
        float backButtonWideSpace;
        float versionBindingInsetsSpaceY;
        if ((dirtyFlags & 0x41824L) != 0L) {
            InsetsSnapshot versionBindingInsets;
            if (snapshot != null) {
                versionBindingInsets = snapshot.insets;
            } else {
                versionBindingInsets = null;
            }
            // Re-registers field 2 on each pass where the helper or its insets may have changed,
            // so property callbacks follow the current insets object. A null helper leaves nothing
            // registered.
            updateRegistration(2, versionBindingInsets);
            if ((dirtyFlags & 0x41024L) != 0L && versionBindingInsets != null) {
                versionBindingInsetsSpaceY = versionBindingInsets.mirroredRight;
            } else {
                versionBindingInsetsSpaceY = 0.0F;
            }
            if ((dirtyFlags & 0x40824L) != 0L && versionBindingInsets != null) {
                versionBindingInsetsSpaceX = versionBindingInsets.mirroredLeft;
            } else {
                versionBindingInsetsSpaceX = 0.0F;
            }
            // The back button spacing is twice activity_horizontal_margin plus 2dp or 10dp
            // converted by the helper. With a 16px margin and a helper that gives 4px and 20px,
            // narrow is 36px and wide is 52px. Without a helper only the 32px margin part remains.
            if ((dirtyFlags & 0x40020L) != 0L) {
                float backButtonSnapshotDpToPx;
                float backButtonSnapshotDpToPx8;
                if (snapshot != null) {
                    backButtonSnapshotDpToPx = snapshot.dpToPx(2.0F);
                    backButtonSnapshotDpToPx8 = snapshot.dpToPx(10.0F);
                } else {
                    backButtonSnapshotDpToPx8 = 0.0F;
                    backButtonSnapshotDpToPx = 0.0F;
                }
                backButtonNarrowSpace = backButton.getResources().getDimension(R.dimen.activity_horizontal_margin) * 2.0F + backButtonSnapshotDpToPx;
                backButtonWideSpace = backButton.getResources().getDimension(R.dimen.activity_horizontal_margin) * 2.0F + backButtonSnapshotDpToPx8;
            } else {
                backButtonWideSpace = 0.0F;
                backButtonNarrowSpace = 0.0F;
            }
        } else {
            versionBindingInsetsSpaceY = 0.0F;
            versionBindingInsetsSpaceX = 0.0F;
            backButtonWideSpace = 0.0F;
            backButtonNarrowSpace = 0.0F;
        }
        long mLifecycleFlags = dirtyFlags & 0x40040L;
        // 0x80000 is set above when content clicks are not disabled
        if ((dirtyFlags & 0x80000L) != 0L && versionName != null) {
            countdownStartDownloadListener = versionName.clickListener;
        }
        float activityHorizontalMarginStyleContainer_getResources_getDimension;
        // The 8dp value applies only when the info is expanded. The check that follows also zeroes
        // it whenever the style container group is not dirty.
        if ((dirtyFlags & 0x1000000L) != 0L && snapshot != null) {
            activityHorizontalMarginStyleContainer_getResources_getDimension = snapshot.dpToPx(8.0F);
        } else {
            activityHorizontalMarginStyleContainer_getResources_getDimension = 0.0F;
        }
        long contentClickFlags = dirtyFlags & 0x52018L;
        // Stays null unless the click group is dirty and cardClickable is false.
        View.OnClickListener contentClickListener =
                contentClickFlags != 0L && !versionCodeClickDisabled ? countdownStartDownloadListener : noClickListener;
        long styleContainerFlags = dirtyFlags & 0x40421L;
        if (styleContainerFlags == 0L || !countdownInfoHasMargin) {
            activityHorizontalMarginStyleContainer_getResources_getDimension = 0.0F;
        }
        if ((dirtyFlags & 0x40081L) != 0L) {
            ViewBindings.setVisible(this.contentLayout, countdownHideVersion);
            ViewBindings.setVisible(this.versionLayout, countdownShowVersion);
        }
        // Applied whenever the click group is dirty, including to clear a previous listener.
        if (contentClickFlags != 0L) {
            this.contentLayout.setOnClickListener(contentClickListener);
        }
        // The helper goes to all three included bindings, and the back button spacing derived from
        // it is applied here too.
        if ((dirtyFlags & 0x40020L) != 0L) {
            this.versionBinding.setItem(snapshot);
            ViewBindings.setMarginsAndSize(this.backButton, null, null, backButtonNarrowSpace, backButtonWideSpace, null, null);
            this.mediaStyleBinding.setViewModel(snapshot);
            this.messageStyleBinding.setItem(snapshot);
        }
        if ((0x40008L & dirtyFlags) != 0L) {
            this.versionBinding.setStatusItem(versionCode);
            this.mediaStyleBinding.setDetailPresenter(versionCode);
            this.messageStyleBinding.setContent(versionCode);
        }
        if ((0x40002L & dirtyFlags) != 0L) {
            this.versionBinding.setFooterItem(privileged);
        }
        if (mLifecycleFlags != 0L) {
            this.versionBinding.setBodyItem(mLifecycle);
        }
        if ((0x40010L & dirtyFlags) != 0L) {
            this.versionBinding.setTitleItem(versionName);
            this.mediaStyleBinding.setSeekListener(versionName);
        }
        if ((0x40001L & dirtyFlags) != 0L) {
            this.versionBinding.setActionItem(countdown);
            this.mediaStyleBinding.setStepListener(countdown);
            this.messageStyleBinding.setHeader(countdown);
        }
        if ((dirtyFlags & 0x50010L) != 0L) {
            this.versionLayout.setOnClickListener(countdownStartDownloadListener);
        }
        if ((dirtyFlags & 0x40824L) != 0L) {
            ViewBindingAdapters.setPaddingStart(this.versionLayout, versionBindingInsetsSpaceX);
        }
        if ((dirtyFlags & 0x41024L) != 0L) {
            ViewBindingAdapters.setPaddingEnd(this.versionLayout, versionBindingInsetsSpaceY);
        }
        // The tooltip is set only on a full rebind, since it comes from a fixed string.
        if ((0x40000L & dirtyFlags) != 0L) {
            View view = this.backButton;
            androidx.appcompat.widget.TooltipCompat.setTooltipText(view, view.getResources().getString(R.string.btn_back));
        }
        if ((0x40101L & dirtyFlags) != 0L) {
            this.backButton.setOnClickListener(countdownBackClickListener);
        }
        if ((dirtyFlags & 0x40201L) != 0L) {
            // Shown only when the countdown page is expandable; otherwise it is gone and takes no
            // space.
            ViewBindings.setVisibleOrGone(this.backButton, versionCodeBoolean0);
        }
        if ((dirtyFlags & 0x40401L) != 0L) {
            ViewBindings.setVisibleOrGone(this.styleContainer, countdownHasInfo);
            // Replace the container's content with the inflated RemoteViews
            FrameLayout layout = this.styleContainer;
            // Emptied first so repeated passes do not stack inflated views. When no RemoteViews is
            // present the container stays empty.
            layout.removeAllViews();
            if (countdownAd != null) {
                try {
                    // apply uses the application context. Any failure is reported and leaves the
                    // container empty, and the rest of the pass still runs.
                    layout.addView(countdownAd.apply(layout.getContext().getApplicationContext(), layout));
                } catch (Exception e1) {
                    ExceptionUtil.report(e1);
                }
            }
        }
        if (styleContainerFlags != 0L) {
            // The first two values are the 8dp spacing and the next two are the horizontal margin.
            // Both pairs are zero when the info is not expanded.
            ViewBindings.setMarginsAndSize(this.styleContainer,
                    activityHorizontalMarginStyleContainer_getResources_getDimension,
                    activityHorizontalMarginStyleContainer_getResources_getDimension,
                    activityHorizontalMarginStyleContainerGetResourcesGetDimension,
                    activityHorizontalMarginStyleContainerGetResourcesGetDimension, null, null);
        }
        // Uses the background color worked out from colors and darkText.
        if ((dirtyFlags & 0x4c008L) != 0L) {
            ((CardView) this.cardView).setCardBackgroundColor(privilegedSubscriptionColorsBackgroundColor);
        }
        // The title reacts to helpClickListener; null removes the listener.
        if ((dirtyFlags & 0x60010L) != 0L) {
            ((TextView) this.titleView).setOnClickListener(privilegedStartSubscription);
        }
        if ((dirtyFlags & 0x44008L) != 0L) {
            // Passes dominantColor (zero when no colors are set) and the help-outline drawable to
            // applyCompoundDrawables.
            TextViewDrawables.applyCompoundDrawables((TextView) this.titleView, null, privilegedSubscriptionColors, null, null,
                    AppCompatResources.getDrawable(((TextView) this.titleView).getContext(), R.drawable.ic_help_outline_16), null);
        }
        this.versionBinding.s0();
        this.mediaStyleBinding.s0();
        this.messageStyleBinding.s0();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The card counts as pending if it or any of its three included bindings still has dirty
        // bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (versionBinding.hasPendingBindings()) {
            return true;
        }
        if (mediaStyleBinding.hasPendingBindings()) {
            return true;
        }
        if (messageStyleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit, which each presenter-driven mask in r0 includes, so the
            // next pass reapplies every view.
            mDirtyFlags = 0x40000;
        }
        versionBinding.invalidateAll();
        mediaStyleBinding.invalidateAll();
        messageStyleBinding.invalidateAll();
        requestRebind();
    }

    static {
        // Ten slots match the array size used in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                1,
                new String[]{"rv_notification_version"},
                new int[]{7},
                new int[]{R.layout.rv_notification_version});
        sIncludes.setIncludes(
                5,
                new String[]{"rv_notification_version_style_media", "rv_notification_version_style_message"},
                new int[]{8, 9},
                new int[]{R.layout.rv_notification_version_style_media, R.layout.rv_notification_version_style_message});
    }
}
