/*
 * Abstract data binding with no observable slots, holding a String text whose setter subclasses
 * must implement.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
	public static final int layoutId;
	public String text;

	static {
		layoutId = 0;
	}

	public TextBinding(View view, Object bindingComponent) {
		super(0, view, bindingComponent);
	}

	public abstract void setText(String value);
}
