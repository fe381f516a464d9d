/*
 * Keeps a notification info panel in step with several presenter and view-model objects: it shows
 * or hides up to eight buttons and four action texts, fills three detail rows and a
 * machine-learning section, and drives the expand toggle, inset padding, card foreground and blur.
 * J0 casts and stores a new variable, hands it to K0 under a local id, sets that variable's bit in
 * mDirtyFlags and then calls q0 and I0. Property changes arrive through G0, which uses the same
 * local id to pick an onChange handler that sets one narrower bit. r0 takes both flag words and
 * zeroes them under the lock, recomputes only the values whose masks meet the taken flags, writes
 * those values to the views and finally calls s0 on the four included bindings. D0 sets only bit
 * 52, which every mask in r0 contains, so the next pass rewrites everything.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import app.binding2.TextViewDrawables;
import app.binding2.ViewBindings;
import app.binding2.ViewBlur;
import androidx.databinding.Observable;
import app.ml.spam.ChannelCopyListener;
import app.ml.spam.ExpandableDetailPresenter;
import app.ml.spam.MlSpamViewModel;
import app.ml.spam.NotificationDetailPresenter;
import app.ml.spam.NotificationListPresenter;
import app.ml.spam.PackageNameCopyListener;
import app.ml.spam.ServiceCountdownPage;
import app.ml.spam.ServiceStatePage;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import app.notify.source.AnchoredClickListener;
import app.prefs.items.ClickDispatcher;
import app.rule2.NotificationRecord;
import app.rules.ui.ClickHandler;
import app.theme.ColorPair;
import com.mirotra.base.util.ClickAction;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * The variable slots extraText, primaryAction, lastText, spacer, imageView, viewModelBase,
 * tertiaryText and viewModel come from BaseContentBinding. As the casts in J0 and r0 show, they
 * hold a ServiceCountdownPage, an ExpandableDetailPresenter, an MlSpamViewModel, a
 * NotificationListPresenter, an Observable, a ServiceStatePage, a NotificationDetailPresenter and
 * an AnimationHelper.
 */
public final class NotificationInfoBinding extends BaseContentBinding {

    /**
     * Sized 28 to match the 28 view slots that F0 is asked for in the public constructor; slots 24
     * to 27 are the included bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    /**
     * Bit n for n from 0 to 11 is set when the object registered under local id n changes as a
     * whole, bits 12 to 51 follow single properties, and bit 52 means rebind all. r0 also uses
     * bits 53 to 63 of its local copy to hold branch results. The field starts at -1 so every bit
     * is set until the constructor's D0 replaces it with bit 52 alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second flag word, filled only inside r0 with branch results: 1 for a null actions array, 2
     * and 4 for an absent or present card foreground, 8 and 16 for a different or the same
     * notification. r0 takes and clears it under the same lock as mDirtyFlags.
     */
    public long mDirtyFlagsExtra = -1L;

    public final LinearLayout mRootLayout;
    public final TextView mHelpText;
    public final Button mFirstButton;
    public final Button mSecondButton;
    public final Button mThirdButton;
    public final Button mFourthButton;
    public final Button mFifthButton;
    public final Button mSixthButton;
    public final Button mSeventhButton;
    public final Button mEighthButton;
    public final ImageButton mInfoButton;
    /**
     * Included from rv_notification_info_machine_learning at slot 24; r0 gives it the
     * AnimationHelper, the ExpandableDetailPresenter and the MlSpamViewModel.
     */
    public final ItemDetailBinding mMachineLearningBinding;
    public final HorizontalScrollView mScrollView;
    /**
     * The three detail rows are separate include_nv_detail entries at slots 25, 26 and 27, filled
     * by r0 from the detail1, detail2 and detail3 fields of the NotificationDetailPresenter.
     */
    public final ItemImageBinding mDetailBinding1;
    public final ItemImageBinding mDetailBinding2;
    public final ItemImageBinding mDetailBinding3;
    public final LinearLayout mExpandLayout;
    public final TextView mMoreText;
    public final ImageView mExpandArrow;
    public final TextView mOpenText;
    /**
     * Up to four action texts, one for each of the first four entries of the presenter's actions
     * array, in order.
     */
    public final TextView mActionText1;
    public final TextView mActionText2;
    public final TextView mActionText3;
    public final TextView mActionText4;
    public final ConstraintLayout mRootCard;

    static {
        // The slot numbers given here, 24 and then 25 to 27, are the same indexes the private
        // constructor later casts to the included binding types. The two entries are registered
        // against slots 19 and 20, the two LinearLayouts the constructor reads at those indexes.
        sIncludes.a(19, new String[]{"rv_notification_info_machine_learning"}, new int[]{24}, new int[]{R.layout.rv_notification_info_machine_learning});
        sIncludes.a(20, new String[]{"include_nv_detail", "include_nv_detail", "include_nv_detail"}, new int[]{25, 26, 27}, new int[]{R.layout.include_nv_detail, R.layout.include_nv_detail, R.layout.include_nv_detail});
    }

