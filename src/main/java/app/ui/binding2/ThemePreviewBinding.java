/*
 * Abstract binding for the theme preview screen: header, subtitle and footer text, a divider view,
 * and four ThemeClipBinding entries for light color, light muted, dark color and dark muted. It
 * also holds slots for the settings, theme info and theme colors models. ThemePreviewBindingImpl
 * supplies the views from its mapped slot array and fills the model slots through setVariable.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import ui.nightmode.AutoSwitchSettingsPage;
import ui.nightmode.ThemeSwitchPage;

public abstract class ThemePreviewBinding extends ViewDataBinding {

    public final TextView headerView;
    public final TextView subtitleView;
    /**
     * In ThemePreviewBindingImpl this is the view with id switch_anchor, taken from slot 9.
     */
    public final View dividerView;
    public final ThemeClipBinding lightColorItem;
    public final ThemeClipBinding lightMutedItem;
    public final ThemeClipBinding darkColorItem;
    public final ThemeClipBinding darkMutedItem;
    public final TextView footerView;
    public AnimationHelper settings;
    public AutoSwitchSettingsPage themeInfo;
    public ThemeSwitchPage themeColors;

    public ThemePreviewBinding(Object bindingComponent, View view, TextView header, TextView subtitle, View divider, ThemeClipBinding lightColor, ThemeClipBinding lightMuted, ThemeClipBinding darkColor, ThemeClipBinding darkMuted, TextView footer) {
        super(8, view, bindingComponent);
        this.headerView = header;
        this.subtitleView = subtitle;
        this.dividerView = divider;
        this.lightColorItem = lightColor;
        this.lightMutedItem = lightMuted;
        this.darkColorItem = darkColor;
        this.darkMutedItem = darkMuted;
        this.footerView = footer;
    }

}
