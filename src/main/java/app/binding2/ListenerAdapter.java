/*
 * Bridges ViewPager page changes to a data-binding inverse listener. Selecting a page calls
 * onChange so the bound value is read back, while scrolling and scroll-state changes are ignored.
 */
package app.binding2;

import androidx.databinding.InverseBindingListener;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

public final class ListenerAdapter implements OnPageChangeListener {
    public final InverseBindingListener binding;

    public ListenerAdapter(InverseBindingListener binding) {
        super();
        this.binding = binding;
    }

    @Override
    public final void onPageSelected(int position) {
        this.binding.onChange();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
