/*
 * Abstract binding for one selectable theme entry made of an icon, a label and a radio button. It
 * has slots for the theme and preview models, the icon, the label text and a color index.
 * ThemePreviewBindingImpl gives four instances indices 0 to 3 with their labels and icons once. It
 * then forwards its settings, theme info and theme colors to them whenever those change.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import ui.nightmode.AutoSwitchSettingsPage;
import ui.nightmode.ThemeSwitchPage;

public abstract class ThemeClipBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView labelView;
    public final RadioButton radioView;
    public AutoSwitchSettingsPage themeModel;
    public Drawable icon;

    public CharSequence label;

    public int colorIndex;

    public ThemeSwitchPage previewModel;

    public ThemeClipBinding(Object bindingComponent, View view, ImageView imageView, TextView textView, RadioButton radioButton) {
        super(3, view, bindingComponent);
        this.iconView = imageView;
        this.labelView = textView;
        this.radioView = radioButton;
    }

    public abstract void setSettings(AnimationHelper helper);

    public abstract void setIcon(Drawable icon);

    public abstract void setLabel(CharSequence charSequence);

    public abstract void setThemeInfo(AutoSwitchSettingsPage autoSwitchSettingsPage);

    public abstract void setThemeColors(ThemeSwitchPage themePreviewModel);

    public abstract void setIndex(int index);

}
