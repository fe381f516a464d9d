/*
 * Abstract data-binding base with four observable slots that holds an AnimationHelper viewModel
 * and a ConditionModel navigator for subclasses to bind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.condition.ConditionModel;

public abstract class BaseItemBinding4 extends ViewDataBinding {
	public static final int layoutId;

	public AnimationHelper viewModel;
	public ConditionModel navigator;

	static {
		layoutId = 0;
	}

	public BaseItemBinding4(View view, Object bindingComponent) {
		super(4, view, bindingComponent);
	}
}
