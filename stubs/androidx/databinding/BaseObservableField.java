// Stand-in for androidx.databinding.BaseObservableField of androidx.databinding:databinding-runtime,
// which no registry here serves.
package androidx.databinding;

/**
 * Base of the Observable fields: a field made with dependencies notifies its own callbacks whenever
 * one of them changes.
 */
abstract class BaseObservableField extends BaseObservable {

    public BaseObservableField() {
    }

    public BaseObservableField(Observable... dependencies) {
        if (dependencies != null && dependencies.length != 0) {
            DependencyCallback callback = new DependencyCallback();
            for (Observable dependency : dependencies) {
                dependency.addOnPropertyChangedCallback(callback);
            }
        }
    }

    class DependencyCallback extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            notifyChange();
        }
    }
}
