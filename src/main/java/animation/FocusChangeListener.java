/*
 * Focus listener that forwards each focus change, true on gain and false on loss, to the bound
 * observable's s0.
 */
package animation;

import android.view.View;

import androidx.databinding.ObservableBoolean;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final ObservableBoolean target;

    public FocusChangeListener(ObservableBoolean target) {
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        target.s0(focused);
    }
}
