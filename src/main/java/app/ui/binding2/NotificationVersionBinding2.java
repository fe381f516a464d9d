/*
 * Binds a panel of five included message rows to a header, an animation helper and a content
 * presenter. The header's list model supplies up to five rows, dealt so that neighbouring children
 * share a row. The helper supplies interpolations that blend the content colours into the panel
 * background. The setters and G0 raise bits in mDirtyFlags under the lock. r0 copies and clears
 * them, pushes only the affected values into the children, then calls s0 on each child. B0 and D0
 * also pass through to all five children, so a child's pending state makes this binding's B0
 * return true.
 */
package app.ui.binding2;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import app.binding2.ViewBindings;
import app.ml.spam.ExpandableDetailPresenter;
import app.ml.spam.ServiceCountdownPage;
import app.model.indicator.LazyBindingCache;
import app.notification3.NotificationListViewModel;
import app.theme.ColorPair;

import com.mirotra.np.R;

import java.util.List;

public final class NotificationVersionBinding2 extends PanelBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    public final ItemRowBinding mItemFive;
    public final ItemRowBinding mItemFour;
    public final ItemRowBinding mItemOne;
    public final ItemRowBinding mItemThree;
    public final ItemRowBinding mItemTwo;
    public final LinearLayout mRootLayout;

    /**
     * Bits: 0x1 header, 0x2 item, 0x4 header field 188 or list model object, 0x8 item field 21 or
     * child indicators, 0x10 content, 0x20 list model field 165, 0x40 content field 65, 0x80 first
     * pass.
     */
    public long mDirtyFlags;

    static {
        // Slot 0, the root, lists five copies of the same row layout name and id, paired with
        // slots 1 to 5. The constructor casts those slots to the five ItemRowBinding fields.
        sIncludes.a(0, new String[]{"rv_notification_version_style_message_item", "rv_notification_version_style_message_item", "rv_notification_version_style_message_item", "rv_notification_version_style_message_item", "rv_notification_version_style_message_item"}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.rv_notification_version_style_message_item, R.layout.rv_notification_version_style_message_item, R.layout.rv_notification_version_style_message_item, R.layout.rv_notification_version_style_message_item, R.layout.rv_notification_version_style_message_item});
    }

    public NotificationVersionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.F0(bindingComponent, view, 6, sIncludes, null));
    }

    private NotificationVersionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(view, bindingComponent);
        mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        mRootLayout = (LinearLayout) objArr[0];
        mRootLayout.setTag(null);
        // Each child's k field is pointed at this binding, with a guard for null slots.
        mItemOne = (ItemRowBinding) objArr[1];
        if (mItemOne != null) {
            mItemOne.k = this;
        }
        mItemTwo = (ItemRowBinding) objArr[2];
        if (mItemTwo != null) {
            mItemTwo.k = this;
        }
        mItemThree = (ItemRowBinding) objArr[3];
        if (mItemThree != null) {
            mItemThree.k = this;
        }
        mItemFour = (ItemRowBinding) objArr[4];
        if (mItemFour != null) {
            mItemFour.k = this;
        }
        mItemFive = (ItemRowBinding) objArr[5];
        if (mItemFive != null) {
            mItemFive.k = this;
        }
        view.setTag(R.id.dataBinding, this);
        // Runs last, so every child field is assigned before D0 calls D0 on each of them.
        D0();
    }

    /**
     * Local fields 0 to 4 are the header, item, list model, child indicators and content. Ids 2
     * and 3 are the slots that r0 passes to K0 and M0 for the objects it reads off the header and
     * the item.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0:
            return onChangeHeader((ServiceCountdownPage) object, fieldId);
        case 1:
            return onChangeItem((AnimationHelper) object, fieldId);
        case 2:
            return onChangeHeaderBindViewModel((NotificationListViewModel) object, fieldId);
        case 3:
            return onChangeItemChildIndicators((LazyBindingCache) object, fieldId);
        case 4:
            return onChangeContent((ExpandableDetailPresenter) object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Field 188 raises 0x4, the same bit as the list model's own object change, so both refresh
     * visibility and rows.
     */
    private boolean onChangeHeader(ServiceCountdownPage serviceCountdownPage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 188) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 21 shares 0x8 with the child-indicator object, and both feed only the background
     * colour mask 218.
     */
    private boolean onChangeItem(AnimationHelper animationHelper, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 165 raises 0x20, which is in the rows mask 165 but not the visibility mask 133. A
     * changed item list therefore re-deals the rows without touching visibility.
     */
    private boolean onChangeHeaderBindViewModel(NotificationListViewModel notificationListViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 165) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemChildIndicators(LazyBindingCache lazyBindingCache, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 65 raises 0x40, which only the background colour mask 218 uses.
     */
    private boolean onChangeContent(ExpandableDetailPresenter expandableMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes ids 307, 396 and 176 to the matching setter; any other id returns false.
     */
    @Override
    public final boolean J0(int variableId, Object obj) {
        boolean result = true;
        if (307 == variableId) {
            setHeader((ServiceCountdownPage) obj);
        } else if (396 == variableId) {
            setItem((AnimationHelper) obj);
        } else if (176 == variableId) {
            setContent((ExpandableDetailPresenter) obj);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Each of the three setters follows the same order: pass the value and its G0 slot to K0,
     * store it, raise its bit, then call q0 with the variable id and I0.
     */
    @Override
    public final void setItem(AnimationHelper animationHelper) {
        K0(1, animationHelper);
        this.item = animationHelper;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        q0(396);
        I0();
    }

    @Override
    public final void setContent(ExpandableDetailPresenter expandableMessage) {
        K0(4, expandableMessage);
        this.content = expandableMessage;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        q0(176);
        I0();
    }

    @Override
    public final void setHeader(ServiceCountdownPage serviceCountdownPage) {
        K0(0, serviceCountdownPage);
        this.header = serviceCountdownPage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        q0(307);
        I0();
    }

    /**
     * Masks: 165 rows, 133 visibility, 218 background, 130 child items, 144 child view models, 129
     * child footers. 0x80 is in every mask, so the first pass applies them all.
     */
    @Override
    public final void r0() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceCountdownPage header = this.header;
        AnimationHelper animationHelper = this.item;
        ExpandableDetailPresenter content = this.content;
        long rowsDirty = 165 & j;
        NotificationListViewModel.NotificationRow rowOne;
        NotificationListViewModel.NotificationRow rowTwo;
        NotificationListViewModel.NotificationRow rowThree;
        NotificationListViewModel.NotificationRow rowFour;
        NotificationListViewModel.NotificationRow rowFive;
        boolean visible;
        // Entered for changes to the header, header field 188, the list model or its item list.
        // The list model read here goes to K0 under slot 2, even when it is null.
        if (rowsDirty != 0) {
            NotificationListViewModel notificationList;
            if (header != null) {
                notificationList = header.listModel;
            } else {
                notificationList = null;
            }
            K0(2, notificationList);
            // Visible exactly when the header carries a list model.
            if ((j & 133) != 0 && notificationList != null) {
                visible = true;
            } else {
                visible = false;
            }
            List<NotificationListViewModel.NotificationRow> items;
            if (notificationList != null) {
                items = notificationList.items;
            } else {
                items = null;
            }
            // z0 is called with indices 0 to 4 on the list; with no list, all five rows stay null.
            if (items != null) {
                rowOne = (NotificationListViewModel.NotificationRow) ViewDataBinding.z0(0, items);
                rowThree = (NotificationListViewModel.NotificationRow) ViewDataBinding.z0(2, items);
                rowFive = (NotificationListViewModel.NotificationRow) ViewDataBinding.z0(4, items);
                rowTwo = (NotificationListViewModel.NotificationRow) ViewDataBinding.z0(1, items);
                rowFour = (NotificationListViewModel.NotificationRow) ViewDataBinding.z0(3, items);
            } else {
                rowOne = null;
                rowTwo = null;
                rowThree = null;
                rowFour = null;
                rowFive = null;
            }
        } else {
            visible = false;
            rowOne = null;
            rowTwo = null;
            rowThree = null;
            rowFour = null;
            rowFive = null;
        }
        long colorDirty = j & 218;
        int backgroundColor;
        // Entered for item, child-indicator, content or first-pass changes. childIndicators goes
        // to M0 under slot 3, even when null.
        if (colorDirty != 0) {
            LazyBindingCache childIndicators;
            if (animationHelper != null) {
                childIndicators = animationHelper.childSource;
            } else {
                childIndicators = null;
            }
            M0(3, childIndicators);
            ColorPair colors;
            if (content != null) {
                colors = content.colors;
            } else {
                colors = null;
            }
            Interpolation muteInterpolation;
            Interpolation expandInterpolation;
            if (childIndicators != null) {
                muteInterpolation = (Animation) childIndicators.get(R.id.a_mute);
                expandInterpolation = (Animation) childIndicators.get(R.id.a_n_detail_expand_slow);
            } else {
                expandInterpolation = null;
                muteInterpolation = null;
            }
            int startColor;
            int endColor;
            if (colors != null) {
                startColor = colors.dominantColor;
                endColor = colors.surfaceColor;
            } else {
                endColor = 0;
                startColor = 0;
            }
            // Two-step blend: the mute interpolation blends dominantColor with surfaceColor, then
            // the slow expand interpolation blends that result with the root's backgroundMuted
            // colour. Without colours, both inputs of the first step are 0. Without the expand
            // interpolation, the background is 0, a fully transparent ColorDrawable.
            int mutedColor = muteInterpolation != null ? muteInterpolation.blendArgb(startColor, endColor) : 0;
            if (expandInterpolation != null) {
                backgroundColor = expandInterpolation.blendArgb(mutedColor, ViewDataBinding.w0(R.color.backgroundMuted, mRootLayout));
            } else {
                backgroundColor = 0;
            }
        } else {
            backgroundColor = 0;
        }
        if ((j & 133) != 0) {
            ViewBindings.setVisibleOrGone(mRootLayout, visible);
        }
        if (colorDirty != 0) {
            mRootLayout.setBackground(new ColorDrawable(backgroundColor));
        }
        if ((j & 130) != 0) {
            mItemOne.setItem(animationHelper);
            mItemTwo.setItem(animationHelper);
            mItemThree.setItem(animationHelper);
            mItemFour.setItem(animationHelper);
            mItemFive.setItem(animationHelper);
        }
        if ((j & 144) != 0) {
            mItemOne.setViewModel(content);
            mItemTwo.setViewModel(content);
            mItemThree.setViewModel(content);
            mItemFour.setViewModel(content);
            mItemFive.setViewModel(content);
        }
        if ((j & 129) != 0) {
            mItemOne.setFooter(header);
            mItemTwo.setFooter(header);
            mItemThree.setFooter(header);
            mItemFour.setFooter(header);
            mItemFive.setFooter(header);
        }
        // Rows are dealt in overlapping pairs: row n is the left item of child n and the right
        // item of child n+1. Example: with rows a to e, child one gets left a, child two gets
        // right a and left b, and child five gets right d and left e. Child one never receives a
        // right item.
        if (rowsDirty != 0) {
            mItemOne.setLeftItem(rowOne);
            mItemTwo.setRightItem(rowOne);
            mItemTwo.setLeftItem(rowTwo);
            mItemThree.setRightItem(rowTwo);
            mItemThree.setLeftItem(rowThree);
            mItemFour.setRightItem(rowThree);
            mItemFour.setLeftItem(rowFour);
            mItemFive.setRightItem(rowFour);
            mItemFive.setLeftItem(rowFive);
        }
        // Called on all five children on every pass, whatever bits were set.
        mItemOne.s0();
        mItemTwo.s0();
        mItemThree.s0();
        mItemFour.s0();
        mItemFive.s0();
    }

    /**
     * Checks its own bits first, then each child in order, and stops at the first one with pending
     * work.
     */
    @Override
    public final boolean B0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mItemOne.B0()) {
            return true;
        }
        if (mItemTwo.B0()) {
            return true;
        }
        if (mItemThree.B0()) {
            return true;
        }
        if (mItemFour.B0()) {
            return true;
        }
        if (mItemFive.B0()) {
            return true;
        }
        return false;
    }

    /**
     * Seeds 0x80, then calls D0 on each child before I0.
     */
    @Override
    public final void D0() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        mItemOne.D0();
        mItemTwo.D0();
        mItemThree.D0();
        mItemFour.D0();
        mItemFive.D0();
        I0();
    }

}
