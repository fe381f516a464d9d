/*
 * Handles switch changes on the settings screen in two ways, chosen by kind. Kind 0 handles the
 * keep-alive switch. Turning it on asks for confirmation in a dialog, and turning it off sends the
 * disabled state to ForegroundController at once. Any other kind first runs a biometric check. It
 * then hands the result, together with the requested checked state, to SwitchResultConsumer.
 */
package app.settings;

import app.handlers.ErrorAction;
import app.handlers.ResultAction;
import app.notify.ForegroundController;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.notification2.DialogClickDispatcher;
import app.prefs.items.SwitchGroup;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import autodispose2.SingleSubscribeProxy;
import io.reactivex.rxjava3.core.Single;
import com.mirotra.np.R;
import androidx.appcompat.app.AlertDialog;

public final class KeepAliveSwitchListener implements SwitchGroup.Listener {
    public final int kind;
    public final SettingsFragment owner;

    @Override
    public final void onChanged(SwitchGroup switchGroup, boolean checked) {
        switch (kind) {
            case 0:
                {
                    ManagedComponent owner = this.owner;
                    // Only turning the switch on is confirmed. The negative button's handler is
                    // given the switch group as well as the owner.
                    if (checked) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(owner.host);
                        builder.setMessage(R.string.dialog_message_keep_alive);
                        builder.setPositiveButton(R.string.dialog_btn_enable_keep_alive, new DialogClickDispatcher(2, owner));
                        builder.setNegativeButton(android.R.string.cancel, new DialogClickAction(0, owner, switchGroup));
                        // The dialog can't be cancelled, so it can only be closed through one of
                        // its two buttons, and each button has its own handler.
                        builder.setCancelable(false);
                        builder.show();
                    } else {
                        ForegroundController.sendEnabledState(owner.host, false);
                    }
                    return;
                }
            default:
                {
                    ManagedComponent owner = this.owner;
                    // get() on the Optional throws if no BiometricScreen component exists, so this
                    // kind needs that component. Observing on the main thread makes the finally
                    // action and the consumer run there.
                    Single observed = ((BiometricScreen) owner.findComponent(BiometricScreen.class).get()).authenticate(true).observeOn(AndroidSchedulers.mainThread());
                    ResultAction resultAction = new ResultAction(10, owner);
                    // doFinally runs ResultAction whether authentication succeeds or fails.
                    // onErrorReturn then replaces an error with a fallback value, and the
                    // subscription is disposed when the owner reaches Destroy.
                    Single peeked = observed.doFinally(resultAction);
                    androidx.transition.r_2 fallback = new androidx.transition.r_2(15);
                    ((SingleSubscribeProxy) peeked.onErrorReturn(fallback).to(owner.bindUntil(LifecycleStep.Destroy))).subscribe(new SwitchResultConsumer(switchGroup, checked), new ErrorAction(19));
                    return;
                }
        }
    }

    public KeepAliveSwitchListener(SettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.owner = settingsFragment;
    }
}
