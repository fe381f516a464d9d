/*
 * Abstract binding for a layout holding one BlurLayout, kept in a final field, with public item
 * and viewModel slots whose abstract setters are left to subclasses.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.settings.BlurController;

import io.alterac.blurkit.BlurLayout;

public abstract class BlurItemBinding extends ViewDataBinding {

  public final BlurLayout blurLayout;
  public AnimationHelper item;
  public BlurController viewModel;

  public BlurItemBinding(Object _bindingComponent, View _root, BlurLayout blurLayout) {
    super(3, _root, _bindingComponent);
    this.blurLayout = blurLayout;
  }

  public abstract void setItem(AnimationHelper item);

  public abstract void setViewModel(BlurController viewModel);
}
