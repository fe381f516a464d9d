package app.settings;

import com.mirotra.base.util.Ints;
import com.mirotra.np.R;

import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.lifecycle2.LifecycleCallbacks;
import app.model.indicator.InsetsSnapshot;
import app.panel.PanelConsumer;
import app.panel.PanelErrorConsumer;
import app.task.EventSource;
import app.ui.list.VisibleItemTracker;
import j$.util.Optional;

import java.util.concurrent.TimeUnit;

public final class ResultConsumer implements jf.e_2 {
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
        // Type 0 refreshes an AppListPage tracker. Any other type drives a MuteStatusPanel from an
        // Optional.
        switch (this.type) {
            case 0: {
                // The casts rely on the owner and target matching the type passed to the
                // constructor.
                AppListPage fragment = (AppListPage) this.owner;
                VisibleItemTracker tracker = (VisibleItemTracker) this.target;
                InsetsSnapshot insetsSnapshot = fragment.host.lifecycleHelper.insets;
                // Order is left, top, right, bottom, using the mirrored left and right insets.
                tracker.edgeOffsets = new float[]{
                        insetsSnapshot.mirroredLeft,
                        insetsSnapshot.top,
                        insetsSnapshot.mirroredRight,
                        insetsSnapshot.bottom
                };

                // Visible items are collected only in mode 1.
                if (Ints.contains(new int[]{1}, tracker.mode)) {
                    tracker.collectVisibleItems();
                }
                Ints.contains(new int[]{2}, tracker.mode);
                return;
            }
            default: {
                MuteStatusPanel v = (MuteStatusPanel) this.owner;
                LifecycleCallbacks node = (LifecycleCallbacks) this.target;
                Optional optional = (Optional) g1;

                // A present value joins active items and starts the 3-second auto-dismiss chain,
                // bound until Destroy. An empty value leaves active items.
                if (optional.isPresent()) {
                    v.host.addActiveItem(node);

                    // Auto dismiss
                    qf.v_2 timer = ef.h_2.h(3L, TimeUnit.SECONDS);
                    ((ze.r_2) EventSource.events(R.id.func_selected_key_auto_dismiss, v)
                            .b(timer)
                            .c(v.bindUntil(LifecycleStep.Destroy)))
                            .a(new PanelConsumer(3, v), new PanelErrorConsumer(10));
                } else {
                    v.host.removeActiveItem(node);
                }
                return;
            }
        }
    }
}
