/*
 * Stand-in for AutoDispose's Android artifact (com.uber.autodispose2:autodispose-android, not served):
 * ViewScopeProvider, the scope that ends when its view is detached from the window.
 */
package autodispose2.android;

import android.view.View;

import autodispose2.OutsideScopeException;
import autodispose2.ScopeProvider;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;

public final class ViewScopeProvider implements ScopeProvider {
    private final View view;

    private ViewScopeProvider(View view) {
        this.view = view;
    }

    public static ViewScopeProvider from(View view) {
        if (view == null) {
            throw new NullPointerException("view == null");
        }
        return new ViewScopeProvider(view);
    }

    @Override
    public CompletableSource requestScope() {
        return Completable.create(emitter -> {
            if (!view.isAttachedToWindow()) {
                emitter.onError(new OutsideScopeException("View is not attached!"));
                return;
            }
            View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    emitter.onComplete();
                }
            };
            view.addOnAttachStateChangeListener(listener);
            emitter.setCancellable(() -> view.removeOnAttachStateChangeListener(listener));
        });
    }
}
