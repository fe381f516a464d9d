/*
 * Binding for a ConstraintLayout card with title and message views; it accepts an AnimationHelper
 * but updates no views, since r0 only clears the pending bits. The static viewIdMap holds the
 * title and message layout ids and is passed to F0 along with a count of three.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import animation.AnimationHelper;

public final class MessageCardBinding extends BaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 marks the item changed as a whole; bit 2 is the full refresh set by D0.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean G0(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            return false;
        }
        AnimationHelper animationHelper = (AnimationHelper) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.message, 2);
    }

    public MessageCardBinding(DataBindingComponent component, View view) {
        super(component, view, 1);
        Object[] objArr = ViewDataBinding.F0(component, view, 3, null, viewIdMap);
        TextView textView = (TextView) objArr[2];
        TextView textView2 = (TextView) objArr[1];
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        D0();
    }

    @Override
    public boolean J0(int variableId, Object obj) {
        if (396 != variableId) {
            return false;
        }
        // Stored in screen without setting a bit or calling I0; any other id returns false.
        screen = (AnimationHelper) obj;
        return true;
    }

    @Override
    public void D0() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        I0();
    }

    @Override
    public boolean B0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void r0() {
        // Leaves nothing pending, so B0 reports false until G0 or D0 sets a bit again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
