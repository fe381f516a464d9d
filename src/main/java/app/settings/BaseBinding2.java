package app.settings;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumers of SortPagerFragment's streams, by kind. Kind 0 answers a resume of the activity, a
 * change of the tab state or of the ignored apps by loading the analytics again.
 */
public final class BaseBinding2 implements Consumer<Object> {
    public final SortPagerFragment fragment;
    public final int kind;

    public BaseBinding2(SortPagerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.fragment.presenter.refresh();
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
