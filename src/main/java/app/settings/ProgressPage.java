package app.settings;

import android.annotation.SuppressLint;

import com.mirotra.np.R;

import animation2.Animation;
import animation2.AnimationCache;

import app.binding2.ErrorLoggingConsumer;
import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.lifecycle2.LifecycleCallbacks;
import app.ml.spam.ResultCallback;
import app.prefs.items.ClickHandler;
import androidx.core.content.ContextCompat;
import io.reactivex.rxjava3.core.Observable;
import autodispose2.ObservableSubscribeProxy;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class ProgressPage extends ManagedComponent
        implements LifecycleCallbacks {

    /**
     * Index order matters: onStart resolves these positions 0 to 3 into the colors array handed to
     * the tick callback.
     */
    private static final int COLORS[] = new int[]{R.color.yellow_800, R.color.green_600, R.color.blue_600, R.color.red_700};
    public boolean paused = false;
    public final AtomicLong totalMillis = new AtomicLong(System.currentTimeMillis());
    /**
     * Zero means no resumed span is being timed; onStart only adds time when this is non-zero.
     */
    public final AtomicLong startMillis = new AtomicLong(0L);
    public int clickCount;
    public int lastIndex;
    public ClickHandler clickListener = new ClickHandler(3, this);
    @SuppressLint("ClickableViewAccessibility")
    public OwnerTouchListener touchListener = new OwnerTouchListener(this);

    public ProgressPage(BaseActivity activity) {
        super(activity);
    }

    @Override
    public final int layoutId() {
        return 102;
    }

    @Override
    public final boolean isActive() {
        // Forwards a click on the bound click target, then reports false.
        clickListener.onClick(getBinding().e);
        return false;
    }

    @Override
    public final int getItemCount(int totalItemCount) {
        // Adds a fixed 100 to the given count, so 5 becomes 105.
        return totalItemCount + 100;
    }

    @Override
    public final void onDestroy2() {
        androidx.activity.b_2.a(this);
    }

    @Override
    public final void onPause2() {
        androidx.activity.b_2.d(this);
    }

    @Override
    public final void setVolume(float scale) {
        androidx.activity.b_2.c(this, scale);
    }

    @Override
    public final void onResume2() {
        androidx.activity.b_2.b(this);
    }

    @Override
    public final Animation[] getChildren() {
        return new Animation[]{AnimationCache.rangeOf(
                (Animation) androidx.activity.result.d_2.b(this).childSource.get(R.id.a_drawer_back_drop_open),
                1.0F, 0.1F)};
    }

    @Override
    public final void onCreateScope() {
        super.onCreateScope();
    }

    @Override
    public final void onResume() {
        startMillis.set(System.currentTimeMillis());
    }

    @Override
    public final void onStart() {
        long startTime = startMillis.get();
        // A start without a resume since the last start adds nothing. Example: resumed at 1000 and
        // started again at 4000 adds 3000 ms, then the start resets to 0. The colour tick runs
        // from the start until the pause, while the page shows.
        if (startTime != 0L) {
            totalMillis.getAndAdd(System.currentTimeMillis() - startTime);
            startMillis.set(0L);
        }

        // Colors are resolved once, before subscribing, so every tick reuses the same resolved
        // values.
        int[] colors = new int[]{
                ContextCompat.getColor(host, COLORS[0]),
                ContextCompat.getColor(host, COLORS[1]),
                ContextCompat.getColor(host, COLORS[2]),
                ContextCompat.getColor(host, COLORS[3])
        };
        ((ObservableSubscribeProxy) Observable.interval(30L, 30L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .mergeWith(Observable.just(0L))
                .to(bindUntil(LifecycleStep.Pause)))
                .subscribe(new ResultCallback(1, this, colors), new ErrorLoggingConsumer(9));
    }

}
