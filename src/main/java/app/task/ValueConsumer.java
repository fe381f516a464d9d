package app.task;

import app.billing.LinkHandler;
import app.holder.BaseActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * kind selects the consumer; the value is handed over with the argument it was made with. Kind 12
 * is LinkHandler's confirmed prompt (androidx.biometric.h_2 kind 21 hands on the activity): the
 * prompt's third part is a link, handled from that activity as the dialog link's button does
 * (app.settings.DialogClickAction).
 */
public final class ValueConsumer implements Consumer {
    public final int kind;
    public final Object argument;

    public ValueConsumer(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 12:
                LinkHandler.handleLink((BaseActivity) obj, (String) this.argument);
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
