/*
 * Binds one tab cell (a clickable root frame with a background view, an icon and a label) to a
 * CardItem, a TabStyle and an AnimationHelper. Setters and G0 OR bits into mDirtyFlags, one per
 * variable or observed item field; r0 snapshots and clears those bits under the lock, then
 * recomputes and writes only values whose masks intersect the snapshot. Bit 0x1000, set by D0,
 * lies in every mask, so it forces a full rebind. Animated values come from Animation entries in
 * the helper's childSource cache at indices tabItem.width and tabItem.height, optionally merged
 * with the item's own style animation.
 */
package app.preference.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import animation2.InterpolatorType;
import app.color.support.ColorUtils;
import app.model.indicator.LazyBindingCache;
import align.TabStyle;
import item.CardItem;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TabItemBinding extends TabBarBinding {
    /**
     * Pending-change bits: 0x1 item, 0x2 cache, 0x4 state, 0x8 style, 0x10 to 0x800 single item
     * fields reported through G0, 0x1000 full rebind.
     */
    public long mDirtyFlags;
    public final View background;
    public final ImageView iconView;
    public final TextView labelView;

    public TabItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.F0(dataBindingComponent, view, 5, null, null));
    }

    /**
     * F0 entries: 0 outer frame, 1 root, 2 background, 3 icon, 4 label, matching the count 5
     * requested above; tags are nulled and the view is tagged with this binding before D0 marks
     * everything dirty.
     */
    private TabItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (FrameLayout) objArr[1]);
        mDirtyFlags = -1L;
        root.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        background = (View) objArr[2];
        background.setTag(null);
        iconView = (ImageView) objArr[3];
        iconView.setTag(null);
        labelView = (TextView) objArr[4];
        labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        D0();
    }

    /**
     * Turns a change on observed object localFieldId into dirty bits and returns whether it was
     * recognized; indices 0, 1 and 2 are the ones passed to K0 and M0 in the setters and r0.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object variable) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                // Each item field id gets its own bit so r0 redoes only dependent work: id 366
                // sets 0x800, which only masks 8183 and 6145 contain, so just the label text is
                // reread and set. Unknown ids return false with flags untouched.
                CardItem tabItem = (CardItem) variable;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else if (fieldId == 215) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else if (fieldId == 297) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else if (fieldId == 323) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else if (fieldId == 2) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else if (fieldId == 132) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else if (fieldId == 340) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else if (fieldId == 101) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else if (fieldId == 366) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else {
                    return result;
                }
                result = true;
                break;
            // A cache change marks 0x2, which every animation-derived mask in r0 contains.
            case 1:
                LazyBindingCache lazyBindingCache = (LazyBindingCache) variable;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    result = true;
                }
                break;
            case 2:
                AnimationHelper animationHelper = (AnimationHelper) variable;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    result = true;
                } else if (fieldId == 21) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    result = true;
                }
                break;
        }
        return result;
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing inside the lock means changes arriving during the rebind set
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardItem tabItem = this.tabItem;
        TabStyle tabStyle = this.tabStyle;
        AnimationHelper tabState = this.tabState;
        // Whatever a skipped or null branch leaves in these defaults is what the later view writes
        // apply.
        int position = 0;
        int accentColor = 0;
        int backgroundTint = 0;
        int offset = 0;
        int transitionIndex = 0;
        Drawable iconDrawable = null;
        String labelText = null;
        View.OnClickListener itemClick = null;
        Drawable backgroundDrawable = null;
        float iconScale = 0.0F;
        float iconAlpha = 0.0F;
        float iconTranslationY = 0.0F;
        float labelAlpha = 0.0F;
        float labelScale = 0.0F;
        float labelTranslationY = 0.0F;
        float backgroundAlpha = 0.0F;
        int iconColor = 0;
        int labelColor = 0;
        // Mask 8183 omits only 0x8, so a style-only change skips all item reads; since every later
        // mask but 4104 also lacks 0x8, only the root background is rewritten.
        if ((dirtyFlags & 8183) != 0) {
            if (((dirtyFlags & 5223) != 0) && tabItem != null) {
                position = tabItem.width;
            }
            if ((dirtyFlags & 4327) != 0) {
                if (tabItem != null) {
                    accentColor = tabItem.color;
                }
                // The tint needs only the accent color, so it is rebuilt just for bits 0x1, 0x80
                // or 0x1000, passing 0.12 to ColorUtils.withAlpha.
                if ((dirtyFlags & 4225) != 0) {
                    backgroundTint = ColorUtils.withAlpha(0.12F, accentColor);
                }
            }
            if ((dirtyFlags & 4609) != 0) {
                dirtyFlags |= 8192;
            }
            if (((dirtyFlags & 4353) != 0) && tabItem != null) {
                iconDrawable = tabItem.icon;
            }
            if (((dirtyFlags & 5351) != 0) && tabItem != null) {
                offset = tabItem.padding;
                transitionIndex = tabItem.height;
            }
            if (((dirtyFlags & 6145) != 0) && tabItem != null) {
                labelText = tabItem.label;
            }
            if (((dirtyFlags & 4113) != 0) && tabItem != null) {
                itemClick = tabItem.clickListener;
            }
        }
        // Null style and ordinals other than 1, 2 and 3 use the base ripple; 1 and 2 pick the
        // _left and _right drawables, and 3 leaves the drawable null, so the root background is
        // set to null.
        if ((dirtyFlags & 4104) != 0) {
            Context context = e.getContext();
            if (tabStyle == null) {
                backgroundDrawable = AppCompatResources.getDrawable(context, R.drawable._bg_tab_item_ripple);
            } else {
                switch (tabStyle.ordinal()) {
                    case 1:
                        backgroundDrawable = AppCompatResources.getDrawable(context, R.drawable._bg_tab_item_ripple_left);
                        break;
                    case 2:
                        backgroundDrawable = AppCompatResources.getDrawable(context, R.drawable._bg_tab_item_ripple_right);
                        break;
                    case 3:
                        break;
                    default:
                        backgroundDrawable = AppCompatResources.getDrawable(context, R.drawable._bg_tab_item_ripple);
                        break;
                }
            }
        }

        // Everything in this block reads the helper's cache; values stay 0 when tabState or a
        // looked-up entry is null.
        if ((dirtyFlags & 5351) != 0) {
            float iconOffset = 0.0F;
            // The icon offset is the helper's 12 dp conversion negated; with no tabState it is 0.
            if ((dirtyFlags & 5127) != 0) {
                float fakeOutset = 0.0F;
                if (tabState != null) {
                    fakeOutset = tabState.dpToPx(12.0F);
                }
                iconOffset = -fakeOutset;
            }
            float labelShift = 0.0F;
            float oneDp = 0.0F;
            float labelBaseOffset = 0.0F;
            float labelLift = 0.0F;
            // Label offsets use 15, 1 and 8 dp conversions, and labelLift is the negated 1 dp
            // value.
            if ((dirtyFlags & 5223) != 0) {
                if (tabState != null) {
                    labelShift = tabState.dpToPx(15.0F);
                    oneDp = tabState.dpToPx(1.0F);
                    labelBaseOffset = tabState.dpToPx(8.0F);
                }
                labelLift = -oneDp;
            }
            LazyBindingCache activeSource = null;
            if (tabState != null) {
                activeSource = tabState.childSource;
            }
            // The cache is re-read from tabState each pass; index 1 here matches case 1 in G0.
            M0(1, activeSource);
            float baseLabelScale = 0.0F;
            float labelOffset = 0.0F;
            if ((dirtyFlags & 5223) != 0) {
                Interpolation current = null;
                if (activeSource != null) {
                    // The entry at tabItem.width drives icon alpha, translation and scale, label
                    // alpha, and the base label scale and shift; with no entry, baseLabelScale
                    // stays 0.
                    current = (Animation) activeSource.get(position);
                }
                if (((dirtyFlags & 5127) != 0) && current != null) {
                    iconAlpha = current.blendInts(1, 0);
                    iconTranslationY = current.blendIntFloat(0, iconOffset);
                    labelAlpha = current.blendToOne(0.8D);
                    iconScale = current.blendToOne(0.6D);
                }
                float labelShiftProgress = 0.0F;
                if (current != null) {
                    labelShiftProgress = current.blendFloatInt(labelShift, 0);
                    baseLabelScale = current.blendToOne(1.4D);
                }
                labelOffset = labelBaseOffset + labelShiftProgress;
            }
            // A second entry, at tabItem.height and re-keyed with tabItem.padding, drives the
            // colors, label lift and scale, and background alpha.
            Animation transition = null;
            if (activeSource != null) {
                transition = (Animation) activeSource.get(transitionIndex);
            }
            Animation resolvedAnimation = null;
            if (transition != null) {
                resolvedAnimation = transition.withId(offset);
            }
            if (tabItem != null) {
                // Merge with the item's own animation when its factor is not neutral
                Animation itemAnimation = (Animation) tabItem.style.childSource.get(tabItem.width);
                // Fractions multiply: an item fraction of 0.5 with a resolved 0.8 gives the
                // combined animation 0.4, while exactly 1.0 keeps resolvedAnimation unchanged.
                if (itemAnimation.getFraction() != 1.0F && resolvedAnimation != null) {
                    Animation combined = itemAnimation.withId(resolvedAnimation);
                    float factor = itemAnimation.getFraction();
                    combined.setFraction(resolvedAnimation.getFraction() * factor);
                    resolvedAnimation = combined;
                }
            } else {
                // With no item, iconColor, labelColor and backgroundAlpha stay 0 and labelScale
                // becomes baseLabelScale times 0.
                resolvedAnimation = null;
            }
            if (((dirtyFlags & 4327) != 0) && resolvedAnimation != null) {
                // Both colors blend from the value w0 returns for typo_primary_text on each view
                // toward the item's accent color.
                iconColor = resolvedAnimation.blendArgb(ViewDataBinding.w0(R.color.typo_primary_text, iconView), accentColor);
                labelColor = resolvedAnimation.blendArgb(ViewDataBinding.w0(R.color.typo_primary_text, labelView), accentColor);
            }
            if ((dirtyFlags & 5223) != 0) {
                float lift = 0.0F;
                float scaleFactor = 0.0F;
                if (resolvedAnimation != null) {
                    lift = resolvedAnimation.blendIntFloat(0, labelLift);
                    scaleFactor = resolvedAnimation.blendToOne(1.05D);
                }
                labelTranslationY = labelOffset + lift;
                // Scale multiplies both entries' results, so 1.2 and 1.05 give 1.26; the
                // translation adds the resolved entry's share of the negative 1 dp to labelOffset.
                labelScale = baseLabelScale * scaleFactor;
            }
            if ((dirtyFlags & 4199) != 0) {
                Interpolation accelerated = null;
                if (resolvedAnimation != null) {
                    // Background alpha blends 0 to 1 through the copy returned by withInterpolator
                    // with Accelerate, not through resolvedAnimation directly.
                    accelerated = resolvedAnimation.withInterpolator(InterpolatorType.Accelerate);
                }
                if (accelerated != null) {
                    backgroundAlpha = accelerated.blendInts(0, 1);
                }
            }
        }
        // Each view write runs only when its mask matches the snapshot, so unchanged properties
        // are not reapplied.
        if ((dirtyFlags & 4113) != 0) {
            root.setOnClickListener(itemClick);
        }
        if ((dirtyFlags & 4104) != 0) {
            root.setBackground(backgroundDrawable);
        }
        if ((dirtyFlags & 4199) != 0) {
            if (ViewDataBinding.l >= 11) {
                background.setAlpha(backgroundAlpha);
            }
        }
        if ((dirtyFlags & 4225) != 0) {
            if (ViewDataBinding.l >= 21) {
                background.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
            }
        }

        if ((dirtyFlags & 4353) != 0) {
            iconView.setImageDrawable(iconDrawable);
        }
        if ((dirtyFlags & 4609) != 0) {
            if (ViewDataBinding.l >= 23) {
                iconView.refreshDrawableState();
            }
        }
        // Icon tint and label color share mask 4327 because both come from blends against
        // accentColor.
        if ((dirtyFlags & 4327) != 0) {
            if (ViewDataBinding.l >= 21) {
                iconView.setImageTintList(ColorStateList.valueOf(iconColor));
            }
            labelView.setTextColor(labelColor);
        }
        if ((dirtyFlags & 5127) != 0) {
            if (ViewDataBinding.l >= 11) {
                iconView.setScaleX(iconScale);
                iconView.setScaleY(iconScale);
                iconView.setAlpha(iconAlpha);
                iconView.setTranslationY(iconTranslationY);
                labelView.setAlpha(labelAlpha);
            }
        }
        // Label text depends only on the item and its field 366 (0x800).
        if ((dirtyFlags & 6145) != 0) {
            TextViewBindingAdapter.setText(labelView, labelText);
        }
        if ((dirtyFlags & 5223) != 0) {
            if (ViewDataBinding.l >= 11) {
                labelView.setScaleX(labelScale);
                labelView.setScaleY(labelScale);
                labelView.setTranslationY(labelTranslationY);
            }
        }
    }

    /**
     * True while any bit is pending, including before the first r0.
     */
    @Override
    public final boolean B0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces rather than ORs the flags with 0x1000; that bit is in every mask in r0, so all
     * values are recomputed and written.
     */
    @Override
    public final void D0() {
        synchronized (this) {
            mDirtyFlags = 0x1000;
        }
        I0();
    }

    /**
     * Routes ids 395, 356 and 396 to the matching setters, the same ids each setter passes to q0;
     * any other id returns false.
     */
    @Override
    public final boolean J0(int variableId, Object variable) {
        boolean variableSet = true;
        if (395 == variableId) {
            setTabItem((CardItem) variable);
        } else if (356 == variableId) {
            setTabStyle((TabStyle) variable);
        } else if (396 == variableId) {
            setTabState((AnimationHelper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Unlike the other setters, the style is not passed to K0, so no G0 case covers it and only
     * this setter sets 0x8.
     */
    @Override
    public final void setTabStyle(TabStyle tabStyle) {
        this.tabStyle = tabStyle;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        q0(356);
        I0();
    }

    @Override
    public final void setTabItem(CardItem tabItem) {
        // K0 receives the new item before the field is assigned, under index 0, the case G0
        // handles for item fields.
        K0(0, tabItem);
        this.tabItem = tabItem;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        q0(395);
        I0();
    }

    @Override
    public final void setTabState(AnimationHelper tabState) {
        // Index 2 matches G0's case 2; bit 0x4 sits in every animation-dependent mask.
        K0(2, tabState);
        this.tabState = tabState;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        q0(396);
        I0();
    }
}
