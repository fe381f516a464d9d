/*
 * Holds the bindings for a notification settings screen with layout id 124. The throttle binding
 * writes through TimeoutConsumer into NotifySettings, and the popup options are built from 3, 5
 * and 10 by IndexedFunction kind 1. The adapter wraps that same throttle instance.
 */
package app.ixvorio;

import androidx.biometric.j_2;
import androidx.transition.n_2;
import androidx.transition.o;

import app.holder.BaseActivity;
import app.holder.IndexedFunction;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import java.util.List;

import app.lifecycle.ManagedComponent;

import app.binding.list.PopupMenuHelper;

import app.observe.ListenerBinding;
import app.observe.TimeoutBinding;

import uikit.ValueFunction;

public final class NotificationFragment extends ManagedComponent {

    public final ListenerBinding rateLimiter = new ListenerBinding(new ValueFunction(14), new n_2(8));
    public final TimeoutBinding throttle = new TimeoutBinding(new o(15), new TimeoutConsumer());
    public List<PopupMenuHelper.MenuItem2> options = (List) IntStream.of(3, 5, 10)
        .mapToObj(new IndexedFunction(1, this))
        .collect(Collectors.toList());
    /**
     * Declared after throttle so the field initializer sees it already assigned; moving it above
     * would pass null.
     */
    public j_2 adapter = new j_2(17, throttle);

    public NotificationFragment(BaseActivity activity) {
        super(activity);
    }

    @Override
    public final int layoutId() { return 124; }
}
