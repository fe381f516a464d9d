/*
 * Binds a clickable title and an editable text field to the text value, in both directions. The
 * constructor calls invalidateAll, so the first executeBindings formats the title from a string
 * resource, routes title clicks through editorLink to onItemClick, and attaches textListener.
 * After that, edits flow back through setText, and the rebinds it triggers only rewrite the edit
 * field.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.filter.TextFormatter;
import app.ui.callback.ClickDispatcher;

import com.mirotra.base.util.UriUtils;
import com.mirotra.np.R;

public final class AdvancedEditorBinding extends TextBinding implements ClickDispatcher.ClickCallback {
    /**
     * Forwards title clicks to onItemClick with source id 1. It is attached in the 0x2 setup
     * branch of executeBindings.
     */
    public final ClickDispatcher editorLink;
    public final TextView titleView;
    public final EditText editText;
    /**
     * Pending-change bits, read and cleared under the object lock: 0x1 means the text changed and
     * 0x2 means full setup. The constructor's invalidateAll replaces the initial -1 with 2.
     */
    public long mDirtyFlags= -1L;

    /**
     * View-to-model side of the binding: each edit copies the field's text into setText, which
     * sets 0x1 and requests a rebind.
     */
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final String text = TextViewBindingAdapter.getTextString(editText);
            final String current = AdvancedEditorBinding.this.text;
            setText(text);
        }
    };

    public AdvancedEditorBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings fills a three-slot array from the layout, holding the root LinearLayout, the
        // title and the edit field.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }

    // Receives the views mapped from the layout before the super constructor runs.
    private AdvancedEditorBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(view, bindingComponent);
        ((LinearLayout)array[0]).setTag((Object)null);
        (this.titleView= (TextView)array[1]).setTag((Object)null);
        (this.editText= (EditText)array[2]).setTag((Object)null);
        view.setTag(R.id.dataBinding ,this);
        editorLink= new ClickDispatcher(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        boolean result;
        // Only variable id 366 is handled; any other id returns false.
        if (366 == variableId) {
            this.setText((String) value);
            result=true;
        }
        else {
            result=false;
        }
        return result;
    }

    @Override
    public final void setText(final String mText) {
        this.text = mText;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(366);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags= 0L;
        }
        final String mText= this.text;
        // Only invalidateAll sets bit 0x2, so the title, click listener and text watcher are set
        // once per invalidation, not on each text change.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            final TextView titleView = this.titleView;
            mRoot.getContext();
            TextViewBindingAdapter.setText(titleView, TextFormatter.format(this.titleView.getResources().getString(R.string.message_to_link_advanced_editor)));
            this.titleView.setOnClickListener(editorLink);
            TextViewBindingAdapter.setTextWatcher(editText, textListener);
        }
        // Mask 0x3 includes the setup bit, so a full pass also pushes the text. For example, after
        // construction the flags are 2, and 2 & 3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(editText, mText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags= 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean G0(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        // Opens the link held in a string resource, resolved through the title view's resources.
        UriUtils.openUrl(mRoot.getContext(), titleView.getResources().getString(R.string.link_advanced_editor), null);
    }
}
