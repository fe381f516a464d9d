/*
 * ViewPager adapter whose pages are data-binding objects. instantiateItem inflates the subclass's
 * layout for the position into the pager. It then lets each ManagedComponent of the host refresh
 * the new binding, publishes it on liveBindings and tracks it in bindings. destroyItem detaches
 * the root view and drops the binding. isViewFromObject matches a page by its root view.
 * Subclasses supply only getLayoutRes.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.lifecycle.BindingRefresher;
import app.lifecycle.ComponentHost;
import app.lifecycle.ManagedComponent;

import androidx.viewpager.widget.PagerAdapter;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashSet;

public abstract class BindingPagerAdapter extends PagerAdapter {

    public final HashSet bindings = new HashSet<>();
    public final PublishSubject<ViewDataBinding> liveBindings = PublishSubject.create();
    public final ComponentHost host;

    public BindingPagerAdapter(ComponentHost host) {
        this.host = host;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // The view is detached here and the binding is taken out of bindings.
        viewGroup.removeView(((ViewDataBinding) obj).e);
        bindings.remove(obj);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        int layoutRes = getLayoutRes(i);
        // Inflated with attachToRoot true, so the page view is already inside viewGroup and the
        // adapter does not add it itself.
        final ViewDataBinding vdb = (ViewDataBinding) DataBindingUtil.c(LayoutInflater.from(viewGroup.getContext()), layoutRes, viewGroup, true, null);
        host.streamComponents(ManagedComponent.class).forEach(new BindingRefresher(vdb, 1));
        // A PublishSubject does not replay, so only subscribers present at this moment receive the
        // new page binding.
        liveBindings.onNext(vdb);
        bindings.add(vdb);
        return vdb;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Identity comparison with the binding's root view, the same view instantiateItem
        // attached.
        return ((ViewDataBinding) obj).e == view;
    }

    public abstract int getLayoutRes(int position);

}
