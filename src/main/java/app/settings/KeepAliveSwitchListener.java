package app.settings;

import app.handlers.ErrorAction;
import app.handlers.ResultAction;
import app.notify.ForegroundController;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.notification2.DialogActions;
import app.prefs.items.SwitchGroup;
import app.schedulers.MainThread;
import app.scoped.ScopedSingle;
import app.single.FallbackSingle;
import app.single.ObservedSingle;
import app.single.PeekedSingle;
import com.mirotra.np.R;

/**
 * Kind 0 handles the keep-alive switch. Any other kind reloads the search filter page and passes
 * the result with the switch state to SwitchResultConsumer.
 */
public final class KeepAliveSwitchListener implements SwitchGroup.Listener {
    public final int kind;
    public final SettingsFragment owner;

    @Override
    public final void onChanged(SwitchGroup switchGroup, boolean checked) {
        switch (kind) {
            case 0:
                {
                    ManagedComponent owner = this.owner;
                    // Turning keep-alive on asks for confirmation first. The cancel listener
                    // receives the switch, and turning it off applies at once.
                    if (checked) {
                        androidx.appcompat.app.g.a_2 builder = new androidx.appcompat.app.g.a_2(owner.host);
                        builder.c(R.string.dialog_message_keep_alive);
                        builder.f(R.string.dialog_btn_enable_keep_alive, new DialogActions(2, owner));
                        builder.d(android.R.string.cancel, new SwitchDialogListener(0, owner, switchGroup));
                        builder.a.m = false;
                        builder.i();
                    } else {
                        ForegroundController.setEnabled(owner.host, false);
                    }
                    return;
                }
            default:
                {
                    ManagedComponent owner = this.owner;
                    // SearchFilterPage must be present, because get() throws when it is missing.
                    ObservedSingle observed = ((SearchFilterPage) owner.findComponent(SearchFilterPage.class).get()).reload(true).observeOn(MainThread.scheduler());
                    ResultAction resultAction = new ResultAction(10, owner);
                    PeekedSingle peeked = new PeekedSingle<>(observed, resultAction);
                    androidx.transition.r_2 fallback = new androidx.transition.r_2(15);
                    ((ScopedSingle) new FallbackSingle<>(peeked, fallback, null).bindTo(owner.bindUntil(LifecycleStep.Destroy))).subscribe(new SwitchResultConsumer(switchGroup, checked), new ErrorAction(19));
                    return;
                }
        }
    }

    public KeepAliveSwitchListener(SettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.owner = settingsFragment;
    }
}
