/*
 * A type-coded IntFunction that turns an int into an object. Type 0 pairs an active-item index
 * with that item's count for BaseActivity's back handling. Type 1 builds a seconds menu item. Any
 * other type resolves a string resource id against a Context.
 */
package app.holder;

import android.content.Context;
import android.util.Pair;

import app.binding.list.PopupMenuHelper;
import app.lifecycle2.LifecycleCallbacks;
import app.ixvorio.NotificationFragment;

import com.mirotra.np.R;

import java.util.function.IntFunction;

public final class IndexedFunction implements IntFunction {
    public final int type;

    public final Object target;

    @Override
    public final Object apply(int count) {
        switch (type) {
            case 0: {
                BaseActivity.BackHandler backHandler = (BaseActivity.BackHandler) target;
                // The item's count is requested with its own index. The pair keeps the index, so
                // MappingFunction type 0 can recover the item after the max is found.
                return Pair.create(count, ((LifecycleCallbacks) backHandler.outer.activeItems.get(count)).getItemCount(count));
            }
            case 1: {
                NotificationFragment notificationFragment = (NotificationFragment) target;
                // The item id is the value in milliseconds. For example, 5 gives id 5000 and the
                // label formatted with 5.
                return new PopupMenuHelper.MenuItem2(count * 1000, notificationFragment.host.getString(R.string.time_seconds, Integer.valueOf(count)));
            }
            default: {
                return ((Context) target).getString(count);
            }
        }
    }

    public IndexedFunction(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
