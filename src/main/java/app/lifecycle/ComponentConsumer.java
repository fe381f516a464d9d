package app.lifecycle;

import app.recycler.ItemAdapter;
import app.ui.list.ScrollListener;

import java.util.function.Consumer;

/**
 * Kind 3 tells one scroll listener of a list's RecyclerView that the items changed, so it
 * recomputes its state from the list as it is now (ItemAdapter.ListUpdateNotifier).
 */
public final class ComponentConsumer implements Consumer {
    public final int kind;
    public final Object target;

    /** Kind 7 takes no target: it refreshes a MuteStatusPanel's status text. */
    public ComponentConsumer(int kind) {
        this(kind, null);
    }

    public ComponentConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 7:
                ((app.settings.MuteStatusPanel) obj).updateStatusText();
                return;
            default: {
                ItemAdapter.ListUpdateNotifier notifier = (ItemAdapter.ListUpdateNotifier) this.target;
                ((ScrollListener) obj).refresh(notifier.adapter.recyclerView);
                return;
            }
        }
    }
}
