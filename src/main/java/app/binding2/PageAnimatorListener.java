/*
 * Drives per-page animations from ViewPager scrolling. The page at position and the page to its
 * right share the scroll offset, and every other page is reset to fraction 0.
 */
package app.binding2;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import animation2.Animation;

public final class PageAnimatorListener implements OnPageChangeListener {

    public final Animation animator;

    public final ViewPager pager;

    public PageAnimatorListener(ViewPager pager, Animation animator) {
        this.pager = pager;
        this.animator = animator;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        PagerAdapter adapter = pager.getAdapter();
        // Without an adapter there is no page count, so nothing is updated.
        if (adapter == null) {
            return;
        }

        // Example: position 2 with offset 0.25 sets page 2 to 0.75 and page 3 to 0.25, so the two
        // fractions always add up to 1.
        animator.withId(position).setFraction(1f - positionOffset);
        animator.withId(position + 1).setFraction(positionOffset);

        // Resets all other pages to 0, so pages left behind by earlier scrolling do not stay
        // partly animated.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (i != position && i != position + 1) {
                animator.withId(i).setFraction(0f);
            }
        }
    }
}
