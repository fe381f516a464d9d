// Stand-in for androidx.databinding.DataBindingComponent, the interface that the data binding build
// generates in each app (holding getters for instance binding adapters). This app's bindings use only
// static adapters, so it has no members; the bindings pass it along, mostly as null.
package androidx.databinding;

public interface DataBindingComponent {
}
