/*
 * Rx consumer for a SortPagerFragment. Kind 0 refreshes the presenter and then hands the
 * OverviewFragment component, if present, to LifecycleConsumer(3). Other kinds move the view pager
 * to pagePosition.b.
 */
package app.settings;

import app.lifecycle.LifecycleConsumer;
import io.reactivex.rxjava3.functions.Consumer;

public final class ViewPagerAction implements Consumer {

    public final int kind;
    public final SortPagerFragment fragment;

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                SortPagerFragment fragment = this.fragment;
                fragment.presenter.refresh();
                fragment.findComponent(OverviewFragment.class).ifPresent(new LifecycleConsumer(3));
                break;
            }
            default: {
                SortPagerFragment fragment = this.fragment;
                Integer page = (Integer) value;
                // The emitted value is cast to Integer, but the target comes from pagePosition.b;
                // a non-Integer value still throws.
                fragment.viewPager.setCurrentItem(fragment.pagePosition.b, true);
                break;
            }
        }
    }

    /**
     * Arguments come as fragment then kind, the reverse of ConsumerAction and DeferredAction.
     */
    public ViewPagerAction(SortPagerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
