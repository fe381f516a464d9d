/*
 * Creates one popup menu item per repeat count. The count is the item value, and the label is the
 * host's repeat-notifications string formatted with that count. IxvoRioFragment feeds it 2 through
 * 5.
 */
package app.ixvorio;

import com.mirotra.np.R;

import java.util.function.IntFunction;

import app.binding.list.PopupMenuHelper;

public final class RepeatOptionFactory implements IntFunction<PopupMenuHelper.MenuItem2> {

    public final IxvoRioFragment owner;

    public RepeatOptionFactory(IxvoRioFragment owner) {
        this.owner = owner;
    }

    @Override
    public final PopupMenuHelper.MenuItem2 apply(int count) {
        IxvoRioFragment self = this.owner;
        return new PopupMenuHelper.MenuItem2(count, self.host.getString(R.string.smart_ssh_repeat_notifications, new Object[]{Integer.valueOf(count)}));
    }
}