    /**
     * F0 turns the inflated view into the 28-entry array that the private constructor unpacks.
     */
    public NotificationInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.F0(bindingComponent, view, 28, sIncludes, null));
    }

    /**
     * Casts each slot to its view type and clears its tag. Slots 9 and 20 go to the base
     * constructor, and r0 later uses rootView as a FlexboxLayout and secondaryText as a
     * LinearLayout. The binding is stored on the view under R.id.dataBinding, and D0 runs last, so
     * the first r0 pass writes every view before any variable is set.
     */
    private NotificationInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FlexboxLayout) bindings[9], (LinearLayout) bindings[20]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mHelpText = (TextView) bindings[1];
        this.mHelpText.setTag(null);
        this.mFirstButton = (Button) bindings[10];
        this.mFirstButton.setTag(null);
        this.mSecondButton = (Button) bindings[11];
        this.mSecondButton.setTag(null);
        this.mThirdButton = (Button) bindings[12];
        this.mThirdButton.setTag(null);
        this.mFourthButton = (Button) bindings[13];
        this.mFourthButton.setTag(null);
        this.mFifthButton = (Button) bindings[14];
        this.mFifthButton.setTag(null);
        this.mSixthButton = (Button) bindings[15];
        this.mSixthButton.setTag(null);
        this.mSeventhButton = (Button) bindings[16];
        this.mSeventhButton.setTag(null);
        this.mEighthButton = (Button) bindings[17];
        this.mEighthButton.setTag(null);
        this.mInfoButton = (ImageButton) bindings[18];
        this.mInfoButton.setTag(null);
        // The slot 19 container keeps no field; only its tag is cleared.
        LinearLayout linearLayout = (LinearLayout) bindings[19];
        linearLayout.setTag(null);
        // The included bindings are the only slots checked for null; k on each one is set to this
        // binding only when the entry is present.
        this.mMachineLearningBinding = (ItemDetailBinding) bindings[24];
        if (this.mMachineLearningBinding != null) {
            this.mMachineLearningBinding.k = this;
        }
        this.mScrollView = (HorizontalScrollView) bindings[2];
        this.mScrollView.setTag(null);
        this.mDetailBinding1 = (ItemImageBinding) bindings[25];
        if (this.mDetailBinding1 != null) {
            this.mDetailBinding1.k = this;
        }
        this.mDetailBinding2 = (ItemImageBinding) bindings[26];
        if (this.mDetailBinding2 != null) {
            this.mDetailBinding2.k = this;
        }
        this.mDetailBinding3 = (ItemImageBinding) bindings[27];
        if (this.mDetailBinding3 != null) {
            this.mDetailBinding3.k = this;
        }
        this.mExpandLayout = (LinearLayout) bindings[21];
        this.mExpandLayout.setTag(null);
        this.mMoreText = (TextView) bindings[22];
        this.mMoreText.setTag(null);
        this.mExpandArrow = (ImageView) bindings[23];
        this.mExpandArrow.setTag(null);
        this.mOpenText = (TextView) bindings[3];
        this.mOpenText.setTag(null);
        this.mActionText1 = (TextView) bindings[4];
        this.mActionText1.setTag(null);
        this.mActionText2 = (TextView) bindings[5];
        this.mActionText2.setTag(null);
        this.mActionText3 = (TextView) bindings[6];
        this.mActionText3.setTag(null);
        this.mActionText4 = (TextView) bindings[7];
        this.mActionText4.setTag(null);
        this.mRootCard = (ConstraintLayout) bindings[8];
        this.mRootCard.setTag(null);
        ((FlexboxLayout) rootView).setTag(null);
        ((LinearLayout) secondaryText).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with bit 52 and resets the included bindings in the
        // same way.
        D0();
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeExtraText((ServiceCountdownPage) object, fieldId);
            case 1:
                return onChangeViewModelListeners((InsetsSnapshot) object, fieldId);
            case 2:
                return onChangeViewModelChildSource((LazyBindingCache) object, fieldId);
            case 3:
                return onChangePrimaryAction((ExpandableDetailPresenter) object, fieldId);
            case 4:
                return onChangeLastText((MlSpamViewModel) object, fieldId);
            case 5:
                return onChangeSpacer((NotificationListPresenter) object, fieldId);
            case 6:
                return onChangeImageView((Observable) object, fieldId);
            case 7:
                return onChangeViewModelBase((ServiceStatePage) object, fieldId);
            case 8:
                return onChangeViewModelEnabledState((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeMoreState((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeTertiaryText((NotificationDetailPresenter) object, fieldId);
            case 11:
                return onChangeViewModel((AnimationHelper) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean J0(int fieldId, Object object) {
        // Every branch keeps the same order: hand the value to K0, store it, set its bit under the
        // lock, then call q0 with the same variable id and then I0. The bit is therefore already
        // set when I0 is called.
        if (307 == fieldId) {
            K0(0, (ServiceCountdownPage) object);
            this.extraText = (ServiceCountdownPage) object;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            q0(307);
            I0();
        } else if (176 == fieldId) {
            ExpandableDetailPresenter primaryAction = (ExpandableDetailPresenter) object;
            K0(3, primaryAction);
            this.primaryAction = primaryAction;
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            q0(176);
            I0();
        } else if (190 == fieldId) {
            MlSpamViewModel mlSpamViewModel = (MlSpamViewModel) object;
            K0(4, mlSpamViewModel);
            lastText = mlSpamViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            q0(190);
            I0();
        } else if (200 == fieldId) {
            NotificationListPresenter notificationListPresenter = (NotificationListPresenter) object;
            K0(5, notificationListPresenter);
            spacer = notificationListPresenter;
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            q0(200);
            I0();
        } else if (147 == fieldId) {
            imageView = (Observable) object;
        } else if (304 == fieldId) {
            ServiceStatePage serviceStatePage = (ServiceStatePage) object;
            K0(7, serviceStatePage);
            viewModelBase = serviceStatePage;
            synchronized (this) {
                mDirtyFlags |= 0x80;
            }
            q0(304);
            I0();
        } else if (146 == fieldId) {
            NotificationDetailPresenter notificationDetailPresenter = (NotificationDetailPresenter) object;
            K0(10, notificationDetailPresenter);
            tertiaryText = notificationDetailPresenter;
            synchronized (this) {
                mDirtyFlags |= 0x400;
            }
            q0(146);
            I0();
        } else if (396 != fieldId) {
            return false;
        } else {
            AnimationHelper animationHelper = (AnimationHelper) object;
            K0(11, animationHelper);
            viewModel = animationHelper;
            synchronized (this) {
                mDirtyFlags |= 0x800;
            }
            q0(396);
            I0();
        }
        return true;
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlagsExtra = this.mDirtyFlagsExtra;
            this.mDirtyFlagsExtra = 0L;
        }
        // The variables are read from their slots once, after the flags are taken, so a single
        // pass works on one set of objects.
        ServiceCountdownPage countdownPage = (ServiceCountdownPage) this.extraText;
        ExpandableDetailPresenter expandablePresenter = (ExpandableDetailPresenter) this.primaryAction;
        MlSpamViewModel mlSpamViewModel = (MlSpamViewModel) this.lastText;
        NotificationListPresenter listPresenter = (NotificationListPresenter) this.spacer;
        ServiceStatePage statePage = (ServiceStatePage) this.viewModelBase;
        NotificationDetailPresenter detailPresenter = (NotificationDetailPresenter) this.tertiaryText;
        AnimationHelper animationHelper = this.viewModel;
        // Each bit of the dirty flags marks one binding expression that has to be evaluated again.
        ObservableBoolean expandedState;
        boolean expanded;
        String moreText;
        ClickDispatcher toggleListener;
        int textColor;
        // Mask 0x10000000018a0c covers bits 2, 3, 9, 11, 15, 16 and 52, which is everything
        // derived from the ExpandableDetailPresenter: text colour, expanded state and its label,
        // and the toggle listener.
        if ((0x10000000018a0cL & dirtyFlags) != 0L) {
            // Text colour depends only on bit 3 (a new presenter) and bit 15 (its property 65). A
            // null presenter or null colors gives 0.
            if ((dirtyFlags & 0x10000000008008L) != 0L) {
                ColorPair colors;
                if (expandablePresenter != null) {
                    colors = expandablePresenter.colors;
                } else {
                    colors = null;
                }
                if (colors != null) {
                    textColor = colors.primaryTextColor;
                } else {
                    textColor = 0;
                }
            } else {
                textColor = 0;
            }
            // Bits 2 and 11 are in this mask because the arrow rotation computed later needs
            // expandedState from here.
            if ((dirtyFlags & 0x10000000000a0cL) != 0L) {
                if (expandablePresenter != null) {
                    expandedState = expandablePresenter.expanded;
                } else {
                    expandedState = null;
                }
                // expandedState is passed to K0 under local id 9 on every pass through this block,
                // including when it is null, so that G0 case 9 tracks whichever ObservableBoolean
                // the current presenter holds.
                K0(9, expandedState);
                // The label needs only bit 3 or bit 9, meaning a new presenter or a flip of the
                // observable. For example, a true state gives btn_info_more_collapse, and a false
                // or null state gives btn_info_more_expand.
                long expandedDirty = dirtyFlags & 0x10000000000208L;
                if (expandedDirty != 0L) {
                    if (expandedState != null) {
                        expanded = expandedState.b;
                    } else {
                        expanded = false;
                    }
                    if (expandedDirty != 0L) {
                        // Records the branch in bit 60 (expanded) or bit 59 (collapsed) of the
                        // local copy only.
                        dirtyFlags |= expanded ? 1152921504606846976L : 576460752303423488L;
                    }
                    moreText = this.mMoreText.getResources()
                            .getString(expanded ? R.string.btn_info_more_collapse : R.string.btn_info_more_expand);
                } else {
                    moreText = null;
                    expanded = false;
                }
            } else {
                expandedState = null;
                moreText = null;
                expanded = false;
            }
            // The listener is read only on bit 3 or bit 16 (property 251); otherwise it stays null
            // and the write guard skips it.
            toggleListener = (dirtyFlags & 0x10000000010008L) != 0L && expandablePresenter != null ? expandablePresenter.toggleListener : null;
        } else {
            moreText = null;
            toggleListener = null;
            expandedState = null;
            expanded = false;
            textColor = 0;
        }
        // Mask 0x10000000061421 covers bits 0, 5, 10, 12, 17, 18 and 52. The help text,
        // actionsEnabled and the scroll view share this mask because each of them depends on
        // whether the list's current record is the same notification.
        long listDirty = dirtyFlags & 0x10000000061421L;
        boolean sameNotification;
        if (listDirty != 0L) {
            NotificationRecord current = listPresenter != null ? listPresenter.current : null;
            if (listPresenter != null) {
                // isSameNotification is given the presenter's own current record. With no
                // presenter the result is false, which hides mRootCard and the scroll view.
                sameNotification = listPresenter.isSameNotification(current);
            } else {
                sameNotification = false;
            }
            if (listDirty != 0L) {
                // Extra bit 16 marks the same notification, and it is what lets actionsEnabled be
                // read again further down; extra bit 8 marks a different notification.
                if (sameNotification) {
                    dirtyFlagsExtra |= 0x10L;
                } else {
                    dirtyFlagsExtra |= 8L;
                }
            }
        } else {
            sameNotification = false;
        }
        Drawable foreground;
        boolean enabled;
        ClickHandler infoListener;
        // Mask 0x10000000000980 covers bits 7, 8, 11 and 52: the ServiceStatePage values plus the
        // blur, which also needs the AnimationHelper of bit 11.
        if ((dirtyFlags & 0x10000000000980L) != 0L) {
            // The info listener is read again only for a new ServiceStatePage (bit 7), not when
            // its enabled state flips.
            if ((dirtyFlags & 0x10000000000080L) != 0L && statePage != null) {
                infoListener = statePage.infoClickListener;
            } else {
                infoListener = null;
            }
            ObservableBoolean enabledState;
            if (statePage != null) {
                enabledState = statePage.enabledState;
            } else {
                enabledState = null;
            }
            // enabledState goes to K0 under local id 8, so G0 case 8 sets bit 8 when it flips. It
            // is read even on a bit 11 change alone, so the blur always receives the current
            // value.
            K0(8, enabledState);
            if (enabledState != null) {
                enabled = enabledState.b;
            } else {
                enabled = false;
            }
            if ((dirtyFlags & 0x10000000000180L) != 0L) {
                dirtyFlags |= enabled ? 4611686018427387904L : 2305843009213693952L;
            }
            // Foreground and info button visibility use only bits 7 and 8. A bit 11 change alone
            // runs this block for the blur but leaves foreground null, and the foreground is then
            // not written.
            long enabledDirty = dirtyFlags & 0x10000000000180L;
            if (enabledDirty != 0L) {
                boolean cardForeground;
                if (enabled) {
                    // For example, an enabled state on SDK 30 gives bg_card_app as the foreground.
                    // An enabled state on SDK 31 or later, or a disabled state, gives null.
                    cardForeground = SdkVersion.isBelow(31);
                } else {
                    cardForeground = false;
                }
                if (enabledDirty != 0L) {
                    dirtyFlagsExtra |= cardForeground ? 4L : 2L;
                }
                if (cardForeground) {
                    foreground = androidx.appcompat.content.res.AppCompatResources.getDrawable(((FlexboxLayout) this.rootView).getContext(), R.drawable.bg_card_app);
                } else {
                    foreground = null;
                }
            } else {
                foreground = null;
            }
        } else {
            foreground = null;
            infoListener = null;
            enabled = false;
        }
        int actionCount;
        int actionsMissing;
        boolean actionsDisabled;
        boolean actionsEnabled;
        String detail2Title;
        boolean action4Visible;
        View.OnClickListener action3Listener;
        CharSequence action4Title;
        View.OnClickListener action1Listener;
        CharSequence action2Title;
        boolean action1Visible;
        View.OnClickListener action2Listener;
        CharSequence action1Title;
        View.OnClickListener action4Listener;
        boolean action3Visible;
        boolean action2Visible;
        CharSequence action3Title;
        View.OnClickListener firstButtonListener;
        String fifthButtonText;
        String detail1Subtitle;
        boolean fourthButtonVisible;
        View.OnClickListener fourthButtonListener;
        AnchoredClickListener eighthButtonListener;
        String helpText;
        boolean seventhButtonVisible;
        PackageNameCopyListener detail1LongClickListener;
        boolean sixthButtonVisible;
        boolean eighthButtonVisible;
        String detail3Subtitle;
        Drawable fourthButtonIcon;
        ClickAction detail2ClickListener;
        View.OnClickListener thirdButtonListener;
        String fourthButtonText;
        View.OnClickListener helpClickListener;
        ChannelCopyListener detail2LongClickListener;
        String detail3Title;
        View.OnClickListener secondButtonListener;
        boolean fifthButtonVisible;
        View.OnClickListener detail1ClickListener;
        AnchoredClickListener fifthButtonListener;
        ClickHandler seventhButtonListener;
        ClickAction sixthButtonListener;
        String detail2Subtitle;
        boolean detail2TitleEmpty;
        String detail1Title;
        boolean secondButtonVisible;
        boolean thirdButtonVisible;
        boolean firstButtonVisible;
        View.OnTouchListener helpTouchListener;
        // Mask 0x1ffffffffe0420 spans bit 5, bit 10 and bits 17 to 52, so the block is entered on
        // a change to the list presenter or to any property of the detail presenter. Inside it,
        // each value is read only when its own bit, bit 10 (a new presenter) or bit 52 is set.
        if ((dirtyFlags & 0x1ffffffffe0420L) != 0L) {
            // Actions use bit 22 (property 8). Extra bit 1 marks a null array, and bit 63 of the
            // local copy marks a present one; bit 63 is what lets an empty array choose the long
            // open label below.
            long actionsDirty = dirtyFlags & 0x10000000400400L;
            if (actionsDirty != 0L) {
                NotificationDetailPresenter.ActionItem[] actions;
                if (detailPresenter != null) {
                    actions = detailPresenter.actions;
                } else {
                    actions = null;
                }
                if (actions == null) {
                    actionsMissing = 1;
                } else {
                    actionsMissing = 0;
                }
                if (actionsDirty != 0L) {
                    if (actionsMissing != 0) {
                        dirtyFlagsExtra |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                NotificationDetailPresenter.ActionItem action4;
                NotificationDetailPresenter.ActionItem action3;
                NotificationDetailPresenter.ActionItem action2;
                NotificationDetailPresenter.ActionItem action1;
                if (actions != null) {
                    // Elements 0 to 3 are fetched through y0; entries past the fourth have no
                    // view.
                    action2 = (NotificationDetailPresenter.ActionItem) ViewDataBinding.y0(1, actions);
                    action1 = (NotificationDetailPresenter.ActionItem) ViewDataBinding.y0(0, actions);
                    action4 = (NotificationDetailPresenter.ActionItem) ViewDataBinding.y0(3, actions);
                    actionCount = actions.length;
                    action3 = (NotificationDetailPresenter.ActionItem) ViewDataBinding.y0(2, actions);
                } else {
                    action4 = null;
                    action3 = null;
                    action2 = null;
                    action1 = null;
                    actionCount = 0;
                }
                if (action2 != null) {
                    action2Title = action2.title;
                    action2Listener = action2.clickListener;
                } else {
                    action2Listener = null;
                    action2Title = null;
                }
                if (action1 != null) {
                    action1Title = action1.title;
                    action1Listener = action1.clickListener;
                } else {
                    action1Title = null;
                    action1Listener = null;
                }
                if (action4 != null) {
                    action4Title = action4.title;
                    action4Listener = action4.clickListener;
                } else {
                    action4Title = null;
                    action4Listener = null;
                }
                // Each action text is shown when the array is longer than its index. For example,
                // three actions make texts 1 to 3 visible and text 4 gone, and a null or empty
                // array hides all four.
                action3Visible = actionCount > 2;
                action2Visible = actionCount > 1;
                action1Visible = actionCount > 0;
                if (actionCount > 3) {
                    action4Visible = true;
                } else {
                    action4Visible = false;
                }
                if (action3 != null) {
                    action3Title = action3.title;
                    action3Listener = action3.clickListener;
                } else {
                    action3Title = null;
                    action3Listener = null;
                }
            } else {
                action3Title = null;
                action3Listener = null;
                action4Title = null;
                action1Listener = null;
                action2Title = null;
                action2Listener = null;
                action1Title = null;
                action4Listener = null;
                action4Visible = false;
                actionsMissing = 0;
                action1Visible = false;
                action3Visible = false;
                action2Visible = false;
                actionCount = 0;
            }
            // The reads below share one pattern: the mask is the property's bit combined with
            // 0x400 and bit 52, and a null presenter gives null or false. For example, property
            // 226 sets 0x1000000, so only the first button's listener is read and written again.
            if ((dirtyFlags & 0x10000001000400L) != 0L && detailPresenter != null) {
                firstButtonListener = detailPresenter.firstButtonListener;
            } else {
                firstButtonListener = null;
            }
            if ((dirtyFlags & 0x10000800000400L) != 0L && detailPresenter != null) {
                fifthButtonText = detailPresenter.sourceLabel;
            } else {
                fifthButtonText = null;
            }
            // actionsEnabled (property 128, bit 18) feeds the help text and the scroll view. Bit
            // 55 marks enabled and is what makes notSameNotification be computed; bit 56 marks
            // disabled.
            long modeDirty = dirtyFlags & 0x10000000060420L;
            if (modeDirty != 0L) {
                if (detailPresenter != null) {
                    actionsEnabled = detailPresenter.actionsEnabled;
                } else {
                    actionsEnabled = false;
                }
                actionsDisabled = !actionsEnabled;
                if (modeDirty != 0L) {
                    if (actionsDisabled) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
            } else {
                actionsEnabled = false;
                actionsDisabled = false;
            }
            if ((dirtyFlags & 0x10040000000400L) != 0L && detailPresenter != null) {
                detail1Subtitle = detailPresenter.detail1Subtitle;
            } else {
                detail1Subtitle = null;
            }
            if ((dirtyFlags & 0x10000020000400L) != 0L && detailPresenter != null) {
                fourthButtonVisible = detailPresenter.fourthButtonVisible;
            } else {
                fourthButtonVisible = false;
            }
            if ((dirtyFlags & 0x10000040000400L) != 0L && detailPresenter != null) {
                fourthButtonListener = detailPresenter.fourthButtonListener;
            } else {
                fourthButtonListener = null;
            }
            if ((dirtyFlags & 0x10000002000400L) != 0L && detailPresenter != null) {
                secondButtonVisible = detailPresenter.secondButtonVisible;
            } else {
                secondButtonVisible = false;
            }
            if ((dirtyFlags & 0x10020000000400L) != 0L && detailPresenter != null) {
                eighthButtonListener = detailPresenter.eighthButtonListener;
            } else {
                eighthButtonListener = null;
            }
            if ((dirtyFlags & 0x10000000200400L) != 0L && detailPresenter != null) {
                helpText = detailPresenter.helpText;
            } else {
                helpText = null;
            }
            if ((dirtyFlags & 0x10004000000400L) != 0L && detailPresenter != null) {
                // The seventh button's visibility is read from actionEnabled, which is a separate
                // field from the actionsEnabled read above.
                seventhButtonVisible = detailPresenter.actionEnabled;
            } else {
                seventhButtonVisible = false;
            }
            if ((dirtyFlags & 0x10200000000400L) != 0L && detailPresenter != null) {
                detail1LongClickListener = detailPresenter.detail1LongClickListener;
            } else {
                detail1LongClickListener = null;
            }
            if ((dirtyFlags & 0x10000000100400L) != 0L && detailPresenter != null) {
                helpTouchListener = detailPresenter.helpTouchListener;
            } else {
                helpTouchListener = null;
            }
            if ((dirtyFlags & 0x10001000000400L) != 0L && detailPresenter != null) {
                sixthButtonVisible = detailPresenter.sixthButtonVisible;
            } else {
                sixthButtonVisible = false;
            }
            if ((dirtyFlags & 0x10010000000400L) != 0L && detailPresenter != null) {
                eighthButtonVisible = detailPresenter.eighthButtonVisible;
            } else {
                eighthButtonVisible = false;
            }
            if ((dirtyFlags & 0x14000000000400L) != 0L && detailPresenter != null) {
                detail3Subtitle = detailPresenter.detail3Subtitle;
            } else {
                detail3Subtitle = null;
            }
            if ((dirtyFlags & 0x10000080000400L) != 0L && detailPresenter != null) {
                fourthButtonIcon = detailPresenter.fourthButtonIcon;
            } else {
                fourthButtonIcon = null;
            }
            if ((dirtyFlags & 0x11000000000400L) != 0L && detailPresenter != null) {
                detail2ClickListener = detailPresenter.detail2ClickListener;
            } else {
                detail2ClickListener = null;
            }
            if ((dirtyFlags & 0x10000010000400L) != 0L && detailPresenter != null) {
                thirdButtonListener = detailPresenter.thirdButtonListener;
            } else {
                thirdButtonListener = null;
            }
            if ((dirtyFlags & 0x10000100000400L) != 0L && detailPresenter != null) {
                fourthButtonText = detailPresenter.fourthButtonText;
            } else {
                fourthButtonText = null;
            }
            if ((dirtyFlags & 0x10000000080400L) != 0L && detailPresenter != null) {
                helpClickListener = detailPresenter.clickListener;
            } else {
                helpClickListener = null;
            }
            if ((dirtyFlags & 0x12000000000400L) != 0L && detailPresenter != null) {
                detail2LongClickListener = detailPresenter.detail2LongClickListener;
            } else {
                detail2LongClickListener = null;
            }
            if ((dirtyFlags & 0x18000000000400L) != 0L && detailPresenter != null) {
                detail3Title = detailPresenter.detail3Title;
            } else {
                detail3Title = null;
            }
            if ((dirtyFlags & 0x10000004000400L) != 0L && detailPresenter != null) {
                secondButtonListener = detailPresenter.secondButtonListener;
            } else {
                secondButtonListener = null;
            }
            if ((dirtyFlags & 0x10000200000400L) != 0L && detailPresenter != null) {
                fifthButtonVisible = detailPresenter.hasSource;
            } else {
                fifthButtonVisible = false;
            }
            if ((dirtyFlags & 0x10100000000400L) != 0L && detailPresenter != null) {
                detail1ClickListener = detailPresenter.detail1ClickListener;
            } else {
                detail1ClickListener = null;
            }
            if ((dirtyFlags & 0x10000400000400L) != 0L && detailPresenter != null) {
                fifthButtonListener = detailPresenter.sourceClickListener;
            } else {
                fifthButtonListener = null;
            }
            if ((dirtyFlags & 0x10008000000400L) != 0L && detailPresenter != null) {
                seventhButtonListener = detailPresenter.seventhButtonListener;
            } else {
                seventhButtonListener = null;
            }
            if ((dirtyFlags & 0x10000000800400L) != 0L && detailPresenter != null) {
                firstButtonVisible = detailPresenter.firstButtonVisible;
            } else {
                firstButtonVisible = false;
            }
            if ((dirtyFlags & 0x10002000000400L) != 0L && detailPresenter != null) {
                sixthButtonListener = detailPresenter.sixthButtonListener;
            } else {
                sixthButtonListener = null;
            }
            if ((dirtyFlags & 0x10800000000400L) != 0L && detailPresenter != null) {
                detail2Subtitle = detailPresenter.detail2Subtitle;
            } else {
                detail2Subtitle = null;
            }
            if ((dirtyFlags & 0x10000008000400L) != 0L && detailPresenter != null) {
                thirdButtonVisible = detailPresenter.thirdButtonVisible;
            } else {
                thirdButtonVisible = false;
            }
            if ((dirtyFlags & 0x10400000000400L) != 0L) {
                if (detailPresenter != null) {
                    detail2Title = detailPresenter.detail2Title;
                } else {
                    detail2Title = null;
                }
                // TextUtils.isEmpty treats null and zero-length text alike, so a missing title
                // also sets the flag that is later passed to setSelected on the second detail row.
                detail2TitleEmpty = TextUtils.isEmpty(detail2Title);
            } else {
                detail2Title = null;
                detail2TitleEmpty = false;
            }
            if ((dirtyFlags & 0x10080000000400L) != 0L && detailPresenter != null) {
                detail1Title = detailPresenter.detail1Title;
            } else {
                detail1Title = null;
            }
        } else {
            helpTouchListener = null;
            helpText = null;
            helpClickListener = null;
            detail1Title = null;
            firstButtonListener = null;
            secondButtonListener = null;
            thirdButtonListener = null;
            fourthButtonListener = null;
            fourthButtonIcon = null;
            fourthButtonText = null;
            fifthButtonListener = null;
            fifthButtonText = null;
            sixthButtonListener = null;
            seventhButtonListener = null;
            eighthButtonListener = null;
            detail1Subtitle = null;
            detail1ClickListener = null;
            detail1LongClickListener = null;
            detail2Title = null;
            detail2Subtitle = null;
            detail2ClickListener = null;
            detail2LongClickListener = null;
            detail3Subtitle = null;
            detail3Title = null;
            action3Title = null;
            action3Listener = null;
            action4Title = null;
            action1Listener = null;
            action2Title = null;
            action2Listener = null;
            action1Title = null;
            action4Listener = null;
            firstButtonVisible = false;
            fourthButtonVisible = false;
            actionsMissing = 0;
            thirdButtonVisible = false;
            secondButtonVisible = false;
            actionCount = 0;
            actionsDisabled = false;
            actionsEnabled = false;
            fifthButtonVisible = false;
            sixthButtonVisible = false;
            seventhButtonVisible = false;
            eighthButtonVisible = false;
            detail2TitleEmpty = false;
            action3Visible = false;
            action1Visible = false;
            action4Visible = false;
            action2Visible = false;
        }
        // The radius starts at 0 so that paths skipping dpToPx still hand setBlur a defined value.
        float blurRadius = 0.0F;
        float startInset;
        float endInset;
        float arrowRotation;
        // Mask 0x10000000006b8e covers the values that come from the AnimationHelper: insets (bits
        // 1, 13 and 14), arrow rotation (bits 2, 3, 9 and 11) and blur (bits 7, 8 and 11).
        if ((dirtyFlags & 0x10000000006b8eL) != 0L) {
            if ((dirtyFlags & 0x10000000006802L) != 0L) {
                InsetsSnapshot insets;
                if (animationHelper != null) {
                    insets = animationHelper.insets;
                } else {
                    insets = null;
                }
                // insets goes to K0 under local id 1, where property 352 later sets bit 13 for the
                // start padding and property 105 sets bit 14 for the end padding. The start
                // padding takes mirroredLeft and the end padding takes mirroredRight.
                K0(1, insets);
                if ((dirtyFlags & 0x10000000004802L) != 0L && insets != null) {
                    endInset = insets.mirroredRight;
                } else {
                    endInset = 0.0F;
                }
                if ((dirtyFlags & 0x10000000002802L) != 0L && insets != null) {
                    startInset = insets.mirroredLeft;
                } else {
                    startInset = 0.0F;
                }
            } else {
                endInset = 0.0F;
                startInset = 0.0F;
            }
            if ((dirtyFlags & 0x10000000000a0cL) != 0L) {
                LazyBindingCache childSource;
                int index;
                if (animationHelper != null) {
                    childSource = animationHelper.childSource;
                    // observe is given the expandedState found in the first block, which is why
                    // this branch shares mask 0xa0c with that block. The index it returns selects
                    // the Animation inside childSource.
                    index = animationHelper.observe(expandedState);
                } else {
                    childSource = null;
                    index = 0;
                }
                // childSource goes to M0 rather than K0, under local id 2, which is the id G0
                // sends to onChangeViewModelChildSource.
                M0(2, childSource);
                Interpolation interpolation;
                if (childSource != null) {
                    interpolation = (Animation) childSource.get(index);
                } else {
                    interpolation = null;
                }
                if (interpolation != null) {
                    // blendInts(0, 180) gives the arrow angle. With no AnimationHelper, no
                    // childSource or no Animation, the angle is 0.
                    arrowRotation = interpolation.blendInts(0, 180);
                } else {
                    arrowRotation = 0.0F;
                }
            } else {
                arrowRotation = 0.0F;
            }
            if ((dirtyFlags & 0x10000000000980L) != 0L && animationHelper != null) {
                // 16 dp is converted to pixels by the AnimationHelper; without one, the radius
                // stays 0.
                blurRadius = animationHelper.dpToPx(16.0F);
            }
        } else {
            arrowRotation = 0.0F;
            startInset = 0.0F;
            endInset = 0.0F;
        }
        // Computed only when bit 55 says actions are enabled; otherwise it is false, which matters
        // little because with actions disabled the help text shows anyway.
        boolean notSameNotification = (dirtyFlags & 0x80000000000000L) != 0L ? !sameNotification : false;
        int longOpenText;
        // longOpenText becomes 1 here only for a present but empty actions array; the null case is
        // added further down.
        if ((dirtyFlags & 0x8000000000000000L) != 0L && actionCount == 0) {
            longOpenText = 1;
        } else {
            longOpenText = 0;
        }
        // actionsEnabled is read again when the same notification was seen, because the detail
        // block above may not have run. For example, with only bit 0 set the detail mask misses,
        // so actionsEnabled is false at this point, yet the scroll view still needs the real
        // value.
        if ((dirtyFlagsExtra & 0x10L) != 0L && detailPresenter != null) {
            actionsEnabled = detailPresenter.actionsEnabled;
        }
        // The help text shows when actions are disabled, or when they are enabled but the list
        // shows another notification. For example, actionsEnabled true with the same notification
        // hides it, and actionsEnabled false shows it.
        boolean helpVisible = (dirtyFlags & 0x10000000060420L) != 0L ? actionsDisabled ? true : notSameNotification : false;
        long openDirty = dirtyFlags & 0x10000000400400L;
        String openText;
        if (openDirty != 0L) {
            // A null array also selects the long label, so both no-action cases use
            // btn_open_notification_long and any non-empty array uses btn_open_notification.
            if (actionsMissing != 0) {
                longOpenText = 1;
            }
            if (openDirty != 0L) {
                dirtyFlags |= longOpenText != 0 ? 18014398509481984L : 9007199254740992L;
            }
            openText = this.mOpenText.getResources()
                    .getString(longOpenText != 0 ? R.string.btn_open_notification_long : R.string.btn_open_notification);
        } else {
            openText = null;
        }
        // actionsEnabled is forced to false when the notification differs, so the scroll view
        // needs both the same notification and enabled actions.
        long modeListDirty = dirtyFlags & 0x10000000061421L;
        if (modeListDirty != 0L) {
            if (!sameNotification) {
                actionsEnabled = false;
            }
            if (modeListDirty != 0L) {
                dirtyFlags |= actionsEnabled ? 288230376151711744L : 144115188075855872L;
            }
        } else {
            actionsEnabled = false;
        }
        // With bit 58 set, the scroll view shows unless the ServiceCountdownPage has showVersion
        // true; a null page counts as showVersion false. For example, the same notification,
        // enabled actions and showVersion false make it visible.
        boolean scrollVisible = (dirtyFlags & 0x400000000000000L) != 0L ? !(countdownPage != null ? countdownPage.showVersion : false) : false;
        long scrollDirty = dirtyFlags & 0x10000000061421L;
        if (scrollDirty == 0L || !actionsEnabled) {
            scrollVisible = false;
        }
        // Start of the write phase. The foreground is set only when ViewDataBinding.l is at least
        // 23, and the info button follows enabled.
        if ((dirtyFlags & 0x10000000000180L) != 0L) {
            if (ViewDataBinding.l >= 23) {
                ((FlexboxLayout) this.rootView).setForeground(foreground);
            }
            ViewBindings.setVisibleOrGone(this.mInfoButton, enabled);
        }
        // setBlur receives the radius and the enabled flag together, so a change to either one
        // rewrites both.
        if ((dirtyFlags & 0x10000000000980L) != 0L) {
            ViewBlur.setBlur((FlexboxLayout) this.rootView, blurRadius, enabled);
        }
        // The secondary LinearLayout is visible only while expanded, and the more label changes
        // along with it.
        if ((dirtyFlags & 0x10000000000208L) != 0L) {
            ViewBindings.setVisibleOrGone((LinearLayout) this.secondaryText, expanded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMoreText, moreText);
        }
        // Insets go to the root layout as start and end padding, each on its own bit, so one edge
        // can change without the other.
        if ((dirtyFlags & 0x10000000002802L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mRootLayout, startInset);
        }
        if ((dirtyFlags & 0x10000000004802L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mRootLayout, endInset);
        }
        if ((dirtyFlags & 0x10000000060420L) != 0L) {
            ViewBindings.setVisibleOrGone(this.mHelpText, helpVisible);
        }
        // The same listener, from property 257, is set on both the help text and the open text.
        if ((dirtyFlags & 0x10000000080400L) != 0L) {
            this.mHelpText.setOnClickListener(helpClickListener);
            this.mOpenText.setOnClickListener(helpClickListener);
        }
        if ((dirtyFlags & 0x10000000200400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHelpText, helpText);
        }
        // A colour change (bit 3 or property 65) recolours the help text, its help icon drawable
        // and all five text views at once. Colour 0 is written when there is no colour pair.
        if ((dirtyFlags & 0x10000000008008L) != 0L) {
            this.mHelpText.setTextColor(textColor);
            TextViewDrawables.applyCompoundDrawables(this.mHelpText, null, textColor, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mHelpText.getContext(), R.drawable.ic_help_outline_16), null);
            this.mOpenText.setTextColor(textColor);
            this.mActionText1.setTextColor(textColor);
            this.mActionText2.setTextColor(textColor);
            this.mActionText3.setTextColor(textColor);
            this.mActionText4.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x10000000100400L) != 0L) {
            this.mHelpText.setOnTouchListener(helpTouchListener);
        }
        // Each button has separate bits for its visibility and its listener; the fourth button
        // also has icon and text bits, and the fifth has a text bit.
        if ((dirtyFlags & 0x10000000800400L) != 0L) {
            ViewBindings.setVisibleOrGone(this.mFirstButton, firstButtonVisible);
        }
        if ((dirtyFlags & 0x10000001000400L) != 0L) {
            this.mFirstButton.setOnClickListener(firstButtonListener);
        }
        if ((dirtyFlags & 0x10000002000400L) != 0L) {
            ViewBindings.setVisibleOrGone(this.mSecondButton, secondButtonVisible);
        }
        if ((0x10000004000400L & dirtyFlags) != 0L) {
            this.mSecondButton.setOnClickListener(secondButtonListener);
        }
        if ((0x10000008000400L & dirtyFlags) != 0L) {
            ViewBindings.setVisibleOrGone(this.mThirdButton, thirdButtonVisible);
        }
        if ((0x10000010000400L & dirtyFlags) != 0L) {
            this.mThirdButton.setOnClickListener(thirdButtonListener);
        }
        if ((dirtyFlags & 0x10000020000400L) != 0L) {
            ViewBindings.setVisibleOrGone(this.mFourthButton, fourthButtonVisible);
        }
        if ((dirtyFlags & 0x10000040000400L) != 0L) {
            this.mFourthButton.setOnClickListener(fourthButtonListener);
        }
        if ((0x10000080000400L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mFourthButton, fourthButtonIcon);
        }
        if ((0x10000100000400L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFourthButton, fourthButtonText);
        }
        if ((0x10000200000400L & dirtyFlags) != 0L) {
            ViewBindings.setVisibleOrGone(this.mFifthButton, fifthButtonVisible);
        }
        if ((0x10000400000400L & dirtyFlags) != 0L) {
            this.mFifthButton.setOnClickListener(fifthButtonListener);
        }
        if ((dirtyFlags & 0x10000800000400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFifthButton, fifthButtonText);
        }
        if ((dirtyFlags & 0x10001000000400L) != 0L) {
            ViewBindings.setVisibleOrGone(this.mSixthButton, sixthButtonVisible);
        }
        if ((0x10002000000400L & dirtyFlags) != 0L) {
            this.mSixthButton.setOnClickListener(sixthButtonListener);
        }
        if ((dirtyFlags & 0x10004000000400L) != 0L) {
            ViewBindings.setVisibleOrGone(this.mSeventhButton, seventhButtonVisible);
        }
        if ((0x10008000000400L & dirtyFlags) != 0L) {
            this.mSeventhButton.setOnClickListener(seventhButtonListener);
        }
        if ((dirtyFlags & 0x10010000000400L) != 0L) {
            ViewBindings.setVisibleOrGone(this.mEighthButton, eighthButtonVisible);
        }
        if ((dirtyFlags & 0x10020000000400L) != 0L) {
            this.mEighthButton.setOnClickListener(eighthButtonListener);
        }
        if ((dirtyFlags & 0x10000000000080L) != 0L) {
            this.mInfoButton.setOnClickListener(infoListener);
        }
        // The included bindings get their variables only on the bits that carry them: the
        // AnimationHelper on bit 11, the expandable presenter on bit 3 and the spam view model on
        // bit 4.
        if ((0x10000000000800L & dirtyFlags) != 0L) {
            this.mMachineLearningBinding.setScreenModel(animationHelper);
            this.mDetailBinding1.setDetailViewModel(animationHelper);
            this.mDetailBinding2.setDetailViewModel(animationHelper);
            this.mDetailBinding3.setDetailViewModel(animationHelper);
        }
        if ((0x10000000000008L & dirtyFlags) != 0L) {
            this.mMachineLearningBinding.setHeaderModel(expandablePresenter);
        }
        if ((0x10000000000010L & dirtyFlags) != 0L) {
            this.mMachineLearningBinding.setFooterModel(mlSpamViewModel);
        }
        // Uses scrollDirty, the same 0x61421 mask under which scrollVisible was settled.
        if (scrollDirty != 0L) {
            ViewBindings.setVisibleOrGone(this.mScrollView, scrollVisible);
        }
        if ((dirtyFlags & 0x10040000000400L) != 0L) {
            this.mDetailBinding1.setSubtitleText(detail1Subtitle);
        }
        if ((0x10080000000400L & dirtyFlags) != 0L) {
            this.mDetailBinding1.setTitleText(detail1Title);
        }
        if ((0x10100000000400L & dirtyFlags) != 0L) {
            this.mDetailBinding1.setClickHandler(detail1ClickListener);
        }
        if ((dirtyFlags & 0x10200000000400L) != 0L) {
            this.mDetailBinding1.setLongClickHandler(detail1LongClickListener);
        }
        // Row 2 is marked selected exactly when its title is null or empty, and both values change
        // on one bit.
        if ((0x10400000000400L & dirtyFlags) != 0L) {
            this.mDetailBinding2.setSelected(detail2TitleEmpty);
            this.mDetailBinding2.setTitleText(detail2Title);
        }
        if ((0x10800000000400L & dirtyFlags) != 0L) {
            this.mDetailBinding2.setSubtitleText(detail2Subtitle);
        }
        if ((0x11000000000400L & dirtyFlags) != 0L) {
            this.mDetailBinding2.setClickHandler(detail2ClickListener);
        }
        if ((0x12000000000400L & dirtyFlags) != 0L) {
            this.mDetailBinding2.setLongClickHandler(detail2LongClickListener);
        }
        if ((0x14000000000400L & dirtyFlags) != 0L) {
            this.mDetailBinding3.setSubtitleText(detail3Subtitle);
        }
        if ((0x18000000000400L & dirtyFlags) != 0L) {
            this.mDetailBinding3.setTitleText(detail3Title);
        }
        // mExpandLayout gets the presenter's toggleListener, which is read under bit 3 or bit 16.
        if ((dirtyFlags & 0x10000000010008L) != 0L) {
            this.mExpandLayout.setOnClickListener(toggleListener);
        }
        // Uses the same 0xa0c mask as the expanded state, so the angle is refreshed whenever the
        // state, the presenter, childSource or the AnimationHelper changes.
        if ((dirtyFlags & 0x10000000000a0cL) != 0L && ViewDataBinding.l >= 11) {
            this.mExpandArrow.setRotation(arrowRotation);
        }
        // The open label and all four action texts are rewritten together on the actions bit
        // because they come from one array.
        if ((dirtyFlags & 0x10000000400400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mOpenText, openText);
            ViewBindings.setVisibleOrGone(this.mActionText1, action1Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mActionText1, action1Title);
            this.mActionText1.setOnClickListener(action1Listener);
            ViewBindings.setVisibleOrGone(this.mActionText2, action2Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mActionText2, action2Title);
            this.mActionText2.setOnClickListener(action2Listener);
            ViewBindings.setVisibleOrGone(this.mActionText3, action3Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mActionText3, action3Title);
            this.mActionText3.setOnClickListener(action3Listener);
            ViewBindings.setVisibleOrGone(this.mActionText4, action4Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mActionText4, action4Title);
            this.mActionText4.setOnClickListener(action4Listener);
        }
        if ((dirtyFlags & 0x10000000020020L) != 0L) {
            // The card follows sameNotification only on bit 5 or bit 17, meaning a new list
            // presenter or its property 20.
            ViewBindings.setVisibleOrGone(this.mRootCard, sameNotification);
        }
        // s0 is called on every pass on the four included bindings, after their variables have
        // been set above.
        this.mMachineLearningBinding.s0();
        this.mDetailBinding1.s0();
        this.mDetailBinding2.s0();
        this.mDetailBinding3.s0();
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L || this.mDirtyFlagsExtra != 0L) {
                return true;
            }
        }
        if (this.mMachineLearningBinding.B0()) {
            return true;
        }
        if (this.mDetailBinding1.B0()) {
            return true;
        }
        if (this.mDetailBinding2.B0()) {
            return true;
        }
        return this.mDetailBinding3.B0();
    }

    @Override
    public final void D0() {
        synchronized (this) {
            this.mDirtyFlags = 4503599627370496L;
            this.mDirtyFlagsExtra = 0;
        }
        this.mMachineLearningBinding.D0();
        this.mDetailBinding1.D0();
        this.mDetailBinding2.D0();
        this.mDetailBinding3.D0();
        I0();
    }

    /**
     * Local id 0, the ServiceCountdownPage. Id 0, which the data binding library uses for a change
     * of the whole object, sets bit 0; property 141 sets bit 12, which appears only in the 0x61421
     * masks behind the same-notification check and the scroll view.
     */
    private boolean onChangeExtraText(ServiceCountdownPage serviceCountdownPage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 141) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000;
            }
            return true;
        }
    }

    /**
     * Local id 8, the ServiceStatePage's enabled state. Any change sets bit 8, which reaches the
     * foreground, the info button visibility and the blur.
     */
    private boolean onChangeViewModelEnabledState(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100;
        }
        return true;
    }

    /**
     * Local id 2, childSource. Bit 2 refreshes the arrow rotation.
     */
    private boolean onChangeViewModelChildSource(LazyBindingCache lazyBindingCache, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local id 5, the NotificationListPresenter. A whole-object change sets bit 5 and property 20
     * sets bit 17. Both reach the same-notification check and, through it, the card, the help text
     * and the scroll view.
     */
    private boolean onChangeSpacer(NotificationListPresenter notificationListPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
            }
            return true;
        } else if (fieldId != 20) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000;
            }
            return true;
        }
    }

    /**
     * Local id 11, the AnimationHelper. Property 149 sets bit 1, the same bit as an insets change,
     * and property 21 sets bit 2, the same bit as a childSource change. Replacing either nested
     * object therefore makes r0 read it again and pass it to K0 or M0 anew.
     */
    private boolean onChangeViewModel(AnimationHelper animationHelper, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800;
            }
            return true;
        } else if (fieldId == 149) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 21) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    /**
     * Local id 7. A whole-object change sets bit 7, which covers the info listener, foreground,
     * info button and blur.
     */
    private boolean onChangeViewModelBase(ServiceStatePage serviceStatePage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80;
        }
        return true;
    }

    /**
     * Local id 4. Bit 4 only sends the view model again to the included machine-learning binding.
     */
    private boolean onChangeLastText(MlSpamViewModel mlSpamViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        return true;
    }

    private boolean onChangeImageView(Observable imageModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
        }
        return true;
    }

    /**
     * Local id 1, the InsetsSnapshot. A whole change sets bit 1 for both paddings, property 352
     * sets bit 13 for the start padding only, and property 105 sets bit 14 for the end padding
     * only.
     */
    private boolean onChangeViewModelListeners(InsetsSnapshot insetsSnapshot, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 352) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000;
            }
            return true;
        } else if (fieldId != 105) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000;
            }
            return true;
        }
    }

    /**
     * Local id 3, the ExpandableDetailPresenter. A whole change sets bit 3, property 65 sets bit
     * 15 (text colour), property 195 sets bit 9 (expanded state, the same bit onChangeMoreState
     * sets), and property 251 sets bit 16 (toggle listener).
     */
    private boolean onChangePrimaryAction(ExpandableDetailPresenter expandableDetailPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000;
            }
            return true;
        } else if (fieldId == 195) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200;
            }
            return true;
        } else if (fieldId != 251) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000;
            }
            return true;
        }
    }

    /**
     * Local id 9, the expanded ObservableBoolean. A flip sets bit 9, which updates the label, the
     * secondary layout and the arrow.
     */
    private boolean onChangeMoreState(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200;
        }
        return true;
    }

    /**
     * Local id 10, the NotificationDetailPresenter. A whole change sets bit 10, and each of 34
     * property ids sets its own bit, from bit 18 up to bit 51 in the order the branches are
     * written. r0 tests each of these bits together with 0x400 and bit 52.
     */
    private boolean onChangeTertiaryText(NotificationDetailPresenter notificationDetailPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000;
            }
            return true;
        } else if (fieldId == 257) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000;
            }
            return true;
        } else if (fieldId == 253) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000;
            }
            return true;
        } else if (fieldId == 281) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800000;
            }
            return true;
        } else if (fieldId == 226) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000000;
            }
            return true;
        } else if (fieldId == 49) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000000;
            }
            return true;
        } else if (fieldId == 269) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000000;
            }
            return true;
        } else if (fieldId == 331) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000000;
            }
            return true;
        } else if (fieldId == 201) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000000;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000000;
            }
            return true;
        } else if (fieldId == 227) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000000;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000000L;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000000L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000000L;
            }
            return true;
        } else if (fieldId == 224) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000000L;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800000000L;
            }
            return true;
        } else if (fieldId == 337) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000000000L;
            }
            return true;
        } else if (fieldId == 259) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000000000L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000000000L;
            }
            return true;
        } else if (fieldId == 203) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000000000L;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000000000L;
            }
            return true;
        } else if (fieldId == 220) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000000000L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000000000L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000000000L;
            }
            return true;
        } else if (fieldId == 204) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000000000L;
            }
            return true;
        } else if (fieldId == 205) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000000000L;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000000000L;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800000000000L;
            }
            return true;
        } else if (fieldId == 211) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        } else if (fieldId == 212) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        } else if (fieldId == 355) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        } else if (fieldId != 354) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
    }
}
