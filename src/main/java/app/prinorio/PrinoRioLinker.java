/*
 * Links a ViewPager to the closest view, itself included, whose CoordinatorLayout behavior is a
 * ViewPagerBottomSheetBehavior. It then registers a page listener that, on every page selection,
 * posts a task for that behavior to the pager's message queue.
 */
package app.prinorio;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.activity.l_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.mirotra.base.behavior.vpbs.ViewPagerBottomSheetBehavior;

// 将 ViewPager 与最近的使用 ViewPagerBottomSheetBehavior 的祖先视图关联
public final class PrinoRioLinker {

    /**
     * Walks up from the pager itself and links to the first view whose layout params are
     * CoordinatorLayout.LayoutParams holding a ViewPagerBottomSheetBehavior. If no ancestor matches,
     * no listener is added.
     */
    public static void attachPagerListener(ViewPager pager) {
        View sheet = null;
        View current = pager;
        while (current != null) {
            ViewGroup.LayoutParams lp = current.getLayoutParams();
            if (lp instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) lp).getBehavior() instanceof ViewPagerBottomSheetBehavior) {
                sheet = current;
                break;
            }
            ViewParent parent = current.getParent();
            // getParent can return a non-View at the top of the hierarchy, which ends the walk
            // just like a null parent.
            current = (parent instanceof View) ? (View) parent : null;
        }
        if (sheet != null) {
            // A listener is added on each call, so calling this twice on the same pager registers
            // two listeners.
            pager.addOnPageChangeListener(new PageSheetListener(pager, sheet));
        }
    }

    // 页面变化时向 BottomSheet 行为投递任务
    public static final class PageSheetListener extends ViewPager.SimpleOnPageChangeListener {
        public final ViewPager pager;
        public final ViewPagerBottomSheetBehavior<View> sheet;

        public PageSheetListener(ViewPager pager, View sheet) {
            this.pager = pager;
            // The behavior is fetched once here; if the sheet's behavior is replaced later, this
            // listener keeps using the old one.
            this.sheet = ViewPagerBottomSheetBehavior.from(sheet);
        }

        @Override
        public final void onPageSelected(int position) {
            ViewPager v = pager;
            ViewPagerBottomSheetBehavior<View> s = sheet;
            s.getClass();
            // Posting defers the work to a later pass of the pager's UI-thread queue instead of
            // running it during page selection.
            v.post(new l_2(6, s));
        }
    }
}
