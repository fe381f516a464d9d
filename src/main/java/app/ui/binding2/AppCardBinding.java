/*
 * Binds six model objects to the views of one card: three text views, a picture, an icon, a count
 * badge, a preview button, an indicator and the card background. Each setter stores its model,
 * sets one low dirty bit and calls I0, and G0 turns change reports from observed models into
 * further bits, one per tracked property. r0 takes and clears the pending bits under the object
 * lock and derives each value only when a mask holding one of its source bits is set. It records
 * boolean outcomes as extra high bits in its local copy, then writes to each view whose mask
 * matches. onItemClick routes taps from the three ClickDispatcher instances back to the header
 * model.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ViewBindingAdapters;
import app.binding2.ShapeRadiusBinder;
import app.binding2.ViewBindings;
import app.ml.spam.ChannelCopyListener;
import app.ml.spam.ExpandableDetailPresenter;
import app.ml.spam.NotificationDetailPresenter;
import app.ml.spam.NotificationListPresenter;
import app.ml.spam.ServiceCountdownPage;
import app.model.indicator.InsetsSnapshot;
import app.model.indicator.LazyBindingCache;
import footer.FooterItemModel;
import app.notification3.LongClickHandler;
import app.rules.ui.ClickHandler;
import app.rule2.NotificationRecord;
import app.theme.ColorPair;
import app.ui.callback.ClickDispatcher;
import com.mirotra.np.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the dirty-bit state for one card layout; its view fields are set by the superclass
 * constructor from the slots of the array that ViewDataBinding.F0 returns.
 */
public final class AppCardBinding extends ItemDetailBinding2 implements ClickDispatcher.ClickCallback {

    /**
     * Maps six layout ids to slots 10 to 15 of the 16-slot array the public constructor passes to
     * F0; slots 0 to 9 are the views cast in the private constructor.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    // Bit flags of the bindings that still have to be evaluated.
    public long dirtyFlags = -1L;
    /**
     * Outer frame taken from slot 0; r0 sets its start and end padding from the item's insets.
     */
    public final FrameLayout cardFrame;
    /**
     * Each dispatcher calls onItemClick back with the source id given to it in the constructor.
     */
    public final ClickDispatcher imageClickListener;
    public final ClickDispatcher titleClickListener;
    public final ClickDispatcher cardClickListener;

    static {
        indexByViewId.put(R.id.barrier_top, 10);
        indexByViewId.put(R.id.barrier_btn_start, 11);
        indexByViewId.put(R.id.end_padding, 12);
        indexByViewId.put(R.id.start_padding, 13);
        indexByViewId.put(R.id.bottom_padding, 14);
        indexByViewId.put(R.id.top_padding, 15);
    }

