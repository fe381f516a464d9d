package app.observe;

import androidx.databinding.k_2;
import androidx.databinding.m_2;

import gg.d_2;

public final class ListenerBinding extends m_2 {
    public interface ToggleListener {
        void onToggle(boolean enabled);
    }

    /**
     * Starts from the given state. Every property change then sends the current value to the
     * listener.
     */
    public ListenerBinding(d_2 initial, ToggleListener listener) {
        super(initial.a());
        super.f(new k_2.a_2() {
            @Override
            public void c(int propertyId, k_2 sender) {
                listener.onToggle(ListenerBinding.this.b);
            }
        });
    }
}
