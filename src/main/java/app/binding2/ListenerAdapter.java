package app.binding2;

import androidx.databinding.h_2;

import app.listeners.PageChangeListener;

/**
 * Every page selection calls binding.a(). Scroll callbacks are ignored.
 */
public final class ListenerAdapter implements PageChangeListener {
    public final h_2 binding;

    public ListenerAdapter(h_2 binding) {
        super();
        this.binding = binding;
    }

    @Override
    public final void onPageSelected(int position) {
        this.binding.a();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset) {
    }
}
