package app.ml.spam;

import com.mirotra.base.util.ExceptionUtil;

import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.task.ActionConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

/**
 * The preview part of the notification detail screen. BottomSheetBinding accepts it under
 * variable id 178 without reading any of its properties.
 */
public final class PreviewPage extends ManagedComponent {

    public PreviewPage(BaseActivity host) {
        super(host);
    }

    @Override
    public int layoutId() {
        return 178;
    }

    /**
     * The screen's first enter: once the sheet is laid out, ActionConsumer kind 5 runs the first-enter
     * animation, which BottomSheetBinding follows to move the sheet's list up from below the screen.
     */
    @Override
    public void onCreateScope() {
        super.onCreateScope();
        Single.just(this).observeOn(AndroidSchedulers.mainThread())
                .to(this.<PreviewPage>bindUntil(LifecycleStep.Destroy))
                .subscribe(new ActionConsumer(5, this), ExceptionUtil::report);
    }
}
