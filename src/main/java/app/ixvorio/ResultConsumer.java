/*
 * Rx consumer for IxvoRioFragment whose kind selects the action. Kind 0 copies a received list
 * into the rule's apps array and raises property 193. Any other kind casts the value to Boolean
 * and, on SDK 29 and above, passes the host activity to WindowHelper.handle. IxvoRioFragment
 * subscribes kind 1 to its pendingSync stream.
 */
package app.ixvorio;

import com.mirotra.base.util.SdkVersion;

import com.mirotra.base.util.Registry;
import compat.WindowHelper;

import io.reactivex.rxjava3.functions.Consumer;

import app.holder.BaseActivity;

import java.util.HashSet;
import java.util.List;

import app.lifecycle.ManagedComponent;

import app.model.PackageUser;

public final class ResultConsumer implements Consumer {

    public final int kind;
    public final IxvoRioFragment owner;

    public ResultConsumer(IxvoRioFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object val) {
        switch (this.kind) {
            case 0: {
                IxvoRioFragment self = this.owner;
                List list = (List) val;
                PackageUser[] tab = new PackageUser[0];
                // Passing an empty array lets toArray allocate a PackageUser array of the right
                // size, and an empty list gives a zero-length array.
                PackageUser[] arr = (PackageUser[]) list.toArray(tab);
                self.scopeSettings.apps = arr;
                // IxvoRioFragment listens for this same property id in onCreateScope.
                self.notifyPropertyChanged(193);
                break;
            }
            default:
                ManagedComponent frag = this.owner;
                Boolean granted = (Boolean) val;
                BaseActivity activity = frag.host;
                HashSet set = Registry.entries;
                // Below SDK 29 nothing happens.
                if (SdkVersion.isAtLeast(29)) {
                    WindowHelper.handle(activity);
                }
                break;
        }
    }
}
