/*
 * Declares the views of a summary row, namely two dividers and the title, value and subtitle
 * texts, together with RulesPage and AnimationHelper variables whose abstract setters concrete
 * bindings implement.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.settings.RulesPage;

public abstract class SummaryBinding2 extends ViewDataBinding {
    public final View dividerBottom;
    public final View dividerTop;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    public RulesPage summary;
    public AnimationHelper viewModel;

    public SummaryBinding2(Object obj, View view, View view2, View view3, TextView textView, TextView textView2, TextView textView3) {
        // Calls the superclass with 6 and the root view, then stores the five views it receives:
        // dividers first, then the texts.
        super(6, view, obj);
        this.dividerTop = view2;
        this.dividerBottom = view3;
        this.titleText = textView;
        this.valueText = textView2;
        this.subtitleText = textView3;
    }

    public abstract void setSummary(RulesPage summary);

    public abstract void setViewModel(AnimationHelper viewModel);
}
