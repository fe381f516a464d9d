package animation;

import android.view.View;

import androidx.databinding.m_2;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final m_2 target;

    public FocusChangeListener(m_2 target) {
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        // Mirrors focus into the observable boolean on each gain and loss.
        target.s0(focused);
    }
}
