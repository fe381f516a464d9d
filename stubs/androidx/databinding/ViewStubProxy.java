// Stand-in for androidx.databinding.ViewStubProxy of androidx.databinding:databinding-runtime,
// which no registry here serves.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Stands for a ViewStub of a bound layout. When the stub inflates, the inflated view is bound through
 * the mapper (if its layout has a binding) and the containing binding rebinds at once.
 */
public class ViewStubProxy {
    /** mViewStub. */
    public ViewStub a;
    /** mViewDataBinding. */
    public ViewDataBinding b;
    private View mRoot;
    /** mContainingBinding (set by the binding that holds the stub). */
    public ViewDataBinding e;

    private final ViewStub.OnInflateListener mProxyListener = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            mRoot = inflated;
            b = DataBindingUtil.bind(e.mBindingComponent, inflated,
                    stub.getLayoutResource());
            ViewStubProxy.this.a = null;
            e.invalidateAll();
            e.forceExecuteBindings();
        }
    };

    public ViewStubProxy(ViewStub viewStub) {
        a = viewStub;
        a.setOnInflateListener(mProxyListener);
    }

    /** True once the stub has been replaced by its inflated layout. */
    public boolean isInflated() {
        return mRoot != null;
    }

    /** isInflated. */
    public boolean a() {
        return isInflated();
    }
}
