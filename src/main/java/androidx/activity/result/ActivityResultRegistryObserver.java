/*
 * Lifecycle observer that ties one registry key's callback to its owner's started state. On
 * ON_START it publishes the callback with its contract and delivers any results queued for the
 * key. On ON_STOP it withdraws the callback, and on ON_DESTROY it unregisters the key from the
 * registry.
 */
package androidx.activity.result;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import contract.ActivityResultContract;
import contract.SimpleContract;

class ActivityResultRegistryObserver
    implements LifecycleEventObserver
{
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;
    
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_START.equals(event)) {
            registry.mKeyToCallback.put(key, new ActivityResultRegistry.CallbackAndContract<>(callback, contract));
            // containsKey is used instead of a null check, so a stored null parsed result is still
            // delivered and removed.
            if (registry.mParsedPendingResults.containsKey(key)) {
                Object pendingResult = registry.mParsedPendingResults.get(key);
                registry.mParsedPendingResults.remove(key);
                callback.onActivityResult(pendingResult);
            }
            // Raw results still need the contract's parseResult. Both queues are checked, so a
            // single ON_START can deliver two results.
            ActivityResult activityResult = (ActivityResult) registry.mPendingResults.getParcelable(key);
            if (activityResult != null) {
                registry.mPendingResults.remove(key);
                Object input = contract.parseResult(activityResult.data, activityResult.resultCode);
                callback.onActivityResult(input);
            }
        } else if (Lifecycle.Event.ON_STOP.equals(event)) {
            // Only the callback is dropped here; the key stays registered until ON_DESTROY.
            registry.mKeyToCallback.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            registry.unregister(key);
        }
    }
    
    public ActivityResultRegistryObserver(ActivityResultRegistry registry, final String key, ActivityResultCallback callback, SimpleContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }
}
