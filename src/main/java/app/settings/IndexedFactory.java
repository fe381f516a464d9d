/*
 * IntFunction that turns an index into an element from one of three sources chosen by arg1. 0
 * reads an item from a NotificationHistoryLoader. 1 builds a popup menu entry whose label is the
 * index formatted by DurationFormatter. Any other value reads a rule from RuleManager's list.
 */
package app.settings;

import java.util.function.IntFunction;
import app.binding.list.PopupMenuHelper;
import app.notification.RuleManager;
import app.notification.history.NotificationHistoryLoader;
import app.ixvorio.IxvoRioFragment;
import storage.DurationFormatter;

public final class IndexedFactory implements IntFunction {

    public final int arg1;
    public final Object source;

    public IndexedFactory(int f, Object arg) {
        this.arg1 = f;
        this.source = arg;
    }

    @Override
    public final Object apply(int index) {
        switch (this.arg1) {
            case 0:
                return ((NotificationHistoryLoader) this.source).getItem(index);
            case 1:
                IxvoRioFragment outer = (IxvoRioFragment) this.source;
                return new PopupMenuHelper.MenuItem2(index, DurationFormatter.format(outer.host, index));
            default:
                // List.get throws IndexOutOfBoundsException for an index outside the rule list.
                return ((RuleManager) this.source).getRules().get(index);
        }
    }

}
