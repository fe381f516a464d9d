package app.ui.binding;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * The fold state of a bar with a fold button: whether the bar is unfolded (viewModel), and the
 * button's label (pending) and icon. The owner keeps label and icon in step with the state; a
 * press on the button toggles the state.
 */
public final class DrawableBindingState {

    public final ObservableBoolean viewModel;

    public final ObservableField<CharSequence> pending = new ObservableField<>();

    public final ObservableField<Drawable> icon = new ObservableField<>();

    public DrawableBindingState(ObservableBoolean viewModel) {
        this.viewModel = viewModel;
    }

    public final void toggle() {
        viewModel.set(!viewModel.get());
    }
}
