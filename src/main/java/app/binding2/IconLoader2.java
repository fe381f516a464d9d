/*
 * Loads an icon drawable off the main thread and puts it on an ImageView, with the subscription
 * tied to that view.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.widget.ImageView;

import com.mirotra.np.R;

import app.rx.ViewDisposables;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import autodispose2.SingleSubscribeProxy;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class IconLoader2 {

    /**
     * Runs the callable on the io scheduler and delivers the result on the main thread. The
     * subscription is bound to the view under R.id.icon_load_disposable through
     * ViewDisposables.bindToView. ActionConsumer type 0 sets the drawable, and ErrorConsumer kind
     * 0 reports failures.
     */
    public static void loadIconAsync(ImageView view, Callable<Drawable> callable) {
        ((SingleSubscribeProxy) Single.fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(ViewDisposables.bindToView(R.id.icon_load_disposable, view, true)))
                .subscribe(new ActionConsumer(0, view), new ErrorConsumer(0));
    }

    /**
     * Loads synchronously on the calling thread with the ImageView's context. Icon.loadDrawable
     * can do I/O, so it fits inside the callable given to loadIconAsync.
     */
    public static Drawable loadIconDrawable(Icon icon, ImageView iv) {
        return icon.loadDrawable(iv.getContext());
    }
}
