package app.binding2;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.widget.ImageView;

import com.mirotra.np.R;

import app.rx.ViewDisposables;
import reactive.android.MainThread;
import reactive.core.Task;
import reactive.schedulers.SchedulerProvider;
import reactive.single.CallableTask;

import java.util.concurrent.Callable;

public final class IconLoader2 {

    /**
     * Loads on the background scheduler and sets the drawable on the main thread. The subscription
     * is bound to the view under icon_load_disposable, and errors go to ErrorConsumer kind 0,
     * which reports them.
     */
    public static void loadIconAsync(ImageView view, Callable<Drawable> callable) {
        ((Task) new CallableTask<>(callable)
                .subscribeOn(SchedulerProvider.background)
                .observeOn(MainThread.scheduler())
                .compose(ViewDisposables.bindToView(R.id.icon_load_disposable, view, true)))
                .subscribe(new ActionConsumer(0, view), new ErrorConsumer(0));
    }

    public static Drawable loadIconDrawable(Icon icon, ImageView iv) {
        return icon.loadDrawable(iv.getContext());
    }
}
