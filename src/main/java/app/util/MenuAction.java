package app.util;

import android.view.Menu;

import app.lifecycle.LifecycleStep;
import app.rx.ErrorSink;
import app.settings.ScrollBarFragment;
import app.settings.SnoozedCountFunction;

import autodispose2.SingleSubscribeProxy;

import com.mirotra.base.util.shuttle.CrossProcess;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.function.Consumer;

/**
 * Actions on a component that fill a menu, by kind. Kind 4 gets the snoozed-settings page for the
 * timeline's sort menu (owner the ScrollBarFragment, menu its popup's menu): the listener in the
 * :Service process counts the snoozed notifications (SnoozedCountFunction), and the answer sets
 * the item's title and visibility (app.observe.ActionConsumer kind 3). The other kinds are still
 * open.
 */
public final class MenuAction implements Consumer<Object> {
    public final int kind;
    public final Object owner;
    public final Object menu;

    public MenuAction(int kind, Object owner, Object menu) {
        this.kind = kind;
        this.owner = owner;
        this.menu = menu;
    }

    @Override
    public void accept(Object component) {
        switch (this.kind) {
            case 4: {
                ScrollBarFragment fragment = (ScrollBarFragment) this.owner;
                ((SingleSubscribeProxy<Integer>) CrossProcess.on("content://com.mirotra.np.S")
                        .with(fragment.host)
                        .send(SnoozedCountFunction.INSTANCE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .to(fragment.bindUntil(LifecycleStep.Destroy)))
                        .subscribe(new app.observe.ActionConsumer(fragment, (Menu) this.menu, 3), new ErrorSink(0));
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
