/*
 * Holds a long read from the NotifySettings preferences, with 5000 when the key is absent, and
 * reports each later change to the consumer through a BindingCallback.
 */
package app.observe;

import androidx.databinding.ObservableLong;
import androidx.transition.o;

import app.notification.NotifySettings;
import app.ixvorio.TimeoutConsumer;
import app.state.AppUtils;

public final class TimeoutBinding extends ObservableLong {
    public TimeoutBinding(o transition, TimeoutConsumer consumer) {
        super(NotifySettings.prefs().getLong(AppUtils.longToString(-10555323739064L), 5000L));
        super.f(new BindingCallback(this, consumer));
    }
}
