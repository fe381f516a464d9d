package tasks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mirotra.base.util.recyclerView.AdvancedLinearLayoutManager;

import app.settings.SortPagerFragment;

/**
 * A task posted to a view, picked by kind. Kind 1 (the analytics drawer, posted a second after the
 * drawer's list is bound): hands the analytics page's presenter to the list as its adapter, with a
 * linear layout manager. The presenter exists once the page's scope is created, which the delay
 * leaves time for.
 */
public final class DispatchRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public final View view;

    public DispatchRunnable(int kind, Object target, View view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                SortPagerFragment fragment = (SortPagerFragment) target;
                RecyclerView list = (RecyclerView) view;
                list.setLayoutManager(new AdvancedLinearLayoutManager());
                list.setAdapter(fragment.presenter);
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
