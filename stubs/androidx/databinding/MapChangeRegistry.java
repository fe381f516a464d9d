// Stand-in for androidx.databinding.MapChangeRegistry of androidx.databinding:databinding-runtime,
// which no registry here serves. Built on CallbackRegistry from databinding-common.
package androidx.databinding;

/**
 * Keeps the OnMapChangedCallbacks of an ObservableMap and tells them which key changed.
 */
public class MapChangeRegistry
        extends CallbackRegistry<ObservableMap.OnMapChangedCallback, ObservableMap, Object> {

    private static final CallbackRegistry.NotifierCallback<ObservableMap.OnMapChangedCallback, ObservableMap, Object>
            NOTIFIER_CALLBACK = new CallbackRegistry.NotifierCallback<ObservableMap.OnMapChangedCallback, ObservableMap, Object>() {
                @Override
                @SuppressWarnings("unchecked")
                public void onNotifyCallback(ObservableMap.OnMapChangedCallback callback, ObservableMap sender,
                        int arg, Object key) {
                    callback.onMapChanged(sender, key);
                }
            };

    public MapChangeRegistry() {
        super(NOTIFIER_CALLBACK);
    }

    public void notifyChange(ObservableMap sender, Object key) {
        notifyCallbacks(sender, 0, key);
    }

    /** notifyCallbacks, with the arguments in the order the code passes them. */
    public void c(int arg, ObservableMap sender, Object key) {
        notifyCallbacks(sender, arg, key);
    }
}
