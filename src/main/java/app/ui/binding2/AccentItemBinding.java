/*
 * Binds an ItemState row to a frame that holds an icon, a spacer, a title and a subtitle, and
 * recolors it from an AnimationHelper's color cache. Change callbacks in G0 and the two setters
 * only OR bits into dirtyFlags. r0 later takes a snapshot of those bits, clears them under the
 * object's lock and applies only the view updates whose bit groups are set. Each watched source
 * owns one bit: subtitle 0x1, screen model 0x2, enabled 0x4, visible 0x8, title 0x10, child cache
 * 0x20, checked 0x40, click listener 0x80, panel model 0x100 and full refresh 0x200. D0 seeds
 * 0x200, which lies in every mask r0 tests, so the first pass touches every view.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import app.binding.ItemState;
import app.binding2.ViewBindings;
import app.model.indicator.LazyBindingCache;

public final class AccentItemBinding extends DetailBaseBinding {
    /**
     * Root frame; its background tint follows the color picked from the cache.
     */
    public final FrameLayout frameLayout;
    /**
     * Starts with all bits set, but the constructor's D0 call replaces this with 0x200 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout containerLayout;
    public final ImageView iconView;
    public final Space spacerView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Passes 6 to F0 and hands the returned array to the private constructor, which reads slots 0
     * through 5.
     */
    public AccentItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.F0(component, view, 6, null, null));
    }

    // Takes the views mapped once from the layout root.
    private AccentItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The cast order fixes which array slot becomes which view, so slots 0 to 5 must match the
        // layout's order.
        super(view, component);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.spacerView = (Space) bindings[3];
        this.spacerView.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[5];
        this.subtitleView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after every view field is assigned, so the first pass never sees an unset
        // view.
        this.D0();
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        // Never changes; each false result is returned directly.
        boolean handled = true;
        switch (localFieldId) {
            default: {
                return false;
            }
            case 7: {
                ObservableField field = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                    return handled;
                }
            }
            case 6: {
                ObservableBoolean field = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                    return handled;
                }
            }
            case 5: {
                LazyBindingCache childSource = (LazyBindingCache) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                    return handled;
                }
            }
            case 4: {
                ObservableField field = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                    return handled;
                }
            }
            case 3: {
                ObservableBoolean field = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                    return handled;
                }
            }
            case 2: {
                ObservableBoolean field = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                    return handled;
                }
            }
            case 1: {
                AnimationHelper screenModel = (AnimationHelper) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return handled;
                    }
                }
                // Property 21 of the screen model marks the child-cache bit 0x20 rather than 0x2,
                // so a cache change re-runs the color block.
                if (fieldId == 21) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        return handled;
                    }
                }
                return false;
            }
            case 0: {
                ObservableField field = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return handled;
                }
            }
        }
    }

    @Override
    public final void r0() {
        long flags;
        // Taking the snapshot and clearing in one locked step means bits set by another thread
        // during the pass stay in dirtyFlags for the next pass, and B0 reports them.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AnimationHelper screenModel = this.screenModel;
        ItemState itemState = this.panelModel;
        LazyBindingCache childSource = null;
        // 0x362 covers the screen model, child cache, checked, panel model and refresh bits; any
        // of them may change the cache reference. A null screen model leaves childSource null, and
        // that null is still passed to M0 with slot 5.
        if ((flags & 0x362L) != 0L) {
            if (screenModel != null) {
                childSource = screenModel.childSource;
            }
            this.M0(5, childSource);
        }
        CharSequence subtitle = null;
        boolean subtitleVisible = false;
        boolean spacerVisible = false;
        CharSequence title = null;
        int subtitleTextColor = 0;
        int iconTint = 0;
        int subtitleTint = 0;
        int backgroundTint = 0;
        boolean enabled = false;
        boolean clickable = false;
        int titleTextColor = 0;
        // Inside this block a null itemState or a null field leaves each value at its default,
        // e.g. a null panel model hides the subtitle and the icon, and shows the spacer.
        if ((flags & 0x3FFL) != 0L) {
            if ((flags & 0x301L) != 0L) {
                ObservableField subtitleField = itemState != null ? itemState.subtitle : null;
                this.K0(0, subtitleField);
                if (subtitleField != null) {
                    subtitle = (CharSequence) subtitleField.b;
                }
                // TextUtils.isEmpty treats null and "" alike, so the subtitle is hidden in both
                // cases.
                subtitleVisible = !TextUtils.isEmpty(subtitle);
            }
            if ((flags & 0x304L) != 0L) {
                ObservableBoolean enabledField = itemState != null ? itemState.enabled : null;
                this.K0(2, enabledField);
                if (enabledField != null) {
                    enabled = enabledField.b;
                }
                spacerVisible = !enabled;
            }
            // Clickability comes from the item's visible field; 0x388 includes the click-listener
            // bit 0x80, so a listener change alone also reaches this block.
            if ((flags & 0x388L) != 0L) {
                ObservableBoolean visibleField = itemState != null ? itemState.visible : null;
                this.K0(3, visibleField);
                if (visibleField != null) {
                    clickable = visibleField.b;
                }
                // 0x800 marks that the click listener is needed, 0x400 that it is not.
                if (clickable) {
                    flags |= 0x800L;
                } else {
                    flags |= 0x400L;
                }
            }
            if ((flags & 0x310L) != 0L) {
                ObservableField titleField = itemState != null ? itemState.title : null;
                this.K0(4, titleField);
                if (titleField != null) {
                    title = (CharSequence) titleField.b;
                }
            }
            if ((flags & 0x362L) != 0L) {
                ObservableBoolean checkedField = itemState != null ? itemState.checked : null;
                this.K0(6, checkedField);
                // With no screen model the index is 0; a null cache or a null entry leaves all
                // five colors at 0, and those zeros are still applied below.
                int index = screenModel != null ? screenModel.observe(checkedField) : 0;
                Animation color = childSource != null ? (Animation) childSource.get(index) : null;
                if (color != null) {
                    backgroundTint = color.withAlpha(ViewDataBinding.w0(R.color.typo_text_accent, this.frameLayout));
                    // Takes white and accent in the opposite order from the title and icon lines.
                    subtitleTextColor = color.blendArgb(ViewDataBinding.w0(R.color.white, this.subtitleView), ViewDataBinding.w0(R.color.typo_text_accent, this.subtitleView));
                    iconTint = color.blendArgb(ViewDataBinding.w0(R.color.typo_text_accent, this.iconView), ViewDataBinding.w0(R.color.white, this.iconView));
                    titleTextColor = color.blendArgb(ViewDataBinding.w0(R.color.typo_text_accent, this.titleView), ViewDataBinding.w0(R.color.white, this.titleView));
                    subtitleTint = color.blendArgb(ViewDataBinding.w0(R.color.typo_text_accent, this.subtitleView), ViewDataBinding.w0(R.color.white, this.subtitleView));
                }
            }
        }
        View.OnClickListener onClickListener = null;
        // Bit 0x800 is set only by the block above when clickable is true. Example: a new listener
        // sets 0x80, the 0x388 block reads visible as true, sets 0x800, and the listener is read
        // here.
        if ((flags & 0x800L) != 0L) {
            ObservableField clickListenerField = itemState != null ? itemState.clickListener : null;
            this.K0(7, clickListenerField);
            if (clickListenerField != null) {
                onClickListener = (View.OnClickListener) clickListenerField.b;
            }
        }
        // Clears the listener when the item is not clickable or its group is not dirty, so a
        // listener read here never gets attached to a non-clickable row.
        if ((flags & 0x388L) == 0L || !clickable) {
            onClickListener = null;
        }
        if ((flags & 0x362L) != 0L) {
            // The tint lists are set only when ViewDataBinding.l is at least 21; the two text
            // colors below are set either way.
            if (ViewDataBinding.l >= 21) {
                this.frameLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
                this.iconView.setImageTintList(ColorStateList.valueOf(iconTint));
                this.subtitleView.setBackgroundTintList(ColorStateList.valueOf(subtitleTint));
            }
            this.titleView.setTextColor(titleTextColor);
            this.subtitleView.setTextColor(subtitleTextColor);
        }
        if ((flags & 0x388L) != 0L) {
            View container = this.containerLayout;
            container.setOnClickListener(onClickListener);
            container.setClickable(clickable);
        }
        // The icon and the spacer always switch together, so they can never both be visible.
        if ((flags & 0x304L) != 0L) {
            ViewBindings.setVisibleOrGone(this.iconView, enabled);
            ViewBindings.setVisibleOrGone(this.spacerView, spacerVisible);
        }
        if ((flags & 0x310L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Visibility and text are set together from the same snapshot, so an empty subtitle is
        // both hidden and cleared.
        if ((flags & 0x301L) != 0L) {
            ViewBindings.setVisibleOrGone(this.subtitleView, subtitleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void D0() {
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        this.I0();
    }

    @Override
    public final boolean J0(int variableId, Object object) {
        if (396 == variableId) {
            this.setScreenModel((AnimationHelper) object);
            return true;
        }
        if (395 != variableId) {
            return false;
        }
        this.setPanelModel((ItemState) object);
        return true;
    }

    @Override
    public final void setPanelModel(ItemState itemState) {
        this.panelModel = itemState;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.q0(395);
        this.I0();
    }

    @Override
    public final void setScreenModel(AnimationHelper screenModel) {
        this.K0(1, screenModel);
        this.screenModel = screenModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.q0(396);
        this.I0();
    }
}
