/*
 * Feeds ViewPager movement back into two-way data binding. It stores the current page index as a
 * view tag and then signals the InverseBindingListener.
 */
package app.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.viewpager.widget.ViewPager;

import com.mirotra.np.R;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

public final class PageChangeNotifier implements OnPageChangeListener {

    public final InverseBindingListener callback;

    public final ViewPager pager;

    public PageChangeNotifier(ViewPager pager, InverseBindingListener callback) {
        this.pager = pager;
        this.callback = callback;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int idx) {
        // The tag is written before onChange, so the value under
        // R.id.binding_adapter_viewpager_target_page is already current when the listener fires.
        pager.setTag(R.id.binding_adapter_viewpager_target_page, idx);
        callback.onChange();
    }

    @Override
    public final void onPageScrolled(int idx, float offset, int positionOffsetPixels) {
        // This also fires during scrolling, with idx as the first page currently shown. The bound
        // value can therefore change many times during one swipe.
        pager.setTag(R.id.binding_adapter_viewpager_target_page, idx);
        callback.onChange();
    }
}
