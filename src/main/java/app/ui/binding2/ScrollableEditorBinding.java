/*
 * Binds a scrollable text editor with two-way text. setText and setChecked store their values and
 * set bits 0x1 and 0x2, D0 sets 0x4, and r0 writes whatever is dirty. Text typed into the EditText
 * comes back through textListener, which calls setText with it, so the stored text follows the
 * editor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.error.ViewUtils;
import com.mirotra.np.R;

public final class ScrollableEditorBinding extends SearchBindingBase {

    /**
     * Stays -1 until the constructor's D0 call sets it to 0x4.
     */
    public long dirtyFlags = -1L;
    public final NestedScrollView scrollView;
    public final EditText editText;

    public ScrollableEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.F0(bindingComponent, view, 3
                , null, null));
    }

    /**
     * Index 0 of bindings is the outer LinearLayout, which is only untagged and not kept; 1 is the
     * scroll view and 2 is the editor.
     */
    private ScrollableEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.editText = (EditText) bindings[2];
        this.editText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        D0();
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void D0() {
        synchronized (this) {
            // 0x4 is the full bit, and both view masks in r0 include it.
            dirtyFlags = 0x4L;
        }
        I0();
    }

    /**
     * No observable objects are tracked, so a field change never marks this binding dirty.
     */
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Id 306 goes to setText and 330 to setChecked, and other ids return false. A null for 330
     * throws when unboxed into setChecked's boolean.
     */
    @Override
    public final boolean J0(int variableId, Object variable) {
        boolean variableSet = true;
        if (306 == variableId) {
            setText((String) variable);
        }
        else if (330 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(String Text) {
        this.text = Text;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
            q0(306);
        I0();
    }

    @Override
    public final void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
            q0(330);
        I0();
    }

    /**
     * Reads the editor's current text as a String and hands it to setText, which sets 0x1 again.
     */
    public androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String textEditTextGetTextTrimmed = TextViewBindingAdapter.getTextString(editText);
            ScrollableEditorBinding binding = ScrollableEditorBinding.this;
            String text = binding.text;
            binding.setText(textEditTextGetTextTrimmed);
        }
    };

    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String Text = this.text;
        boolean Checked = this.checked;

        // Mask 0x6 is the checked bit plus the full bit; the flag is passed to ViewUtils.postIf
        // along with the scroll view.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtils.postIf(this.scrollView, Checked);
        }
        // Mask 0x5 is the text bit plus the full bit; the stored text is written back into the
        // editor.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.editText, Text);
        }
        // The text watcher is attached only when the full bit 0x4 is set, so it is set up once per
        // D0 call and not on each text change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editText, textListener);
        }
    }
}
