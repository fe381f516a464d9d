/*
 * Data-binding setter that attaches a PageAnimatorListener to a ViewPager. The listener and a code
 * computed from the animator are stored in a HashSumHolder tag, so a later call with an equal code
 * does nothing and a different code swaps the listeners.
 */
package app.binding2;

import androidx.viewpager.widget.ViewPager;

import com.mirotra.np.R;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import animation2.Animation;

import java.util.Objects;

public final class PageAnimatorBinder {

    public static void bindPageAnimator(ViewPager pager, Animation animator) {
        Integer DATA_BINDING_TAG = R.id.binding_adapter_page_animator;

        Objects.requireNonNull(pager);
        int key = DATA_BINDING_TAG;
        // If the code equals the stored holder's count, the call returns early. Otherwise the old
        // listener is removed before the new one is added, so the pager never carries two
        // listeners from this binder.
        int code = HashSumHolder.sumHashCodes(animator);
        HashSumHolder listenerHolder = null;
        if (pager.getTag(key) != null) {
            listenerHolder = (HashSumHolder) pager.getTag(key);
            if (code == listenerHolder.count) return;

            pager.removeOnPageChangeListener((OnPageChangeListener) listenerHolder.value);
        }
        PageAnimatorListener listener = new PageAnimatorListener(pager, animator);
        listenerHolder = new HashSumHolder();
        listenerHolder.count = code;
        ((HashSumHolder) listenerHolder).value = listener;
        pager.setTag(key, listenerHolder);
        pager.addOnPageChangeListener(listener);
    }
}
