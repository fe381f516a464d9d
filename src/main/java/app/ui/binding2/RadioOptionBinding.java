/*
 * Binds a radio-option row (an icon, a label and a radio button in a constraint layout) to an
 * index, an AutoSwitchSettingsPage holding the selected mode and a ThemeSwitchPage supplying the
 * tint color. The setters and G0 record changes as bits in dirtyFlags, and r0 takes and clears
 * them under the lock, updating only the views whose masks are hit. The row counts as selected
 * when its index equals the page's selectedMode. Clicking the row or the radio button goes through
 * ClickDispatcher to onItemClick here, which passes the index back through applyAutoSwitch.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.ui.callback.ClickDispatcher;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.nightmode.AutoSwitchSettingsPage;
import ui.nightmode.ThemeSwitchPage;

import com.mirotra.np.R;

public final class RadioOptionBinding extends ThemeClipBinding implements ClickDispatcher.ClickCallback {
    // Bit set of the bindings that still have to be executed
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Calls back onItemClick with id 1; r0 attaches it to the root layout.
     */
    public final ClickDispatcher firstClickCallback;
    /**
     * Calls back onItemClick with id 2; r0 attaches it to the radio button.
     */
    public final ClickDispatcher secondClickCallback;

    public RadioOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 4, null, null));
    }

    private RadioOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, slot 3 the label and slot 2 the radio button; slot 0 is the root
        // layout.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (RadioButton) bindings[2]);
        iconView.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        labelView.setTag((Object) null);
        radioView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Both dispatchers exist before D0 sets bit 256, the bit under which r0 attaches them.
        this.firstClickCallback = new ClickDispatcher(this, 1);
        this.secondClickCallback = new ClickDispatcher(this, 2);
        D0();
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object obj) {
        // Slot 0 field 0 sets bit 1; slot 1 sets bit 2 for field 0 and bit 64 for field 384; slot
        // 2 sets bit 4 for field 0 and bit 128 for field 376; anything else returns false.
        switch (localFieldId) {
            case 0:
                AnimationHelper animationHelper = (AnimationHelper) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                ThemeSwitchPage themeSwitchPage = (ThemeSwitchPage) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                } else if (fieldId == 384) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                break;
            case 2:
                AutoSwitchSettingsPage autoSwitchSettingsPage = (AutoSwitchSettingsPage) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                } else if (fieldId == 376) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        boolean selected;
        long selectionFlag;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable drawable = this.icon;
        CharSequence charSequence = this.label;
        int colorIndex = this.colorIndex;
        ThemeSwitchPage themeSwitchPage = this.previewModel;
        AutoSwitchSettingsPage autoSwitchSettingsPage = this.themeModel;
        int tintColor = 0;
        float alpha = 0.0f;
        // Mask 420 = 256 + 128 + 32 + 4: initial bind, field 376 of the settings page, a new index
        // or a new page. A null page counts as mode 0; e.g. index 2 with selectedMode 2 gives
        // selected and alpha 1.0, while index 1 gives 0.8.
        long selectionDirty = dirtyFlags & 420;
        if (selectionDirty != 0) {
            selected = colorIndex == (autoSwitchSettingsPage != null ? autoSwitchSettingsPage.selectedMode : 0);
            if (selectionDirty != 0) {
                if (selected) {
                    selectionFlag = 1024;
                } else {
                    selectionFlag = 512;
                }
                dirtyFlags |= selectionFlag;
            }
            // The selected entry is drawn fully opaque, the others dimmed
            alpha = selected ? 1.0f : 0.8f;
        } else {
            selected = false;
        }
        // Mask 322 = 256 + 64 + 2: initial bind, field 384 or a new ThemeSwitchPage; with a null
        // page the tint stays 0 and is still applied below.
        long colorDirty = dirtyFlags & 322;
        if (!(colorDirty == 0 || themeSwitchPage == null)) {
            tintColor = themeSwitchPage.secondaryColor;
        }
        // Mask 264 is the initial bit plus bit 8 from setIcon; mask 272 below is the same with bit
        // 16 from setLabel.
        if ((dirtyFlags & 264) != 0) {
            iconView.setImageDrawable(drawable);
        }
        // The listeners are attached only on the initial bit; they read themeModel and colorIndex
        // at click time, so later changes need no re-attachment.
        if ((dirtyFlags & 256) != 0) {
            this.rootLayout.setOnClickListener(this.firstClickCallback);
            this.radioView.setOnClickListener(this.secondClickCallback);
        }
        if ((dirtyFlags & 272) != 0) {
            TextViewBindingAdapter.setText(labelView, charSequence);
        }
        if (colorDirty != 0) {
            this.labelView.setTextColor(tintColor);
            if (ViewDataBinding.l >= 21) {
                this.radioView.setButtonTintList(ColorStateList.valueOf(tintColor));
            }
        }
        if ((dirtyFlags & 420) != 0) {
            if (ViewDataBinding.l >= 11) {
                this.labelView.setAlpha(alpha);
            }
            // The checked state comes from the same index comparison as the alpha.
            CompoundButtonBindingAdapter.setChecked(this.radioView, selected);
        }
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void D0() {
        synchronized (this) {
            // Sets only bit 256, which every mask in r0 contains, so the next pass applies the
            // icon, label, listeners, colors and selection.
            this.dirtyFlags = 256;
        }
        I0();
    }

    @Override
    public final boolean J0(int variableId, Object obj) {
        // Ids 137, 196, 353, 375 and 376 go through the setters, each of which sets one bit; id
        // 396 returns true without storing anything or setting a bit, and any other id returns
        // false.
        if (137 == variableId) {
            setIcon((Drawable) obj);
        } else if (196 == variableId) {
            setLabel((CharSequence) obj);
        } else if (396 == variableId) {
            AnimationHelper animationHelper = (AnimationHelper) obj;
        } else if (353 == variableId) {
            setIndex((Integer) obj);
        } else if (375 == variableId) {
            setThemeColors((ThemeSwitchPage) obj);
        } else if (376 != variableId) {
            return false;
        } else {
            setThemeInfo((AutoSwitchSettingsPage) obj);
        }
        return true;
    }

    @Override
    public final void setIcon(Drawable icon) {
        // Bit 8 is only in mask 264, so a new icon updates just the image.
        this.icon = icon;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        q0(137);
        I0();
    }

    @Override
    public final void setLabel(CharSequence label) {
        // Bit 16 is only in mask 272, so a new label updates just the text.
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        q0(196);
        I0();
    }

    @Override
    public final void setIndex(int index) {
        // Bit 32 is in selection mask 420, so a new index recomputes the selected state, the alpha
        // and the checked state.
        this.colorIndex = index;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        q0(353);
        I0();
    }

    @Override
    public final void setThemeColors(ThemeSwitchPage themeSwitchPage) {
        // Slot 1 matches case 1 of G0; bit 2 falls in color mask 322.
        K0(1, themeSwitchPage);
        this.previewModel = themeSwitchPage;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        q0(375);
        I0();
    }

    @Override
    public final void setThemeInfo(AutoSwitchSettingsPage autoSwitchSettingsPage) {
        // Slot 2 matches case 2 of G0; bit 4 falls in selection mask 420.
        K0(2, autoSwitchSettingsPage);
        this.themeModel = autoSwitchSettingsPage;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        q0(376);
        I0();
    }

    @Override
    public final void setSettings(AnimationHelper animationHelper) {
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        AutoSwitchSettingsPage autoSwitchSettingsPage;
        int index;
        // Ids 1 (row) and 2 (radio button) take the same path: with a non-null settings page the
        // current colorIndex goes to applyAutoSwitch, while any other id or a null page does
        // nothing.
        if (callbackId != 1) {
            if (callbackId == 2) {
                autoSwitchSettingsPage = this.themeModel;
                index = this.colorIndex;
                if (!(autoSwitchSettingsPage != null)) {
                    return;
                }
            } else {
                return;
            }
        } else {
            autoSwitchSettingsPage = this.themeModel;
            index = this.colorIndex;
            if (!(autoSwitchSettingsPage != null)) {
                return;
            }
        }
        autoSwitchSettingsPage.applyAutoSwitch(index);
    }
}
