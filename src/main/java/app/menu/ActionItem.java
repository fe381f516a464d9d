/*
 * Plain holder for one menu action's icon, title, click listener and enabled flag; the no-argument
 * constructor leaves all four null or false for the caller to set.
 */
package app.menu;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.lifecycle.BindingBase;

public final class ActionItem extends BindingBase {

  public Drawable icon;

  public CharSequence title;

  public View.OnClickListener clickListener;

  public boolean enabled;

  public ActionItem() {
  }

  public ActionItem(CharSequence title, boolean enabled, Drawable icon,
      View.OnClickListener clickListener) {
    this.title = title;
    this.icon = icon;
    this.clickListener = clickListener;
    this.enabled = enabled;
  }
}
