/*
 * Binds a notification row made of an icon, three text views and a container by comparing a left
 * and a right NotificationRow. The left row supplies the icon and the texts, and the right row
 * decides whether the icon and two of the texts are shown. The AnimationHelper item and the
 * ExpandableDetailPresenter colors choose the text colors through a mute interpolation. Setters
 * and the G0 change callbacks set bits in dirtyFlags and request a rebind; executeBindings reads
 * the bits once and updates only the view groups whose masks intersect them.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.IconCompat;
import androidx.databinding.DataBindingComponent;

import com.mirotra.base.util.StringUtils;
import com.mirotra.np.R;

import animation.AnimationHelper;
import animation2.Interpolation;
import animation2.Animation;
import app.binding2.IconLoader;
import app.binding2.IconLoader2;
import app.binding2.ViewBindings;
import app.ml.spam.ExpandableDetailPresenter;
import app.ml.spam.ServiceCountdownPage;
import app.model.indicator.LazyBindingCache;
import app.notification3.NotificationListViewModel.NotificationRow;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.theme.ColorPair;

public final class RuleItemBinding3 extends ItemRowBinding {

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 128. Bits: 1
     * footer, 2 item, 4 item property 21 or its child source, 8 view model, 16 left row, 32 right
     * row, 64 view-model property 65, 128 full refresh.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout itemContainer;

    public RuleItemBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the 5 tagged views; the private constructor hands four of them to
        // ItemRowBinding and keeps the container itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private RuleItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[2], bindingComponent);

        // The tags used to locate the views are cleared once the views have been mapped.
        this.icon.setTag(null);
        this.itemContainer = (ConstraintLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Routes a change on observed slots 0 to 3 to its handler; the return value tells the caller
     * whether a rebind is due, and unknown slots return false.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeItemFooter((ServiceCountdownPage) object, fieldId);
            case 1:
                return onChangeItemRawChild((AnimationHelper) object, fieldId);
            case 2:
                return onChangeItemItemChildSource((LazyBindingCache) object, fieldId);
            case 3:
                return onChangeViewModel((ExpandableDetailPresenter) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Copying and clearing dirtyFlags under the lock lets changes that arrive during the pass
     * queue a further pass.
     */
    @Override
    public final void executeBindings() {

        boolean subtitleEmpty;
        boolean titleChanged;
        int subTitleColor;
        int titleColor;
        boolean leftItemIsNull;
        boolean rightItemIsNull;
        CharSequence subTitle, title, time;
        IconCompat rowIcon;
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        NotificationRow leftItem = this.leftItem;
        AnimationHelper item = this.item;
        NotificationRow rightItem = this.rightItem;
        ExpandableDetailPresenter viewModel = this.viewModel;

        // Mask 144 is the left row (16) plus full refresh (128); only then are the left row's
        // texts and icon read, and the local copy gains bit 2048 for a null row or 1024 otherwise.
        long leftDirty = dirtyFlags & 144;
        if (leftDirty != 0) {

            if (leftItem != null) {
                subTitle = leftItem.subtitle;
                title = leftItem.title;
                time = leftItem.timestamp;
                rowIcon = leftItem.icon;
            } else {
                rowIcon = null;
                subTitle = null;
                title = null;
                time = null;
            }

            leftItemIsNull = leftItem == null;

            if (leftDirty != 0) {
                if (leftItemIsNull) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }

        } else {
            rowIcon = null;
            leftItemIsNull = false;
            subTitle = null;
            title = null;
            time = null;
        }

        // Mask 206 covers the item, its child source or property 21, the view model, its property
        // 65 and full refresh; any of these recomputes both text colors.
        if ((dirtyFlags & 206) != 0) {

            LazyBindingCache childSource = item != null ? item.childSource : null;
            M0(2, childSource);
            ColorPair colorPair = viewModel != null ? viewModel.colors : null;

            // The mute interpolation comes from the item's child source, and without it both
            // colors fall back to 0.
            Interpolation muteInterpolation = childSource != null
                    ? (Animation) childSource.get(R.id.a_mute) : null;

            int preColor;
            int preMuteColor;
            int color;
            int muteColor;
            if (colorPair != null) {
                preColor = colorPair.secondaryTextColor;
                preMuteColor = colorPair.primaryTextColor;
                color = colorPair.fadedColor;
                muteColor = colorPair.accentColor;
            } else {
                color = 0;
                muteColor = 0;
                preColor = 0;
                preMuteColor = 0;
            }

            // The subtitle color blends secondaryTextColor toward fadedColor, and the title color
            // blends primaryTextColor toward accentColor, both by the same interpolation.
            if (muteInterpolation != null) {
                subTitleColor = muteInterpolation.blendArgb(preColor, color);
                titleColor = muteInterpolation.blendArgb(preMuteColor, muteColor);
            } else {
                subTitleColor = 0;
                titleColor = 0;
            }
        } else {
            subTitleColor = 0;
            titleColor = 0;
        }

        // Mask 176 adds the right row (32) to the left-row bits, so a change on either side
        // re-evaluates visibility; a non-null right row sets bit 256 in the local copy, and a null
        // one sets 512.
        long rightDirty = dirtyFlags & 176;
        if (rightDirty != 0) {

            rightItemIsNull = rightItem == null;

            if (rightDirty != 0) {
                if (rightItemIsNull) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }

        } else {
            rightItemIsNull = false;
        }

        // Titles are compared only for a non-null right row; the left title is read again here
        // because the left block may have been skipped.
        if ((dirtyFlags & 256) != 0) {

            CharSequence originTitle = rightItem != null ? rightItem.title : null;
            // Two null titles count as equal, and a null title compares as the empty string. For
            // example, "Mail" against "mail" gives titleChanged false, and "Mail" against null
            // gives true.
            if (leftItem != null) {
                title = leftItem.title;
            }

            // case-insensitive comparison of both titles
            titleChanged = !(originTitle == title ? true
                    : TextUtils.equals(originTitle == null ? "" : originTitle.toString().toLowerCase(),
                    title != null ? title.toString().toLowerCase() : ""));
        } else {
            titleChanged = false;
        }

        // Subtitle emptiness is checked only when bit 1024 is set, that is, when the left block
        // ran with a non-null left row.
        subtitleEmpty = (dirtyFlags & 1024) != 0 ? StringUtils.isEmpty(subTitle) : false;

        long rightVisibilityDirty = dirtyFlags & 176;
        // A missing right row forces the icon and texts visible; if neither row is dirty the flag
        // is reset, and the visibility block below is skipped as well.
        if (rightVisibilityDirty != 0) {
            if (rightItemIsNull) {
                titleChanged = true;
            }
        } else {
            titleChanged = false;
        }

        long leftVisibilityDirty = dirtyFlags & 144;
        // The container is shown only for a non-null left row with a non-empty subtitle; for
        // example, a subtitle of "" hides it.
        boolean containerVisible = leftVisibilityDirty != 0 ? !(leftItemIsNull ? true : subtitleEmpty) : false;
        if (leftVisibilityDirty != 0) {

            ImageView iconView = this.icon;
            // With no icon, the image view is cleared.
            if (rowIcon != null) {
                IconLoader2.loadIconAsync(iconView, new IconLoader(iconView, rowIcon));
            } else {
                iconView.setImageDrawable(null);
            }
            ViewBindings.setVisibleOrGone(this.itemContainer, containerVisible);

            // The title view shows the row's subtitle, the subtitle view its timestamp, and the
            // value view its title.
            TextViewBindingAdapter.setText(this.titleView, subTitle);
            TextViewBindingAdapter.setText(this.subtitleView, time);
            TextViewBindingAdapter.setText(this.valueView, title);

        }
        if (rightVisibilityDirty != 0) {

            // The icon, the subtitle view and the value view are visible exactly when the right
            // row is missing or its title differs from the left one ignoring case; the title view
            // is not touched here.
            ViewBindings.setVisibleOrGone(this.icon, titleChanged);
            ViewBindings.setVisibleOrGone(this.subtitleView, titleChanged);
            ViewBindings.setVisibleOrGone(this.valueView, titleChanged);

        }

        if ((dirtyFlags & 206) != 0) {

            // The title view takes the title color, while the subtitle and value views share the
            // subtitle color.
            this.titleView.setTextColor(titleColor);
            this.subtitleView.setTextColor(subTitleColor);
            this.valueView.setTextColor(subTitleColor);

        }
    }

    /**
     * There are no included layouts, so only this binding's own bits count.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 128 is part of masks 144, 206 and 176, so one full pass rewrites every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 128;
        }

        requestRebind();
    }

    /**
     * Id 307 (the footer) is cast and otherwise ignored, and the other known ids delegate to their
     * setters; unknown ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 307:

                ServiceCountdownPage countdownPage = (ServiceCountdownPage) variable;

                return true;

            case 163:

                NotificationRow notificationRow = (NotificationRow) variable;

                setLeftItem(notificationRow);
                return true;

            case 396:

                AnimationHelper animation = (AnimationHelper) variable;

                setItem(animation);
                return true;
            case 303:

                NotificationRow notificationRow2 = (NotificationRow) variable;

                setRightItem(notificationRow2);
                return true;

            case 176:

                ExpandableDetailPresenter detailPresenter = (ExpandableDetailPresenter) variable;

                setViewModel(detailPresenter);
                return true;

            default:
                return false;
        }
    }

    /**
     * Rows are not registered for observation, so changes inside a NotificationRow only appear
     * after this setter is called again.
     */
    @Override
    public final void setLeftItem(NotificationRow leftItem) {
        this.leftItem = leftItem;
        synchronized (this) {
            dirtyFlags |= 16;
        }

        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void setViewModel(ExpandableDetailPresenter viewModel) {
        // Registering in slot 3 delivers the view model's own property changes to
        // onChangeViewModel.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }

        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    public final void setRightItem(NotificationRow rightItem) {
        this.rightItem = rightItem;
        synchronized (this) {
            dirtyFlags |= 32;
        }

        notifyPropertyChanged(303);
        requestRebind();
    }

    @Override
    public final void setItem(AnimationHelper item) {
        // Registering in slot 1 delivers the item's changes to onChangeItemRawChild.
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 2;
        }

        notifyPropertyChanged(396);
        requestRebind();
    }

    private boolean onChangeItemFooter(ServiceCountdownPage footer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemRawChild(AnimationHelper rawChild, int fieldId) {
        // Field id 0 marks the whole item (bit 2); property 21 marks bit 4, which only the color
        // mask 206 reads.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 21) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
    }

    private boolean onChangeItemItemChildSource(LazyBindingCache cache, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModel(ExpandableDetailPresenter viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 65) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
    }

    /**
     * The body is empty, so a footer passed here has no effect on the views.
     */
    @Override
    public final void setFooter(ServiceCountdownPage serviceCountdownPage) {

    }
}
