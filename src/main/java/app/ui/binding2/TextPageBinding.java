/*
 * Binds a scrolling text page made of a scroll view and two text views. The title variable is
 * shown in mboundView2, and mboundView1 gets a link movement method once during the first bind so
 * links in its text respond to taps. setTitle and J0 set dirty bit 0x1 and D0 sets 0x2; r0 clears
 * both and applies only the work they ask for.
 */
package app.ui.binding2;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mirotra.np.R;

public final class TextPageBinding extends TitleBinding {

    /**
     * 0x1 means the title changed and 0x2 means a full bind; it starts as -1 until D0 in the
     * constructor replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView1;
    public final TextView mboundView2;


    public TextPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 3, null, null));
    }

    /**
     * Index 0 of bindings is the scroll view and indexes 1 and 2 are the text views; their tags
     * are cleared.
     */
    private TextPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        D0();
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.title;
        // The title mask 0x3 includes the full bind bit, so the first pass writes the title even
        // if it was never set, leaving the text null.
        long titleDirtyFlags = dirtyFlags & 0x3L;
        // The movement method is set only during a full bind, because it depends on no variable.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (titleDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }


    /**
     * Whether any bindings are pending.
     */
    @Override
    public final boolean B0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Marks all bindings as dirty.
     */
    @Override
    public final void D0() {
        // Assigns 0x2 rather than ORing it, since the full bind already covers a pending title
        // change.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        I0();
    }

    /**
     * Returns false for every change report, because this binding observes no object.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean J0(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 79 is accepted, and it is routed through setTitle so the dirty bit is
        // raised.
        if (79 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(String title) {
        // The field is written before the dirty bit is raised, so r0 reads the new title when it
        // handles 0x1.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        q0(79);
        I0();
    }

}
