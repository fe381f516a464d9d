package app.time;

import java.util.function.Consumer;

import app.settings.ScrollBarFragment;

/**
 * Scrolls the list of the found ScrollBarFragment to the position given at construction (the
 * timeline hour item clicked in the scroll bar, ClickHandler kind 6).
 */
public final class ScrollPositionConsumer implements Consumer<ScrollBarFragment> {
    public final int position;

    public ScrollPositionConsumer(int position) {
        this.position = position;
    }

    @Override
    public final void accept(ScrollBarFragment fragment) {
        fragment.scrollBar.scrollTo(this.position);
    }
}
