/*
 * Abstract base for handlers bound as a BaseOverlayBinding. Subclasses supply bounds handling,
 * path building, view lookup and future creation, while this class fixes how a Request is
 * answered. invoke asks the subclass for a Deferred, lets the Chain process the message into it,
 * then returns its value. execute gets its value from a DeferredTask built around this handler,
 * the chain and the message. Priority is always 0.
 */
package androidx.activity.result;

import android.graphics.Path;
import android.view.View;

import deferred.BaseOverlayBinding;
import deferred.Chain;
import deferred.Deferred;
import deferred.DeferredTask;

import geometry.Bounds;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import com.mirotra.base.util.shuttle.CrossProcess.Request;

public abstract class AbstractDeferredHandler implements BaseOverlayBinding {

    public abstract Bounds normalize(Bounds bounds);

    public abstract Path createPath(float f, float f2, float f3, float f4);

    public abstract Deferred createFuture();

    public abstract List resolve(String str, List list) throws SSLPeerUnverifiedException;

    public abstract boolean isReady();

    public abstract void reset();

    public abstract View findViewById(int i);

    @Override // deferred.BaseOverlayBinding
    public Object invoke(Chain chain, Request message) {
        Deferred future = createFuture();
        chain.process(message, future);
        return future.get();
    }

    @Override // deferred.BaseOverlayBinding
    public Object execute(Chain chain, Request message) {
        return ((Deferred) new DeferredTask<>(this, chain, message).build()).get();
    }

    public abstract void copyInto(Bounds bounds, Bounds bounds2);

    @Override // deferred.BaseOverlayBinding
    public int getPriority() {
        return 0;
    }
}
