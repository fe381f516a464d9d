/*
 * Consumer shared by two components, chosen by type. Type 0, for an AppListPage, copies the host's
 * current insets into a VisibleItemTracker and may collect the visible items. Any other type, for
 * a MuteStatusPanel, adds a LifecycleCallbacks node to the host's active items or removes it,
 * depending on whether the emitted Optional holds a value. When it adds the node, it also
 * schedules an auto-dismiss.
 */
package app.settings;

import com.mirotra.base.util.IntArrayUtils;
import com.mirotra.np.R;

import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.lifecycle2.LifecycleCallbacks;
import app.model.indicator.InsetsSnapshot;
import app.binding2.ProcessingConsumer;
import app.panel.PanelErrorConsumer;
import app.task.EventSource;
import app.ui.list.VisibleItemTracker;
import java.util.Optional;

import java.util.concurrent.TimeUnit;
import autodispose2.MaybeSubscribeProxy;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Consumer;

public final class ResultConsumer implements Consumer {
    public final int type;
    public final ManagedComponent owner;
    public final Object target;

    public ResultConsumer(ManagedComponent owner, Object target, int type) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void accept(Object g1) {
        switch (this.type) {
            case 0: {
                AppListPage fragment = (AppListPage) this.owner;
                VisibleItemTracker tracker = (VisibleItemTracker) this.target;
                InsetsSnapshot insetsSnapshot = fragment.host.lifecycleHelper.insets;
                // The order is left, top, right, bottom, using the mirrored left and right inset
                // values.
                tracker.edgeOffsets = new float[]{
                        insetsSnapshot.mirroredLeft,
                        insetsSnapshot.top,
                        insetsSnapshot.mirroredRight,
                        insetsSnapshot.bottom
                };

                // collectVisibleItems runs only when IntArrayUtils.allHaveBits accepts mask 1 for
                // the tracker's mode.
                if (IntArrayUtils.allHaveBits(new int[]{1}, tracker.mode)) {
                    tracker.collectVisibleItems();
                }
                IntArrayUtils.allHaveBits(new int[]{2}, tracker.mode);
                return;
            }
            default: {
                MuteStatusPanel v = (MuteStatusPanel) this.owner;
                LifecycleCallbacks node = (LifecycleCallbacks) this.target;
                Optional optional = (Optional) g1;

                // An empty Optional removes the node from the host's active items and schedules
                // nothing.
                if (optional.isPresent()) {
                    // After the node is added, the chain waits for the EventSource tied to the
                    // auto-dismiss id, then 3 seconds, then runs ProcessingConsumer(3, v). Binding
                    // to Destroy drops the pending dismissal if the panel is destroyed first.
                    v.host.addActiveItem(node);

                    // Auto dismiss
                    Maybe timer = Maybe.timer(3L, TimeUnit.SECONDS);
                    ((MaybeSubscribeProxy) EventSource.create(R.id.func_selected_key_auto_dismiss, v)
                            .andThen(timer)
                            .to(v.bindUntil(LifecycleStep.Destroy)))
                            .subscribe(new ProcessingConsumer(3, v), new PanelErrorConsumer(10));
                } else {
                    v.host.removeActiveItem(node);
                }
                return;
            }
        }
    }
}
