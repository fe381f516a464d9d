/*
 * Binds a String two ways into an EditText and a CharSequence one way into a label TextView.
 * setVariable stores the values: 186 goes to spacer for the label and 366 goes to viewModel for
 * the edit text. textWatcher writes typed text back into viewModel and marks it dirty.
 * executeBindings applies only the parts whose bits are set, and attaches the watcher once under
 * the invalidation bit.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mirotra.np.R;

public final class EditTextBinding2 extends ContentBindingBase2 {
    public final android.widget.EditText editText;
    // Copies the edited text back into the bound value (two-way binding).
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String viewModelInputText = TextViewBindingAdapter.getTextString(editText);
            EditTextBinding2 editTextBinding = EditTextBinding2.this;
            Object oldValue = editTextBinding.viewModel;
            editTextBinding.viewModel = viewModelInputText;
            synchronized (editTextBinding) {
                // Marking bit 2 makes the next executeBindings write the same string back into the
                // EditText. TextViewBindingAdapter.setText returns early when the contents have
                // not changed.
                editTextBinding.dirtyFlags |= 2L;
            }
            editTextBinding.notifyPropertyChanged(366);
            editTextBinding.requestRebind();
        }
    };
    // Bit set of the bound values that changed since the last executeBindings()
    public long dirtyFlags = -1;
    public EditTextBinding2(DataBindingComponent dataBindingComponent, View v) {
        this(dataBindingComponent, v, ViewDataBinding.mapBindings(dataBindingComponent, v, 3, null, null));
    }

    private EditTextBinding2(DataBindingComponent dataBindingComponent, View v, Object[] os) {
        super(dataBindingComponent, v, (TextView) os[1]);
        ((LinearLayout) os[0]).setTag(null);
        this.editText = (EditText) os[2];
        this.editText.setTag(null);
        ((TextView) this.item).setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean G0(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 186 sets the label text and marks bit 1; 366 sets the edit text and marks bit 2; other
        // ids return false.
        if (186 == i) {
            this.spacer = (CharSequence) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(186);
            requestRebind();
        } else if (366 != i) {
            return false;
        } else {
            this.viewModel = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(366);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence charSequence2 = (CharSequence) this.spacer;
        String str3 = (String) this.viewModel;
        long j2 = dirtyFlags & 5;
        // 6 is 4|2, so the text is written on invalidation or when a new viewModel value arrives.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.editText, str3);
        }
        if ((dirtyFlags & 4) != 0) {
            // Only bit 4 from invalidateAll attaches the watcher, so it is attached on the first
            // bind and not after every edit.
            TextViewBindingAdapter.setTextWatcher(this.editText, this.textWatcher);
        }
        // 5 is 4|1, so the label is rewritten on invalidation or when a new spacer value arrives.
        if (j2 != 0) {
            TextViewBindingAdapter.setText((TextView) this.item, charSequence2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
