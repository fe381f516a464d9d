/*
 * Abstract ViewDataBinding base that passes its local field count, root and component straight to
 * the superclass and adds public item and handler fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.lifecycle.BindingBase;

public abstract class ItemBinding2 extends ViewDataBinding {

  public AnimationHelper item;
  public BindingBase handler;

  public ItemBinding2(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
