/*
 * Bindable chip view state: the wrapped model, its label and icon, an enabled flag that starts
 * true, and optional click and long-click listeners.
 */
package ui.chips;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.lifecycle.BindingBase;

public final class ChipItem<Model> extends BindingBase {

    public Drawable icon;
    public String text;

    public boolean enabled = true;
    //点击监听器
    public View.OnClickListener onClickListener;
    //长按监听器
    public View.OnLongClickListener onLongClickListener;

    public final Model model;

    public ChipItem(Model model) {
        this.model = model;
    }

}
