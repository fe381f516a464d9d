package z2;

import app.notification.NotifySettings;
import app.state.AppUtils;

import java.util.function.BooleanSupplier;

/**
 * The starting states of switches, by kind (an R8-merged lambda group of the app). Kinds 15 and
 * 16 are the hide-on-lock and inputting-plus switches of the SMS captcha setup dialog; their
 * writers are androidx.transition.n_2 kinds 9 and 10.
 */
public final class e_2 implements BooleanSupplier {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean getAsBoolean() {
        switch (kind) {
            case 15:
                // The key SmsCaptchaNotifier.isKeyguardLocked reads.
                return NotifySettings.isShowContentEnabled();
            case 16:
                // The key NotificationActionActivity reads before it hands the code on.
                return NotifySettings.prefs().getBoolean(AppUtils.longToString(-10671287856056L), false);
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
