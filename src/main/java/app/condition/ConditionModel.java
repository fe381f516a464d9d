package app.condition;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;

/**
 * Page of the per-app rule cards (bound under variable id 358): the list shows its adapter, and
 * the empty-list picture shows while {@link #visible} is set.
 */
public final class ConditionModel extends ManagedComponent {

    /** Property id of {@link #visible}, which the list binding observes. */
    public static final int PROPERTY_VISIBLE = 182;

    /** The adapter of the rule card list. */
    public RecyclerView.Adapter adapter;

    /** Whether the empty-list picture shows. */
    public boolean visible;

    /** The dialog this page has open, if any; it is dismissed when the page's view goes. */
    public androidx.appcompat.app.AppCompatDialog dialog;

    public ConditionModel(BaseActivity activity) {
        super(activity);
    }

    @Override
    public final int layoutId() {
        return 358;
    }

    /** Property id of {@link #group}. */
    public static final int PROPERTY_GROUP = 312;

    /** The rule group the page shows: its description titles the section, its footer links follow the list. */
    public rules.RuleGroup group;

    /** Shows the group (a loaded rule group arrives here) and tells the bindings that read it. */
    public static void applyGroup(ConditionModel model, rules.RuleGroup group) {
        model.group = group;
        model.notifyPropertyChanged(PROPERTY_GROUP);
    }

    /** Draws the rule card list again from its adapter. */
    public final void reload() {
        adapter.notifyDataSetChanged();
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(PROPERTY_VISIBLE);
    }
}
