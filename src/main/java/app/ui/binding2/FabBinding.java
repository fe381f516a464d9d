/*
 * Holds a floating action button, its label and an AnimationHelper variable for a concrete
 * binding. The constructor stores the two views after calling the superclass with 3.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final TextView label;
    public AnimationHelper viewModel;

    public FabBinding(Object obj, View view, FloatingActionButton fab, TextView textView) {
        super(3, view, obj);
        this.fab = fab;
        this.label = textView;
    }
}