    /**
     * Passes the array that F0 returns for 16 slots and indexByViewId on to the private
     * constructor.
     */
    public AppCardBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.F0(component, view, 16,
                null, indexByViewId));
    }

    /**
     * Casts slots 1 to 9 into the superclass's view fields and slot 0 into cardFrame; the argument
     * order fixes which layout view each field names, so it must follow the slot order.
     */
    private AppCardBinding(androidx.databinding.DataBindingComponent component, View view, Object[] index) {
        super(component, view
                , (TextView) index[5]
                , (ImageButton) index[3]
                , (ConstraintLayout) index[1]
                , (com.mirotra.componement.component.view.FixImageView) index[6]
                , (com.google.android.material.imageview.ShapeableImageView) index[4]
                , (TextView) index[8]
                , (com.google.android.material.imageview.ShapeableImageView) index[2]
                , (TextView) index[9]
                , (TextView) index[7]
        );
        this.titleView.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.avatarView.setTag(null);
        this.cardFrame = ((FrameLayout) index[0]);
        this.cardFrame.setTag(null);
        this.subtitleView.setTag(null);
        this.imageView.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key.
        view.setTag(R.id.dataBinding, this);
        // The ids 1–3 are the source ids onItemClick switches on. r0 attaches 1 to the card, 2
        // to the picture and 3 to the count badge.
        this.imageClickListener = new ClickDispatcher(this, 2);
        this.titleClickListener = new ClickDispatcher(this, 3);
        this.cardClickListener = new ClickDispatcher(this, 1);
        // Called last, so the three dispatchers already exist when r0 attaches them under the
        // full-refresh bit that D0 sets.
        D0();
    }

    /**
     * Reports whether any dirty bit is still pending; it is also true right after construction,
     * since D0 leaves 0x4000000 set.
     */
    @Override
    public final boolean B0() {
        synchronized (this){
            if ( this.dirtyFlags != 0L){
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags rather than ORing them. 0x4000000 is in the mask of every view-writing
     * block in r0, so one pass rewrites all views. The one-time setup gated by that bit alone
     * (badge and picture listeners, tooltip, picture corner radius) runs as well.
     */
    @Override
    public final void D0() {
        synchronized (this){
            this.dirtyFlags = 67108864L;
        }
        I0();
    }

    /**
     * Dispatches a change report by local field id. Ids 0, 1, 4, 5, 6 and 7 are the six setter
     * models, and ids 2 and 3 are the insets and child source that r0 hands to K0 and M0. Any
     * other id returns false, and each handler returns false for a field id it does not track, so
     * such reports set no bits.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionItem(((ServiceCountdownPage) object), fieldId);
            case 1 :
                return onChangeFooterItem(((FooterItemModel) object), fieldId);
            case 2 :
                return onChangeItemListeners(((InsetsSnapshot) object), fieldId);
            case 3 :
                return onChangeItemChildSource(((LazyBindingCache) object), fieldId);
            case 4 :
                return onChangeStatusItem(((ExpandableDetailPresenter) object), fieldId);
            case 5 :
                return onChangeBodyItem(((NotificationListPresenter) object), fieldId);
            case 6 :
                return onChangeTitleItem(((NotificationDetailPresenter) object), fieldId);
            case 7 :
                return onChangeItem(((AnimationHelper) object), fieldId);
        }
        return false;
    }

    /**
     * Field id 0, the data binding library's id for a change of the whole object, sets bit 1, the
     * same bit setActionItem sets. 229 maps to 0x100, which gates only the preview click listener.
     * 160 maps to 0x200, which reruns the footer-state and preview-visibility blocks.
     */
    private boolean onChangeActionItem(ServiceCountdownPage ui, int n) {
        if (n == 0) {
            synchronized (this){
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (n == 229) {
            synchronized (this){
                this.dirtyFlags |= 256L;
            }
            return true;
        } else if (n == 160) {
            synchronized (this){
                this.dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each tracked id sets its own bit, and the masks in r0 tie that bit to its outputs. 292 goes
     * to the picture, 261 to its long-click listener, 173 and 34 to the icon drawable and its
     * visibility, and 244 to the icon long-click listener. 384 goes to the title, 186 to the text
     * and 99 to the sub text. Example: 292 sets 0x400, which lies in 0x420049a and 0x4000402, so
     * only the picture, text-color and background blocks rerun.
     */
    private boolean onChangeFooterItem(FooterItemModel ui, int n) {
        if (n == 0) {
            synchronized (this){
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (n == 292) {
            synchronized (this){
                this.dirtyFlags |= 1024L;
            }
            return true;
        } else if (n == 261) {
            synchronized (this){
                this.dirtyFlags |= 2048L;
            }
            return true;
        } else if (n == 173) {
            synchronized (this){
                this.dirtyFlags |= 4096L;
            }
            return true;
        } else if (n == 34) {
            synchronized (this){
                this.dirtyFlags |= 8192L;
            }
            return true;
        } else if (n == 244) {
            synchronized (this){
                this.dirtyFlags |= 16384L;
            }
            return true;
        } else if (n == 384) {
            synchronized (this){
                this.dirtyFlags |= 32768L;
            }
            return true;
        } else if (n == 186) {
            synchronized (this){
                this.dirtyFlags |= 65536L;
            }
            return true;
        } else if (n == 99) {
            synchronized (this){
                this.dirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }

    /**
     * 352 sets 0x40000 for the start padding and 105 sets 0x80000 for the end padding, matching
     * the masks 0x4040084 and 0x4080084 in r0.
     */
    private boolean onChangeItemListeners(InsetsSnapshot ui, int n) {
        if (n == 0) {
            synchronized (this){
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (n == 352) {
            synchronized (this){
                this.dirtyFlags |= 262144L;
            }
            return true;
        } else if (n == 105) {
            synchronized (this){
                this.dirtyFlags |= 524288L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change is tracked; it sets 0x8, which reruns the blocks that fetch
     * animations from the child source.
     */
    private boolean onChangeItemChildSource(LazyBindingCache ui, int n) {
        if (n == 0) {
            synchronized (this){
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 111 sets 0x100000, which reruns the clickability, text-selection and preview-visibility
     * blocks; 65 sets 0x200000, which reruns every color derived from the header's colors.
     */
    private boolean onChangeStatusItem(ExpandableDetailPresenter ui, int n) {
        if (n == 0) {
            synchronized (this){
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (n == 111) {
            synchronized (this){
                this.dirtyFlags |= 1048576L;
            }
            return true;
        } else if (n == 65) {
            synchronized (this){
                this.dirtyFlags |= 2097152L;
            }
            return true;
        }
        return false;
    }

    /**
     * 393 sets 0x400000 for the badge text; 20 sets 0x800000, which lies in the collapsed mask
     * 0x48000aa and so reruns the selected-record indicator check.
     */
    private boolean onChangeBodyItem(NotificationListPresenter ui, int n) {
        if (n == 0) {
            synchronized (this){
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (n == 393) {
            synchronized (this){
                this.dirtyFlags |= 4194304L;
            }
            return true;
        } else if (n == 20) {
            synchronized (this){
                this.dirtyFlags |= 8388608L;
            }
            return true;
        }
        return false;
    }

    /**
     * 155 sets 0x1000000, which re-reads countHidden for the badge; 29 sets 0x2000000 for the
     * indicator drawable.
     */
    private boolean onChangeTitleItem(NotificationDetailPresenter ui, int n) {
        if (n == 0) {
            synchronized (this){
                this.dirtyFlags |= 64L;
            }
            return true;
        } else if (n == 155) {
            synchronized (this){
                this.dirtyFlags |= 16777216L;
            }
            return true;
        } else if (n == 29) {
            synchronized (this){
                this.dirtyFlags |= 33554432L;
            }
            return true;
        }
        return false;
    }

    /**
     * Two of the item's own field ids reuse the bits of objects it hands out: 149 sets 0x4, the
     * insets bit, and 21 sets 0x8, the child source bit, so r0 re-reads item.insets or
     * item.childSource.
     */
    private boolean onChangeItem(AnimationHelper ui, int n) {
        if (n == 0) {
            synchronized (this){
                this.dirtyFlags |= 128L;
            }
            return true;
        } else if (n == 149) {
            synchronized (this){
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (n == 21) {
            synchronized (this){
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: snapshot and clear the flags, derive values, write views. A value is
     * recomputed only if its gating mask hits the snapshot; otherwise it keeps its zero, false or
     * null default, and the view write with the matching mask is skipped. Bits above 26 never
     * reach the field: r0 ORs them into its local copy to record which way a boolean went, and
     * later blocks test them to decide whether a dependent value must be computed.
     */
    @Override
    public final void r0() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change reported while this pass
        // runs leaves its bit set for the next pass instead of being lost.
        synchronized (this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Later steps use only these locals, so each pass works from one set of model references.
        ServiceCountdownPage actionItem = this.extra;
        FooterItemModel footerItem = this.footer;
        ExpandableDetailPresenter statusItem = this.header;
        NotificationListPresenter bodyItem = this.body;
        NotificationDetailPresenter titleItem = this.action;
        AnimationHelper item = this.item;

        ClickHandler actionItemPreviewClickListener;
        // The preview button's click listener comes from the action item; 0x4000101 is the
        // full-refresh bit, the action item bit and the 229 property bit.
        if ((dirtyFlags & 0x4000101L) != 0L && actionItem != null) {
            actionItemPreviewClickListener = actionItem.previewClickListener;
        } else {
            actionItemPreviewClickListener = null;
        }

        int footerItemState;
        boolean footerItemStateZero;
        BitmapDrawable footerItemLargeIcon;
        boolean hasLargeIcon;
        ChannelCopyListener footerItemIconLongClickListener;
        String footerItemTitle;
        boolean hasTitle;
        LongClickHandler footerItemPictureLongClickListener;
        BitmapDrawable footerItemPicture;
        boolean hasPicture;
        int subTextColor;
        int textColor;
        int titleColor;
        boolean noPicture;
        String footerItemText;
        String footerItemSubText;
        // Footer-derived values. The outer mask 0x433fe9b is the union of the inner masks below,
        // so skipping it leaves every footer value at its default.
        if ((dirtyFlags & 0x433fe9bL) != 0L) {
            if ((dirtyFlags & 0x4100213L) != 0L) {
                if (footerItem != null) {
                    footerItemState = footerItem.state;
                } else {
                    footerItemState = 0;
                }
                // A zero state records bit 0x400000000 and any other state 0x200000000; only the
                // first later allows actionItem.expandable to be read.
                footerItemStateZero = footerItemState == 0;
                if ((dirtyFlags & 0x1000004100213L) != 0L) {
                    if (footerItemStateZero) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            } else {
                footerItemState = 0;
                footerItemStateZero = false;
            }
            // A present large icon records 0x4000000000 and 0x100000000000; an absent one records
            // 0x2000000000 and 0x80000000000. Only the absent-side bits let the later small-icon
            // block run.
            long largeIconFlags = dirtyFlags & 0x4103213L;
            if (largeIconFlags != 0L) {
                if (footerItem != null) {
                    footerItemLargeIcon = footerItem.largeIcon;
                } else {
                    footerItemLargeIcon = null;
                }
                hasLargeIcon = footerItemLargeIcon != null;
                if (largeIconFlags != 0L) {
                    dirtyFlags |= hasLargeIcon ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x4003002L) != 0L) {
                    dirtyFlags |= hasLargeIcon ? 17592186044416L : 8796093022208L;
                }
            } else {
                footerItemLargeIcon = null;
                hasLargeIcon = false;
            }
            if ((dirtyFlags & 0x4004002L) != 0L && footerItem != null) {
                footerItemIconLongClickListener = footerItem.iconLongClickListener;
            } else {
                footerItemIconLongClickListener = null;
            }
            if ((dirtyFlags & 0x4008002L) != 0L) {
                if (footerItem != null) {
                    footerItemTitle = footerItem.title;
                } else {
                    footerItemTitle = null;
                }
                // A null or empty title gives false here, which hides timeView at the end of r0.
                hasTitle = !TextUtils.isEmpty(footerItemTitle);
            } else {
                footerItemTitle = null;
                hasTitle = false;
            }
            if ((dirtyFlags & 0x4000802L) != 0L && footerItem != null) {
                footerItemPictureLongClickListener = footerItem.pictureLongClickListener;
            } else {
                footerItemPictureLongClickListener = null;
            }
            long pictureFlags = dirtyFlags & 0x420049aL;
            // With a picture, the three text colors come from the white resources, and without one
            // from the typo resources. These are the far ends that the expand animation blends the
            // header text colors toward.
            if (pictureFlags != 0L) {
                if (footerItem != null) {
                    footerItemPicture = footerItem.picture;
                } else {
                    footerItemPicture = null;
                }
                hasPicture = footerItemPicture != null;
                if (pictureFlags != 0L) {
                    if (hasPicture) {
                        dirtyFlags |= 0x100000000L | 0x400000000000L | 4503599627370496L;
                    } else {
                        dirtyFlags |= 0x80000000L | 0x200000000000L | 2251799813685248L;
                    }
                }
                int subTextColorRes;
                if (hasPicture) {
                    subTextColorRes = R.color.white_secondary_text;
                } else {
                    subTextColorRes = R.color.typo_secondary_text;
                }
                subTextColor = ViewDataBinding.w0(subTextColorRes, nameView);
                if (hasPicture) {
                    textColor = ViewDataBinding.w0(R.color.white_secondary_text, subtitleView);
                } else {
                    textColor = ViewDataBinding.w0(R.color.typo_secondary_text, subtitleView);
                }
                if (hasPicture) {
                    titleColor = ViewDataBinding.w0(R.color.white_primary_text, timeView);
                } else {
                    titleColor = ViewDataBinding.w0(R.color.typo_primary_text, timeView);
                }
                // No picture records 0x40000000000, otherwise 0x20000000000; the latter makes a
                // later block check whether the full expand animation has reached 1.
                long noPictureFlags = dirtyFlags & 0x400048aL;
                if (noPictureFlags != 0L) {
                    noPicture = footerItemPicture == null;
                    if (noPictureFlags != 0L) {
                        dirtyFlags |= noPicture ? 4398046511104L : 2199023255552L;
                    }
                } else {
                    noPicture = false;
                }
            } else {
                footerItemPicture = null;
                titleColor = 0;
                hasPicture = false;
                subTextColor = 0;
                textColor = 0;
                noPicture = false;
            }
            if ((dirtyFlags & 0x4010002L) != 0L && footerItem != null) {
                footerItemText = footerItem.text;
            } else {
                footerItemText = null;
            }
            if ((dirtyFlags & 0x4020002L) != 0L && footerItem != null) {
                footerItemSubText = footerItem.subText;
            } else {
                footerItemSubText = null;
            }
        } else {
            hasPicture = false;
            textColor = 0;
            subTextColor = 0;
            footerItemIconLongClickListener = null;
            titleColor = 0;
            footerItemText = null;
            hasTitle = false;
            footerItemStateZero = false;
            footerItemTitle = null;
            footerItemLargeIcon = null;
            hasLargeIcon = false;
            footerItemState = 0;
            footerItemSubText = null;
            footerItemPictureLongClickListener = null;
            footerItemPicture = null;
            noPicture = false;
        }

        int primaryTextColor;
        int mutedSecondaryTextColor;
        int badgeBackgroundColor;
        int badgeTextColor;
        int mutedBackgroundColor;
        int backgroundColor;
        int mutedPrimaryTextColor;
        int secondaryTextColor;
        boolean cardClickable;
        boolean textSelectable;
        // Header colors: backgroundColor and mutedBackgroundColor are the two ends of the card
        // background, and the four text colors form normal and muted pairs for the mute blend
        // below.
        if ((dirtyFlags & 0x430049aL) != 0L) {
            if ((dirtyFlags & 0x420049aL) != 0L) {
                ColorPair colors;
                if (statusItem != null) {
                    colors = statusItem.colors;
                } else {
                    colors = null;
                }
                if ((dirtyFlags & 0x4200098L) != 0L && colors != null) {
                    // Picks clampedColor when androidx.activity.z_2.M returns true for the root
                    // layout's context, and dominantColor otherwise. The muted end is always
                    // clampedColor, so in the first case both ends match.
                    backgroundColor = androidx.activity.z_2.M(rootLayout.getContext()) ? colors.clampedColor : colors.dominantColor;
                    mutedBackgroundColor = colors.clampedColor;
                } else {
                    backgroundColor = 0;
                    mutedBackgroundColor = 0;
                }
                if ((dirtyFlags & 0x4200010L) != 0L && colors != null) {
                    // The badge uses the light pair: lightPrimaryText for its text and lightColor
                    // for its background tint.
                    badgeTextColor = colors.lightPrimaryText;
                    badgeBackgroundColor = colors.lightColor;
                } else {
                    badgeTextColor = 0;
                    badgeBackgroundColor = 0;
                }
                if (colors != null) {
                    mutedSecondaryTextColor = colors.fadedColor;
                    primaryTextColor = colors.primaryTextColor;
                    mutedPrimaryTextColor = colors.accentColor;
                    secondaryTextColor = colors.secondaryTextColor;
                } else {
                    secondaryTextColor = 0;
                    mutedSecondaryTextColor = 0;
                    primaryTextColor = 0;
                    mutedPrimaryTextColor = 0;
                }
            } else {
                secondaryTextColor = 0;
                badgeTextColor = 0;
                mutedPrimaryTextColor = 0;
                backgroundColor = 0;
                mutedBackgroundColor = 0;
                badgeBackgroundColor = 0;
                mutedSecondaryTextColor = 0;
                primaryTextColor = 0;
            }
            if ((dirtyFlags & 0x4100010L) != 0L) {
                if (statusItem != null) {
                    cardClickable = statusItem.cardClickable;
                } else {
                    cardClickable = false;
                }
                // Text in the subtitle and time views is selectable only while the card itself is
                // not clickable; the same value later gates the preview button.
                textSelectable = !cardClickable;
            } else {
                cardClickable = false;
                textSelectable = false;
            }
        } else {
            primaryTextColor = 0;
            secondaryTextColor = 0;
            mutedSecondaryTextColor = 0;
            mutedPrimaryTextColor = 0;
            backgroundColor = 0;
            mutedBackgroundColor = 0;
            cardClickable = false;
            badgeTextColor = 0;
            badgeBackgroundColor = 0;
            textSelectable = false;
        }

        // A count of 9 or more records 0x1000000000 and later shows the R.string.item_many text; a
        // count below 9 records 0x800000000 and shows the number. Example: a count of 12 gives the
        // string resource, a count of 4 gives 4.
        long countFlags = dirtyFlags & 0x4400020L;
        boolean countMany;
        int count;
        if (countFlags != 0L) {
            if (bodyItem != null) {
                count = bodyItem.count;
            } else {
                count = 0;
            }
            countMany = count >= 9;
            if (countFlags != 0L) {
                dirtyFlags |= countMany ? 68719476736L : 34359738368L;
            }
        } else {
            count = 0;
            countMany = false;
        }

        Drawable titleItemIndicatorDrawable;
        boolean countShown;
        if ((dirtyFlags & 0x74000e8L) != 0L) {
            if ((dirtyFlags & 0x6000040L) != 0L && titleItem != null) {
                titleItemIndicatorDrawable = titleItem.indicatorDrawable;
            } else {
                titleItemIndicatorDrawable = null;
            }
            long countShownFlags = dirtyFlags & 0x54000e8L;
            if (countShownFlags != 0L) {
                // countShown is the negation of countHidden, so it is true when there is no title
                // item. Shown records 0x4000000000000, the only bit that lets countMultiple become
                // true further down.
                countShown = !(titleItem != null ? titleItem.countHidden : false);
                if (countShownFlags != 0L) {
                    dirtyFlags |= countShown ? 1125899906842624L : 562949953421312L;
                }
            } else {
                countShown = false;
            }
        } else {
            titleItemIndicatorDrawable = null;
            countShown = false;
        }

        int previewTint;
        float expandFraction;
        float previewAlpha;
        boolean collapsed;
        int cardBackgroundTint;
        float cardElevation;
        Animation expandAnimation;
        int titleTextColor;
        int subTextTextColor;
        int textTextColor;
        float insetEnd;
        LazyBindingCache animations;
        float insetStart;
        float iconRadius;
        // Values from the item: insets for the frame padding, the child source's animations for
        // colors, alpha, elevation and the collapsed state, and a 4 dp corner radius.
        if ((dirtyFlags & 0x4ac04beL) != 0L) {
            if ((dirtyFlags & 0x40c0084L) != 0L) {
                InsetsSnapshot insets;
                if (item != null) {
                    insets = item.insets;
                } else {
                    insets = null;
                }
                // Passes the insets to K0 under local field id 2, the id G0 routes to
                // onChangeItemListeners, before reading them.
                K0(2, insets);
                if ((dirtyFlags & 0x4080084L) != 0L && insets != null) {
                    insetEnd = insets.mirroredRight;
                } else {
                    insetEnd = 0.0F;
                }
                insetStart = (dirtyFlags & 0x4040084L) != 0L && insets != null ? insets.mirroredLeft : 0.0F;
            } else {
                insetStart = 0.0F;
                insetEnd = 0.0F;
            }
            if ((dirtyFlags & 0x4a004baL) != 0L) {
                if (item != null) {
                    animations = item.childSource;
                } else {
                    animations = null;
                }
                // M0 receives the child source under id 3, the id G0 routes to
                // onChangeItemChildSource.
                M0(3, animations);
                long colorFlags = dirtyFlags & 0x420049aL;
                int cardBackgroundColor;
                int secondaryColor;
                int primaryColor;
                // Two-stage blend. muteAnimation (a_mute) first combines each normal header color
                // with its muted partner. expandAnimation (a_n_detail_expand_slow) then combines
                // that result with the picture-dependent text color or the backgroundMuted
                // resource. If either animation is missing from the child source, the affected
                // colors stay 0.
                if (colorFlags != 0L) {
                    Interpolation muteAnimation;
                    if (animations != null) {
                        muteAnimation = (Animation) animations.get(R.id.a_mute);
                    } else {
                        muteAnimation = null;
                    }
                    cardBackgroundColor = (dirtyFlags & 0x4200098L) != 0L && muteAnimation != null
                            ? muteAnimation.blendArgb(backgroundColor, mutedBackgroundColor) : 0;
                    if (muteAnimation != null) {
                        secondaryColor = muteAnimation.blendArgb(secondaryTextColor, mutedSecondaryTextColor);
                        primaryColor = muteAnimation.blendArgb(primaryTextColor, mutedPrimaryTextColor);
                    } else {
                        primaryColor = 0;
                        secondaryColor = 0;
                    }
                } else {
                    primaryColor = 0;
                    secondaryColor = 0;
                    cardBackgroundColor = 0;
                }
                if (animations != null) {
                    expandAnimation = (Animation) animations.get(R.id.a_n_detail_expand_slow);
                } else {
                    expandAnimation = null;
                }
                if (colorFlags != 0L && expandAnimation != null) {
                    titleTextColor = expandAnimation.blendArgb(primaryColor, titleColor);
                    subTextTextColor = expandAnimation.blendArgb(secondaryColor, subTextColor);
                    textTextColor = expandAnimation.blendArgb(secondaryColor, textColor);
                } else {
                    textTextColor = 0;
                    titleTextColor = 0;
                    subTextTextColor = 0;
                }
                // previewAlpha comes from blendInts(1, 0), and cardElevation from blendFloatInt
                // with the card_elevation_high dimension and 0, both through the slow expand
                // animation.
                if ((0x4000088L & dirtyFlags) != 0L && expandAnimation != null) {
                    previewAlpha = expandAnimation.blendInts(1, 0);
                    cardElevation = expandAnimation.blendFloatInt(rootLayout.getResources().getDimension(R.dimen.card_elevation_high), 0);
                } else {
                    cardElevation = 0.0F;
                    previewAlpha = 0.0F;
                }
                if ((dirtyFlags & 0x4200098L) != 0L && expandAnimation != null) {
                    cardBackgroundTint = expandAnimation.blendArgb(cardBackgroundColor, ViewDataBinding.w0(R.color.backgroundMuted, rootLayout));
                    previewTint = expandAnimation.blendArgb(primaryColor, ViewDataBinding.w0(R.color.typo_primary_text, this.closeButton));
                } else {
                    previewTint = 0;
                    cardBackgroundTint = 0;
                }
                // collapsed is true only when the slow expand animation's fraction is exactly 0,
                // or when that animation is missing. It records 0x10000000000 when collapsed and
                // 0x8000000000 otherwise, and only the collapsed bit leads to the selected-record
                // check.
                long collapsedFlags = dirtyFlags & 0x48000aaL;
                if (collapsedFlags != 0L) {
                    if (expandAnimation != null) {
                        expandFraction = expandAnimation.getFraction();
                    } else {
                        expandFraction = 0.0F;
                    }
                    collapsed = expandFraction == 0.0F;
                    if (collapsedFlags != 0L) {
                        if (collapsed) {
                            dirtyFlags |= 0x10000000000L;
                        } else {
                            dirtyFlags |= 0x8000000000L;
                        }
                    }
                } else {
                    expandFraction = 0.0F;
                    collapsed = false;
                }
            } else {
                previewTint = 0;
                textTextColor = 0;
                animations = null;
                expandAnimation = null;
                titleTextColor = 0;
                subTextTextColor = 0;
                cardElevation = 0.0F;
                previewAlpha = 0.0F;
                cardBackgroundTint = 0;
                expandFraction = 0.0F;
                collapsed = false;
            }
            if ((dirtyFlags & 0x4000080L) != 0L && item != null) {
                // 4 dp converted by the item; used as the avatar's corner radius.
                iconRadius = item.dpToPx(4.0F);
            } else {
                iconRadius = 0.0F;
            }
        } else {
            previewTint = 0;
            textTextColor = 0;
            iconRadius = 0.0F;
            animations = null;
            insetStart = 0.0F;
            expandAnimation = null;
            titleTextColor = 0;
            subTextTextColor = 0;
            insetEnd = 0.0F;
            cardElevation = 0.0F;
            previewAlpha = 0.0F;
            cardBackgroundTint = 0;
            expandFraction = 0.0F;
            collapsed = false;
        }

        boolean hasIcon;
        BitmapDrawable footerItemSmallIcon;
        // Runs only when there is no large icon (bits 0x80000000000 or 0x2000000000); hasIcon here
        // needs the second bit and a non-null small icon.
        if ((dirtyFlags & 0x82000000000L) != 0L) {
            if (footerItem != null) {
                footerItemSmallIcon = footerItem.smallIcon;
            } else {
                footerItemSmallIcon = null;
            }
            hasIcon = (dirtyFlags & 0x2000000000L) != 0L && footerItemSmallIcon != null;
        } else {
            footerItemSmallIcon = null;
            hasIcon = false;
        }

        boolean countMultiple;
        // Entered for counts below 9 or when the badge is allowed. countMultiple needs the allowed
        // bit 0x4000000000000 and a count above 1, and count is re-read from bodyItem because the
        // first read may have been skipped.
        if ((dirtyFlags & 0x4000800000000L) != 0L) {
            if (bodyItem != null) {
                count = bodyItem.count;
            }
            countMultiple = (dirtyFlags & 0x4000000000000L) != 0L && count > 1;
        } else {
            countMultiple = false;
        }

        boolean notFullyExpanded;
        // Only when a picture is present: the card background stays visible unless the
        // a_n_detail_expand animation has a fraction of exactly 1. A missing animation counts as
        // 0, so the background stays.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            if (item != null) {
                animations = item.childSource;
            }
            M0(3, animations);
            Animation fullExpandAnimation;
            if (animations != null) {
                fullExpandAnimation = (Animation) animations.get(R.id.a_n_detail_expand);
            } else {
                fullExpandAnimation = null;
            }
            notFullyExpanded = (fullExpandAnimation != null ? fullExpandAnimation.getFraction() : 0.0F) != 1.0F;
        } else {
            notFullyExpanded = false;
        }

        String countText;
        // String.valueOf turns either the resource string or the boxed count into the badge text.
        if ((dirtyFlags & 0x4400020L) != 0L) {
            Object countValue;
            if (countMany) {
                countValue = titleView.getResources().getString(R.string.item_many);
            } else {
                countValue = count;
            }
            countText = String.valueOf(countValue);
        } else {
            countText = null;
        }

        // hasIcon ends true if either icon exists. True records 0x1000000000000, which later
        // allows the footer state to be re-read and previewHidden to be computed.
        long iconShownFlags = dirtyFlags & 0x4103213L;
        if (iconShownFlags != 0L) {
            if (hasLargeIcon) {
                hasIcon = true;
            }
            if (iconShownFlags != 0L) {
                if (hasIcon) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
        } else {
            hasIcon = false;
        }
        // The card background shows when there is no picture, or when there is one and the full
        // expand has not reached 1.
        boolean cardBackgroundVisible = (dirtyFlags & 0x400048aL) != 0L ? noPicture ? true : notFullyExpanded : false;
        BitmapDrawable iconDrawable;
        if ((dirtyFlags & 0x4003002L) != 0L) {
            // The large icon wins; the small icon is used only when no large icon exists.
            iconDrawable = !hasLargeIcon ? footerItemSmallIcon : footerItemLargeIcon;
        } else {
            iconDrawable = null;
        }
        long countVisibleFlags = dirtyFlags & 0x54000e8L;
        // A hidden badge forces countMultiple false. The outcome records 0x40000000 (multiple) or
        // 0x20000000, and only the first makes the collapsed state be re-read below.
        if (countVisibleFlags != 0L) {
            if (!countShown) {
                countMultiple = false;
            }
            if (countVisibleFlags != 0L) {
                dirtyFlags |= countMultiple ? 1073741824L : 536870912L;
            }
        } else {
            countMultiple = false;
        }
        // With an icon present, the footer state is re-read, so the state-zero bit gets set even
        // when the first footer block did not read the state.
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            footerItemStateZero = (footerItem != null ? footerItem.state : footerItemState) == 0;
            if ((dirtyFlags & 0x1000004100213L) != 0L) {
                if (footerItemStateZero) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }
        // Re-reads the slow expand animation when the badge could show, since its first read
        // depends on other bits; the result records the same collapsed bits as before.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (item != null) {
                animations = item.childSource;
            }
            M0(3, animations);
            if (animations != null) {
                expandAnimation = (Animation) animations.get(R.id.a_n_detail_expand_slow);
            }
            collapsed = (expandAnimation != null ? expandAnimation.getFraction() : expandFraction) == 0.0F;
            if ((dirtyFlags & 0x48000aaL) != 0L) {
                if (collapsed) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        }
        // The badge is visible only when more than one item is counted, the title item does not
        // hide it and the card is collapsed. Example: count 3 with countHidden false and fraction
        // 0 shows 3, while the same card at fraction 0.5 hides it.
        boolean countVisible = (dirtyFlags & 0x54000e8L) != 0L && countMultiple ? collapsed : false;
        boolean previewEnabled;
        // expandable is read only when the footer state is zero, that is, when bit 0x400000000 is
        // set.
        if ((dirtyFlags & 0x400000000L) != 0L && actionItem != null) {
            previewEnabled = actionItem.expandable;
        } else {
            previewEnabled = false;
        }
        boolean isSelected;
        // Selection compares the postTime of the body's current record with that of the footer's
        // record, and is checked only while collapsed.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            NotificationRecord selectedRecord;
            if (bodyItem != null) {
                selectedRecord = bodyItem.current;
            } else {
                selectedRecord = null;
            }
            isSelected = footerItem != null && selectedRecord != null && selectedRecord.postTime == footerItem.record.postTime;
        } else {
            isSelected = false;
        }
        long previewFlags = dirtyFlags & 0x1000004100213L;
        // A non-zero footer state disables the preview. The outcome records 0x10000000 (enabled)
        // or 0x8000000, and the enabled bit makes the next block re-read cardClickable.
        if (previewFlags != 0L) {
            if (!footerItemStateZero) {
                previewEnabled = false;
            }
            if (previewFlags != 0L) {
                dirtyFlags |= previewEnabled ? 268435456L : 134217728L;
            }
        } else {
            previewEnabled = false;
        }
        long indicatorFlags = dirtyFlags & 0x48000aaL;
        // The indicator shows only when the card is collapsed and the footer's record is the
        // selected one.
        boolean indicatorVisible = indicatorFlags != 0L ? !collapsed ? false : isSelected : false;
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (statusItem != null) {
                cardClickable = statusItem.cardClickable;
            }
            textSelectable = !cardClickable;
        }
        boolean previewVisible;
        boolean previewHidden;
        // previewVisible needs state zero, an expandable action item and a non-clickable card.
        // previewHidden is computed only when an icon exists, since only the avatar visibility
        // uses it.
        if ((dirtyFlags & 0x1000004100213L) != 0L) {
            previewVisible = previewEnabled ? textSelectable : false;
            if ((dirtyFlags & 0x1000000000000L) != 0L) {
                previewHidden = !previewVisible;
            } else {
                previewHidden = false;
            }
        } else {
            previewVisible = false;
            previewHidden = false;
        }
        long iconFlags = dirtyFlags & 0x4103213L;
        // With an icon, the avatar shows only while the preview is hidden. Example: state 0, an
        // expandable action item and a non-clickable card give a visible preview and a hidden
        // avatar.
        boolean iconVisible = iconFlags != 0L ? hasIcon ? previewHidden : false : false;

        if ((dirtyFlags & 0x54000e8L) != 0L) {
            ViewBindings.setVisible(titleView, countVisible);
        }
        // One-time wiring gated only by the full-refresh bit: click dispatchers for the badge and
        // the picture, the preview tooltip and the picture corner radius.
        if ((0x4000000L & dirtyFlags) != 0L) {
            titleView.setOnClickListener(titleClickListener);
            View preview = this.closeButton;
            androidx.appcompat.widget.TooltipCompat.setTooltipText(preview, preview.getResources().getString(R.string.title_notification_preview));
            this.imageView.setOnClickListener(imageClickListener);
            ShapeableImageView picture = this.imageView;
            ShapeRadiusBinder.setCornerRadius(picture, picture.getResources().getDimension(R.dimen.app_card_radius));
        }
        if ((dirtyFlags & 0x4400020L) != 0L) {
            TextViewBindingAdapter.setText(titleView, countText);
        }
        if ((dirtyFlags & 0x4200010L) != 0L) {
            titleView.setTextColor(badgeTextColor);
            // Calls that need ViewDataBinding.l to be at least 21 are skipped below that value;
            // the badge text color is set either way.
            if (ViewDataBinding.l >= 21) {
                titleView.setBackgroundTintList(ColorStateList.valueOf(badgeBackgroundColor));
            }
        }
        if ((0x4000088L & dirtyFlags) != 0L) {
            if (ViewDataBinding.l >= 11) {
                this.closeButton.setAlpha(previewAlpha);
            }
            if (ViewDataBinding.l >= 21) {
                rootLayout.setTranslationZ(cardElevation);
            }
        }
        // A null listener from an absent action item removes the previous one.
        if ((0x4000101L & dirtyFlags) != 0L) {
            this.closeButton.setOnClickListener(actionItemPreviewClickListener);
        }
        if ((dirtyFlags & 0x4200098L) != 0L && ViewDataBinding.l >= 21) {
            this.closeButton.setImageTintList(ColorStateList.valueOf(previewTint));
            rootLayout.setBackgroundTintList(ColorStateList.valueOf(cardBackgroundTint));
        }
        if ((dirtyFlags & 0x4100213L) != 0L) {
            ViewBindings.setVisible(this.closeButton, previewVisible);
        }
        if ((dirtyFlags & 0x400048aL) != 0L) {
            ViewBindings.setBackgroundVisible(rootLayout, cardBackgroundVisible);
        }
        if ((dirtyFlags & 0x4100010L) != 0L) {
            View card = rootLayout;
            card.setOnClickListener(cardClickListener);
            // Must follow setOnClickListener, which makes the view clickable, so that a false flag
            // from the header still takes effect.
            card.setClickable(cardClickable);
            if (ViewDataBinding.l >= 11) {
                subtitleView.setTextIsSelectable(textSelectable);
                timeView.setTextIsSelectable(textSelectable);
            }
        }
        if (indicatorFlags != 0L) {
            ViewBindings.setVisible(iconView, indicatorVisible);
        }
        if ((dirtyFlags & 0x6000040L) != 0L) {
            iconView.setImageDrawable(titleItemIndicatorDrawable);
        }
        if ((dirtyFlags & 0x4003002L) != 0L) {
            this.avatarView.setImageDrawable(iconDrawable);
        }
        if ((dirtyFlags & 0x4000080L) != 0L) {
            ShapeRadiusBinder.setCornerRadius(this.avatarView, iconRadius);
        }
        if ((dirtyFlags & 0x4004002L) != 0L) {
            this.avatarView.setOnLongClickListener(footerItemIconLongClickListener);
        }
        if (iconFlags != 0L) {
            ViewBindings.setVisible(this.avatarView, iconVisible);
        }
        if ((dirtyFlags & 0x4040084L) != 0L) {
            // The padding comes from the mirrored insets: start from mirroredLeft, end from
            // mirroredRight.
            ViewBindingAdapters.setPaddingStart(cardFrame, insetStart);
        }
        if ((dirtyFlags & 0x4080084L) != 0L) {
            ViewBindingAdapters.setPaddingEnd(cardFrame, insetEnd);
        }
        if ((dirtyFlags & 0x4010002L) != 0L) {
            TextViewBindingAdapter.setText(subtitleView, footerItemText);
        }
        // All three text colors are written together because they share one mask.
        if ((dirtyFlags & 0x420049aL) != 0L) {
            subtitleView.setTextColor(textTextColor);
            nameView.setTextColor(subTextTextColor);
            timeView.setTextColor(titleTextColor);
        }
        // The picture view is hidden when its drawable is null, and the drawable is replaced in
        // the same step.
        if ((0x4000402L & dirtyFlags) != 0L) {
            ViewBindings.setVisible(this.imageView, hasPicture);
            this.imageView.setImageDrawable(footerItemPicture);
        }
        if ((dirtyFlags & 0x4000802L) != 0L) {
            this.imageView.setOnLongClickListener(footerItemPictureLongClickListener);
        }
        if ((dirtyFlags & 0x4020002L) != 0L) {
            TextViewBindingAdapter.setText(nameView, footerItemSubText);
        }
        // timeView shows the footer title and hides when the title is null or empty.
        if ((dirtyFlags & 0x4008002L) != 0L) {
            TextViewBindingAdapter.setText(timeView, footerItemTitle);
            ViewBindings.setVisible(timeView, hasTitle);
        }
    }

    /**
     * Dispatches a variable id to its setter and returns true; any other id returns false and
     * changes nothing.
     */
    @Override
    public final boolean J0(int variableId, Object variable) {
        if (307 == variableId) {
            setActionItem((ServiceCountdownPage) variable);
        } else if (395 == variableId) {
            setFooterItem((FooterItemModel) variable);
        } else if (176 == variableId) {
            setStatusItem((ExpandableDetailPresenter) variable);
        } else if (200 == variableId) {
            setBodyItem((NotificationListPresenter) variable);
        } else if (146 == variableId) {
            setTitleItem((NotificationDetailPresenter) variable);
        } else {
            if (396 != variableId) {
                return false;
            }
            setItem((AnimationHelper) variable);
        }
        return true;
    }

    /**
     * Each setter follows the same order: hand the model to K0 with its local field id, store it,
     * set the model's low bit, then call q0 with the variable id that J0 maps to it and call I0.
     * The pairs are 0/307, 1/395, 4/176, 5/200, 6/146 and 7/396.
     */
    @Override
    public final void setTitleItem(NotificationDetailPresenter action) {
        K0(6, action);
        this.action = action;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        q0(146);
        I0();
    }

    /**
     * Bit 0x10 reruns the header colors, clickability and preview visibility.
     */
    @Override
    public final void setStatusItem(ExpandableDetailPresenter header) {
        K0(4, header);
        this.header = header;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        q0(176);
        I0();
    }

    /**
     * Bit 0x20 reruns the badge text and the selected-record check.
     */
    @Override
    public final void setBodyItem(NotificationListPresenter body) {
        K0(5, body);
        this.body = body;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        q0(200);
        I0();
    }

    /**
     * Bit 0x1 reruns the preview listener and preview visibility.
     */
    @Override
    public final void setActionItem(ServiceCountdownPage extra) {
        K0(0, extra);
        this.extra = extra;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        q0(307);
        I0();
    }

    /**
     * Bit 0x2 reruns every footer-derived value.
     */
    @Override
    public final void setFooterItem(FooterItemModel footer) {
        K0(1, footer);
        this.footer = footer;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        q0(395);
        I0();
    }

    /**
     * Bit 0x80 reruns the insets, animations and the avatar corner radius.
     */
    @Override
    public final void setItem(AnimationHelper item) {
        K0(7, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        q0(396);
        I0();
    }

    // Source ids are the ones given to the ClickDispatcher instances in the constructor.
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Card taps (1) and picture taps (2) open the footer's record through the header when both
        // exist. A badge tap (3) on a card that is not clickable first makes it clickable and
        // returns without opening; once the card is clickable, a badge tap opens the record like
        // the others. Any other id does nothing.
        FooterItemModel footerItem;
        ExpandableDetailPresenter statusItem;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    return;
                }
                footerItem = this.footer;
                statusItem = this.header;
                if (statusItem == null) {
                    return;
                }
                // This only enables card clicks; the next r0 pass then turns text selection off
                // and reruns the preview-visibility block.
                if (!statusItem.cardClickable) {
                    statusItem.setCardClickable(true);
                    return;
                }
                if (footerItem == null) {
                    return;
                }
            } else {
                footerItem = this.footer;
                statusItem = this.header;
                if (statusItem == null || footerItem == null) {
                    return;
                }
            }
        } else {
            footerItem = this.footer;
            statusItem = this.header;
            if (statusItem == null || footerItem == null) {
                return;
            }
        }
        statusItem.openRecord(footerItem.record);
    }
}
