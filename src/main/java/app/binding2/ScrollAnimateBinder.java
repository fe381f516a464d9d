/*
 * Data-binding setters that attach scroll-driven animation listeners to a RecyclerView, one per
 * tag id. Each setter computes a code from its arguments with ScrollAnimateTag.sumInts and keeps
 * the code and the listener in a tag. On the next call it returns early when the code matches;
 * otherwise it removes the old listener before adding the new one. A view therefore holds at most
 * one such listener per tag id.
 */
package app.binding2;

import androidx.recyclerview.widget.RecyclerView;

import com.mirotra.np.R;

import java.util.stream.Stream;

import animation2.Animation;
import app.model.indicator.ScaleAnimator;
import app.ui.list.ScrollStateTracker;
import app.picker.ValueMapper;

public final class ScrollAnimateBinder {

    public static final class ScrollAnimateTag {
        /**
         * The code computed from the bound arguments when the listener was created; it is compared
         * on the next binding.
         */
        public int hash;
        public RecyclerView.OnScrollListener listener;

        /**
         * Maps each value through ValueMapper(3) and adds the results with IntSumReducer, starting
         * from 0. An empty array yields 0.
         */
        public static int sumInts(Object... values) {
            return (Integer)
                    Stream.of(values)
                            .map(new ValueMapper(3))
                            .reduce(0, new IntSumReducer());
        }
    }


    public static void bindPaddingScrollAnimate(RecyclerView recyclerView, Animation animator) {
        int code = ScrollAnimateTag.sumInts(animator);
        ScrollAnimateTag tag = null;
        if (recyclerView.getTag(R.id.binding_adapter_padding_scroll_animate) != null) {
            tag = (ScrollAnimateTag) recyclerView.getTag(R.id.binding_adapter_padding_scroll_animate);
            if (code == tag.hash) return;

            recyclerView.removeOnScrollListener(tag.listener);
        }
        // The animator is set to 1 - f, so progress 0 gives fraction 1 and progress 0.25 gives
        // 0.75. A null animator is skipped here rather than dereferenced.
        RecyclerView.OnScrollListener listener = new ScrollStateTracker() {
            @Override
            public void onScrollProgress(float f) {
                if (animator != null) {
                    animator.setFraction(1f - f);
                }
            }
        };
        tag = new ScrollAnimateTag();
        tag.hash = code;
        tag.listener = listener;
        recyclerView.setTag(R.id.binding_adapter_padding_scroll_animate, tag);
        recyclerView.addOnScrollListener(listener);
    }


    public static void bindScrollAnimate(RecyclerView recyclerView, Animation animator, ScaleAnimator fader) {
        ScrollAnimateTag existingTag = null;

        // Four values feed the code, two of them fixed nulls, so only a change in animator or
        // fader can change the result.
        int newHash = ScrollAnimateTag.sumInts(animator, null, fader, null);
        if (recyclerView.getTag(R.id.binding_adapter_scroll_animate) != null) {
            existingTag = (ScrollAnimateTag) recyclerView.getTag(R.id.binding_adapter_scroll_animate);
            if (newHash == existingTag.hash) return;

            recyclerView.removeOnScrollListener(existingTag.listener);
        }

        ScrollAnimateListener listener = new ScrollAnimateListener(animator, fader);
        ScrollAnimateTag newTag = new ScrollAnimateTag();
        newTag.hash = newHash;
        newTag.listener = listener;
        recyclerView.setTag(R.id.binding_adapter_scroll_animate, newTag);
        recyclerView.addOnScrollListener(listener);
    }
}
