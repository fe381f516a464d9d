/*
 * Launcher handle tied to one key in an ActivityResultRegistry and to the contract used for that
 * key. launch turns the key into the request code the registry stored for it, marks the key as
 * launched and passes the input to the registry's onLaunch. Every inherited abstract handler
 * operation throws AbstractMethodError, so invoke stops at createFuture before the chain runs.
 */
package androidx.activity.result;

import android.graphics.Path;
import android.view.View;

import app.bridge.JsBridgeHelper;

import contract.ActivityResultContract;
import contract.SimpleContract;

import deferred.Deferred;

import geometry.Bounds;

import java.util.List;

public final class ActivityResultLauncher extends AbstractDeferredHandler {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    public final void launch(Object obj) {
        ActivityResultRegistry activityResultRegistry = this.registry;
        String str = this.key;
        ActivityResultContract activityResultContract = this.contract;
        Integer num = (Integer) activityResultRegistry.mKeyToRc.get(str);
        // No request code for the key means it is absent from mKeyToRc, so launch refuses with an
        // IllegalStateException naming the contract and the input.
        if (num != null) {
            // The key is marked launched before onLaunch runs. If onLaunch throws, the mark is
            // removed and the exception is rethrown, so a failed launch leaves no stale entry in
            // mLaunchedKeys.
            activityResultRegistry.mLaunchedKeys.add(str);
            try {
                activityResultRegistry.onLaunch(num.intValue(), activityResultContract, obj);
                return;
            } catch (Exception e) {
                activityResultRegistry.mLaunchedKeys.remove(str);
                throw e;
            }
        } else {
            throw new IllegalStateException(JsBridgeHelper.startBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ").append(this.contract).append(" and input ").append(obj).append(". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
        }
    }

    /**
     * The SimpleContract argument is kept under the more general ActivityResultContract type that
     * launch passes on.
     */
    public ActivityResultLauncher(ActivityResultRegistry activityResultRegistry, String str, SimpleContract activityResultContract) {
        super();
        this.registry = activityResultRegistry;
        this.key = str;
        this.contract = activityResultContract;
    }

    // This launcher does not implement the remaining handler methods.

    @Override
    public Bounds normalize(Bounds bounds) {
        throw new AbstractMethodError();
    }

    @Override
    public Path createPath(float f, float f2, float f3, float f4) {
        throw new AbstractMethodError();
    }

    @Override
    public Deferred createFuture() {
        throw new AbstractMethodError();
    }

    @Override
    public List resolve(String str, List list) {
        throw new AbstractMethodError();
    }

    @Override
    public boolean isReady() {
        throw new AbstractMethodError();
    }

    @Override
    public void reset() {
        throw new AbstractMethodError();
    }

    @Override
    public View findViewById(int i) {
        throw new AbstractMethodError();
    }

    @Override
    public void copyInto(Bounds bounds, Bounds bounds2) {
        throw new AbstractMethodError();
    }
}
