/*
 * Fills a suggestion row from an observed SuggestionItem: its title, subtitle, icon and icon
 * scale. setItem replaces the item, and G0 receives field changes from the current item; each of
 * these sets a dirty bit. r0 then reads the item once and writes only the views tied to the bits
 * that are set. When there is no icon, the subtitle's start and end padding become the activity
 * horizontal margin.
 */
package app.binding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ViewBindingAdapters;
import app.suggestion.SuggestionItem;

public final class CardItemBindingImpl extends AutoCompleteItemBinding {
    /**
     * Bit 1 means the item was replaced or changed as a whole, 2 is field 132, 4 is field 133, 8
     * is field 196, 16 is field 83 and 32 is a full refresh.
     */
    public long mDirtyFlags = -1L;

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 4, null, null));
    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Binding index 3 is the title, 1 the icon, 2 the subtitle and 0 the root layout.
        super(bindingComponent, root, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        D0();
    }

    @Override
    public final void D0() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        I0();
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean J0(int variableId, Object value) {
        boolean variableSet = true;
        if (163 != variableId) {
            return false;
        }
        setItem((SuggestionItem) value);
        return variableSet;
    }

    @Override
    public final void setItem(SuggestionItem item) {
        // K0 is called before the field is stored, with local id 0, the same id that G0 accepts.
        K0(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        q0(163);
        I0();
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        // Only the item registered under local id 0 is handled; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChange0((SuggestionItem) object, fieldId);
    }

    private boolean onFieldChange0(SuggestionItem item, int fieldId) {
        boolean z = false;
        // Field id 0 sets the same bit as replacing the item, so every view tied to the item is
        // reread.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            z = true;
        } else if (fieldId == 132) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            z = true;
        } else if (fieldId == 133) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            z = true;
        } else if (fieldId == 196) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            z = true;
        } else if (fieldId != 83) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            z = true;
        }
        return z;
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SuggestionItem item = this.item;
        CharSequence title = null;
        Drawable icon;
        float horizontalMargin;
        float iconScale;
        CharSequence subtitle;
        // 0x3f covers all six bits; when none of them is set, every value keeps its empty default
        // and no view is written.
        if ((0x3fL & dirtyFlags) != 0L) {
            // 0x29 is bits 1, 8 and 32, so the subtitle is reread when the item, field 196 or
            // everything has changed.
            if ((dirtyFlags & 0x29L) != 0L && item != null) {
                subtitle = item.subtitle;
            } else {
                subtitle = null;
            }
            // 0x23 is bits 1, 2 and 32. Field 132 drives both the icon and the subtitle padding,
            // because both depend on whether an icon exists.
            long iconFlags = dirtyFlags & 0x23L;
            if (iconFlags != 0L) {
                if (item != null) {
                    icon = item.icon;
                } else {
                    icon = null;
                }
                boolean noIcon = icon == null;
                if (iconFlags != 0L) {
                    dirtyFlags |= noIcon ? 128L : 64L;
                }
                // Without an icon the subtitle gets the horizontal margin as spacing
                if (noIcon) {
                    horizontalMargin = this.subtitleView.getResources().getDimension(R.dimen.activity_horizontal_margin);
                } else {
                    horizontalMargin = 0.0F;
                }
            } else {
                icon = null;
                horizontalMargin = 0.0F;
            }
            // Mask 0x31 ties the title to field 83, and 0x25 below ties the icon scale to field
            // 133.
            if ((dirtyFlags & 0x31L) != 0L && item != null) {
                title = item.title;
            }
            if ((dirtyFlags & 0x25L) != 0L && item != null) {
                iconScale = item.iconScale;
            } else {
                // With a null item the scale is 0, which collapses the icon whenever the scale is
                // applied below.
                iconScale = 0.0F;
            }
        } else {
            title = null;
            icon = null;
            subtitle = null;
            iconScale = 0.0F;
            horizontalMargin = 0.0F;
        }
        if ((0x31L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((0x23L & dirtyFlags) != 0L) {
            this.iconView.setImageDrawable(icon);
            // Both sides get the same value, which is 0 when an icon is present.
            ViewBindingAdapters.setPaddingStart(this.subtitleView, horizontalMargin);
            ViewBindingAdapters.setPaddingEnd(this.subtitleView, horizontalMargin);
        }
        if ((dirtyFlags & 0x25L) != 0L && ViewDataBinding.l >= 11) {
            this.iconView.setScaleX(iconScale);
            this.iconView.setScaleY(iconScale);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
}
