/*
 * Holds display state for one card: color, label, icon, click handler, size and padding, with
 * style taken once from the host's provider at construction.
 */
package item;

import android.graphics.drawable.Drawable;
import android.view.View;

import animation.AnimationHelper;

import app.lifecycle.BindingBase;
import app.lifecycle.ComponentHost;

public final class CardItem extends BindingBase {

  public CardItem(ComponentHost host) {
    style = host.getProvider();
  }

  public int color;

  public String label;

  public Drawable icon;
  public View.OnClickListener clickListener;
  public final AnimationHelper style;
  public int width;
  public int height;
  public int padding;


}
