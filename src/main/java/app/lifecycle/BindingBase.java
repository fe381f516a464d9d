/*
 * Data-binding observable that calls q0 once for each given property id, in the order given.
 */
package app.lifecycle;

public abstract class BindingBase extends androidx.databinding.BaseObservable {
    public final void notifyPropertiesChanged(int... propertyIds) {
        for (int propertyId : propertyIds) {
            q0(propertyId);
        }
    }
}
