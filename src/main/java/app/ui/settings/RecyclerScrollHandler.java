package app.ui.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.event.UiEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the SettingsFlags event posted after a rule was made from the spam model's screen: the ML
 * intro list scrolls to its last row, the app area (the exclude-type row while the fragment's
 * switch is on, else the header).
 */
public final class RecyclerScrollHandler extends Lambda implements Function1 {
    public final RecyclerView recyclerView;
    public final ElroTroFragment fragment;

    public RecyclerScrollHandler(RecyclerView recyclerView, ElroTroFragment fragment) {
        super(1);
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        // The event's flags and page are for the pages that open; this list only scrolls.
        UiEvents.SettingsFlags flags = (UiEvents.SettingsFlags) object;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            recyclerView.smoothScrollToPosition(fragment.modelPrefs.get() ? adapter.getItemCount() - 1 : 0);
        }
        return Unit.INSTANCE;
    }
}
