/*
 * Binds a LinearLayout holding three TextViews with no variables and no observed fields. G0 always
 * returns false, J0 accepts any variable without storing it, and r0 only clears dirtyFlags, so a
 * rebind writes nothing to the views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

public final class ExcludeListBinding extends SummaryRowBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to the bindings slot the private constructor reads. btn_exclude_app at
        // 3 becomes the first TextView passed to SummaryRowBinding, and btn_hide_system at 1 the
        // last.
        sViewsWithIds.put(R.id.btn_hide_system, 1);
        sViewsWithIds.put(R.id.btn_exclude_item, 2);
        sViewsWithIds.put(R.id.btn_exclude_app, 3);

    }

    public ExcludeListBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.F0(component, root, 4, null, sViewsWithIds));
    }

    private ExcludeListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

        dirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // D0 replaces the -1 with 0x1, so B0 reports a pending rebind until r0 clears it.
        D0();
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void r0() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean B0() {
        synchronized(this) {
                if (dirtyFlags != 0L) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final void D0() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        I0();
    }

    @Override
    public final boolean J0(int variableId, Object variable) {
        return true;
    }


}
