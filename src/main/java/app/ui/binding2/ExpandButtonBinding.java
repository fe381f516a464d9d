/*
 * Binds a clickable expand/collapse TextView to a MoreItem model and an AnimationHelper. Changes
 * reported by observed objects arrive in G0, or through setVariable, and only set bits in
 * mDirtyFlags. executeBindings later takes and clears those bits under a lock, then recomputes
 * only the title properties whose masks overlap them. Colors, elevation and the tint come from an
 * Animation looked up in the helper's child cache under R.id.a_mute. Clicks return through
 * ClickDispatcher to onItemClick, which flips the model's expanded flag and notifies field 113, so
 * the next rebind swaps the text and icon.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import app.binding2.TextViewDrawables;
import app.binding2.ViewBindings;
import app.theme.ColorPair;
import androidx.appcompat.content.res.AppCompatResources;
import app.lifecycle.ActionConsumer2;
import app.model.indicator.LazyBindingCache;
import app.notification.history.MoreItem;
import app.preference.binding.FabBinding;
import app.settings.AppListPage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.callback.ClickDispatcher;

public final class ExpandButtonBinding extends FabBinding implements ClickDispatcher.ClickCallback {
    /** The timeline page, stored under variable 387; nothing in the layout reads it. */
    public AppListPage subtitle;
    /**
     * Bits as set by G0, setVariable and invalidateAll: 1 icon replaced, 2 AppListPage in slot 1
     * changed, 4 viewModel replaced, 8 icon field 21 or its child cache changed, 16 model field
     * 113, 32 model field 64, 64 model field 65, 128 full rebind. executeBindings adds 0x100–0x800
     * only to its local copy.
     */
    public long mDirtyFlags;
    /**
     * Created once with this binding as callback. executeBindings attaches it to the title only
     * when bit 128 is set.
     */
    public final ClickDispatcher clickHandler;

    public ExpandButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has two tagged views. Index 0 is a FrameLayout and index 1 is the TextView
        // handed to the superclass as title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private ExpandButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        // -1 marks every bit dirty until invalidateAll below narrows it to the full-rebind bit.
        this.mDirtyFlags = -1L;
        ((TextView) this.title).setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing this binding in the root's dataBinding tag lets the data binding library find it
        // again for this view.
        root.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll, so the rebind that call requests can attach it.
        this.clickHandler = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    LazyBindingCache lazyBindingCache = (LazyBindingCache) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        return true;
                    }
                    return false;
                }
                MoreItem moreItem = (MoreItem) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                } else if (fieldId == 113) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                } else if (fieldId == 64) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                } else if (fieldId != 65) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
            }
            AppListPage appListPage = (AppListPage) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        AnimationHelper animationHelper = (AnimationHelper) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                // Helper field 21 shares bit 8 with slot 3 changes, so either one reruns the
                // a_mute lookup, the color blends and the elevation.
                this.mDirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for 396, 387 and 395 only. For 396 and 395 the slot is re-registered before
        // the field is stored, so the newly set object feeds G0. The dirty bit is then set and a
        // rebind requested.
        if (396 == variableId) {
            updateRegistration(0, (AnimationHelper) variable);
            this.icon = (AnimationHelper) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(396);
            requestRebind();
            return true;
        }
        if (387 == variableId) {
            this.subtitle = (AppListPage) variable;
        } else if (395 != variableId) {
            return false;
        } else {
            updateRegistration(2, (MoreItem) variable);
            this.viewModel = (MoreItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(395);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void onItemClick(int itemId, View view) {
        MoreItem more = (MoreItem) this.viewModel;
        if ((more != null ? 1 : 0) != 0) {
            // Field 113 maps to bit 16 in G0, which falls inside both the text mask 0xb4 and the
            // icon mask 0xdd. The next pass therefore swaps label and arrow. The model is then
            // passed to an AppListPage component if findComponent yields one.
            more.expanded = !more.expanded;
            more.notifyPropertyChanged(113);
            more.findComponent(AppListPage.class).ifPresent(new ActionConsumer2(7, more));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AnimationHelper animationHelper = (AnimationHelper) this.icon;
        MoreItem moreItem = (MoreItem) this.viewModel;
        float marginStart = 0.0f;
        // 0xdd covers bits 1, 4, 8, 16, 64 and 128, meaning every change except bits 2 and 32
        // needs the Animation looked up below.
        long iconDirty = dirtyFlags & 0xddL;
        Animation muteAnimation;
        float translationZ;
        if (iconDirty != 0L) {
            LazyBindingCache childSource;
            if (animationHelper != null) {
                childSource = animationHelper.childSource;
            } else {
                childSource = null;
            }
            // Registering the cache in slot 3 makes its changes reach G0 as bit 8.
            updateRegistration(3, childSource);
            if (childSource != null) {
                muteAnimation = (Animation) childSource.get(R.id.a_mute);
            } else {
                muteAnimation = null;
            }
            // Only bits 1, 8 or 128 (mask 0x89) recompute this. It blends from 0 toward minus half
            // of card_elevation_normal, so an elevation of 4 px gives a target of -2 px. With no
            // Animation it stays 0.
            translationZ = (dirtyFlags & 0x89L) != 0L && muteAnimation != null
                    ? muteAnimation.blendIntFloat(0, -((TextView) this.title).getResources().getDimension(R.dimen.card_elevation_normal) / 2.0f)
                    : 0.0f;
            // On bits 1 or 128 the start margin is 40 dp from the helper plus
            // activity_horizontal_margin. With no helper only the margin resource is used, because
            // marginStart starts at 0.
            if ((dirtyFlags & 0x81L) != 0L) {
                if (animationHelper != null) {
                    marginStart = animationHelper.dpToPx(40.0f);
                }
                marginStart = ((TextView) this.title).getResources().getDimension(R.dimen.activity_horizontal_margin) + marginStart;
            }
        } else {
            muteAnimation = null;
            translationZ = 0.0f;
        }
        int backgroundTint;
        int textColor;
        boolean expanded;
        Drawable drawable;
        // 0xfd is every bit except 2, so an AppListPage change alone never touches the title.
        if ((dirtyFlags & 0xfdL) != 0L) {
            if (iconDirty != 0L) {
                ColorPair colors;
                if (moreItem != null) {
                    colors = moreItem.colors;
                } else {
                    colors = null;
                }
                // The background tint only needs bits 1, 4, 8, 64 or 128 (mask 0xcd). It blends
                // from dominantColor to surfaceColor. Missing colors blend 0 with 0, and a missing
                // Animation gives tint 0.
                if ((dirtyFlags & 0xcdL) != 0L) {
                    int endColor;
                    int startColor;
                    if (colors != null) {
                        endColor = colors.surfaceColor;
                        startColor = colors.dominantColor;
                    } else {
                        endColor = 0;
                        startColor = 0;
                    }
                    if (muteAnimation != null) {
                        backgroundTint = muteAnimation.blendArgb(startColor, endColor);
                    } else {
                        backgroundTint = 0;
                    }
                } else {
                    backgroundTint = 0;
                }
                int mutedStartColor;
                int mutedEndColor;
                if (colors != null) {
                    mutedStartColor = colors.clampedColor;
                    mutedEndColor = colors.fadedColor;
                } else {
                    mutedEndColor = 0;
                    mutedStartColor = 0;
                }
                // The text color is computed on any Animation-relevant change because both
                // setTextColor (0xcd) and the compound drawable call (0xdd) use it.
                if (muteAnimation != null) {
                    textColor = muteAnimation.blendArgb(mutedStartColor, mutedEndColor);
                } else {
                    textColor = 0;
                }
            } else {
                textColor = 0;
                backgroundTint = 0;
            }
            if (moreItem != null) {
                expanded = moreItem.expanded;
            } else {
                expanded = false;
            }
            if (iconDirty != 0L) {
                dirtyFlags |= expanded ? 512L : 256L;
            }
            // 0xb4 covers bits 4, 16, 32 and 128. Exactly one of 0x800 (expanded) or 0x400
            // (collapsed) is then set, so only the needed string is formatted. For example, a
            // click that expands sets bit 16, expanded becomes true, 0x800 is set and only
            // btn_more_collaps is built.
            if ((dirtyFlags & 0xb4L) != 0L) {
                if (expanded) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // ic_expand_less_24 is loaded while expanded and ic_expand_more_24 otherwise, through
            // AppCompatResources so the drawable loads on all supported API levels.
            if ((dirtyFlags & 0xddL) != 0L) {
                drawable = AppCompatResources.getDrawable(((TextView) this.title).getContext(),
                        expanded ? R.drawable.ic_expand_less_24 : R.drawable.ic_expand_more_24);
            } else {
                drawable = null;
            }
        } else {
            textColor = 0;
            expanded = false;
            backgroundTint = 0;
            drawable = null;
        }
        String collapseText;
        String expandText;
        // moreCount falls back to 0 with no model. For example, a change to model field 64 sets
        // bit 32, which reaches here via 0xb4 while skipping every Animation step.
        if ((dirtyFlags & 0xc00L) != 0L) {
            int moreCount;
            if (moreItem != null) {
                moreCount = moreItem.count;
            } else {
                moreCount = 0;
            }
            collapseText = (dirtyFlags & 0x800L) != 0L
                    ? ((TextView) this.title).getResources().getString(R.string.btn_more_collaps, Integer.valueOf(moreCount)) : null;
            expandText = (dirtyFlags & 0x400L) != 0L
                    ? ((TextView) this.title).getResources().getString(R.string.btn_more_expand, Integer.valueOf(moreCount)) : null;
        } else {
            expandText = null;
            collapseText = null;
        }
        long textDirty = dirtyFlags & 0xb4L;
        // The result is null when 0xb4 is clear, but it is only applied under the same mask.
        String text = textDirty != 0L ? expanded ? collapseText : expandText : null;
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0L) {
            ((TextView) this.title).setOnClickListener(this.clickHandler);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText((TextView) this.title, text);
        }
        if ((dirtyFlags & 0xcdL) != 0L) {
            ((TextView) this.title).setTextColor(textColor);
            // setBackgroundTintList and setTranslationZ exist on View only from API 21, hence the
            // guards.
            if (ViewDataBinding.SDK_INT >= 21) {
                ((TextView) this.title).setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
            }
        }
        if ((dirtyFlags & 0x89L) != 0L && ViewDataBinding.SDK_INT >= 21) {
            ((TextView) this.title).setTranslationZ(translationZ);
        }
        if ((dirtyFlags & 0xddL) != 0L) {
            // textColor is passed with the arrow drawable, so the icon is refreshed whenever
            // either could have changed under 0xdd.
            TextViewDrawables.applyCompoundDrawables((TextView) this.title, null, textColor, null, null, drawable, null);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            ViewBindings.setMarginsAndSize((TextView) this.title, null, null, marginStart, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 lies in every mask executeBindings tests, so the next pass recomputes and
            // applies all title properties, including the click listener.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }
}
