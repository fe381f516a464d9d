// Stand-in for androidx.databinding.DataBinderMapper of androidx.databinding:databinding-runtime,
// which no registry here serves. The generated mappers (com.mirotra.*.DataBinderMapperImpl) extend it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout into its binding class. Each module's mapper answers for its own layouts
 * (null for any other id) and names, through collectDependencies, the mappers of the modules it uses.
 */
public abstract class DataBinderMapper {

    /** The binding for a layout inflated as one root view, or null if the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout (a merge) inflated as several root views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The mappers of the modules this module depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
