/*
 * Preference item that holds one checked state and a set of change listeners. Its clickListener,
 * ClickDispatcher kind 0, calls toggle, which flips checked, notifies each listener through
 * ActionConsumer(1), and then calls setChecked to store the value and call q0(58).
 */
package app.prefs.items;

import app.holder.ActionConsumer;
import app.lifecycle.ComponentHost;

import com.mirotra.np.R;


import java.util.HashSet;

public final class SwitchGroup extends PrefItem<SwitchGroup> {

    public interface Listener {

        void onChanged(SwitchGroup switchGroup, boolean z);
    }

    /**
     * A HashSet, so a listener added twice is notified once, and the notification order is not
     * defined.
     */
    public HashSet<Listener> listeners = new HashSet<>();

    public boolean checked = false;

    public ClickDispatcher clickListener = new ClickDispatcher(0, this);

    public static void toggle(SwitchGroup switchGroup) {
        switchGroup.checked ^= true;
        // Listeners see the already-flipped value, before setChecked runs.
        switchGroup.listeners.stream().forEach(new ActionConsumer(1, switchGroup));
        switchGroup.setChecked(switchGroup.checked);
    }

    public SwitchGroup(ComponentHost componentHost) {
        super(componentHost);
    }

    public final void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    public final void setChecked(boolean z) {
        this.checked = z;
        q0(58);
    }

    @Override
    public final int getItemId() {
        return R.layout._pref_switch_items;
    }
}
