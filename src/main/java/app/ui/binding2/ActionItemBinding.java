/*
 * Binds a list row (an action button, a title and a subtitle inside a constraint layout) to a
 * WebhookRulesFragment and an AnimationHelper. Setting either variable through J0, or a change
 * reported through G0, sets a bit in dirtyFlags under the object lock. r0 then takes and clears
 * those bits and updates only the views they cover. Clicks on the row and on the button go to one
 * reused ShowDialogListener that shows the fragment's dialog, while the helper feeds the row's
 * margins. The constructor calls D0, so the first r0 pass applies both parts.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import app.binding2.ViewBindings;
import app.preference.binding.AbstractLayoutBinding;
import app.ixvorio.WebhookRulesFragment;

import com.mirotra.np.R;

public final class ActionItemBinding extends AbstractLayoutBinding {
    /**
     * Maps the title id to slot 2 and the subtitle id to slot 3 of the bindings array the private
     * constructor reads.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Created lazily in r0 and kept across passes; later passes only replace its item with the
     * current fragment.
     */
    public ShowDialogListener clickListener;
    // Bit set of the bindings that still have to be executed
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.title, 2);
        viewIdMap.put(R.id.subtitle, 3);
    }

    public ActionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the action button, slot 3 the subtitle and slot 2 the title, matching the ids
        // put into viewIdMap.
        super(bindingComponent, root, (ImageButton) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((ImageButton) actionView).setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 flags with bit 4, which both masks in r0 contain, so the first
        // pass sets the listeners and the margins.
        D0();
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object obj) {
        // Slot 0 is the fragment and slot 1 the helper; field id 0 on either sets bit 1 or 2, the
        // same bits J0 sets when the variable is replaced, and any other slot or field id returns
        // false with no bit set.
        switch (localFieldId) {
            case 0:
                WebhookRulesFragment webhookRulesFragment = (WebhookRulesFragment) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                AnimationHelper animationHelper = (AnimationHelper) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final boolean J0(int variableId, Object obj) {
        // Id 397 stores the fragment and marks bit 1, id 396 stores the helper and marks bit 2,
        // and any other id returns false.
        if (397 == variableId) {
            WebhookRulesFragment webhookRulesFragment = (WebhookRulesFragment) obj;
            K0(0, webhookRulesFragment);
            this.viewModel = webhookRulesFragment;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            q0(397);
            I0();
        } else if (396 != variableId) {
            return false;
        } else {
            AnimationHelper animationHelper = (AnimationHelper) obj;
            K0(1, animationHelper);
            this.iconView = animationHelper;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            q0(396);
            I0();
        }
        return true;
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a bit set while the views are
        // being updated is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WebhookRulesFragment webhookRulesFragment = (WebhookRulesFragment) this.viewModel;
        AnimationHelper animationHelper = (AnimationHelper) this.iconView;
        ShowDialogListener showDialogListener = null;
        // Mask 5 is bit 1 (new fragment) plus bit 4 (initial bind); with a null fragment the
        // listener stays null and both click listeners are cleared below.
        long clickDirty = dirtyFlags & 5;
        if (clickDirty != 0 && webhookRulesFragment != null) {
            showDialogListener = this.clickListener;
            if (showDialogListener == null) {
                showDialogListener = new ShowDialogListener();
                this.clickListener = showDialogListener;
            }
            showDialogListener.item = webhookRulesFragment;
        }
        float margin = 0.0f;
        // Mask 6 is bit 2 (new helper) plus bit 4. The margin is 8 dp converted by the helper plus
        // the activity_horizontal_margin dimension, e.g. 16 px from the helper and a 16 px
        // dimension give 32; a null helper leaves only the dimension.
        long marginDirty = dirtyFlags & 6;
        if (marginDirty != 0) {
            if (animationHelper != null) {
                margin = animationHelper.dpToPx(8.0f);
            }
            margin += this.rootLayout.getResources().getDimension(R.dimen.activity_horizontal_margin);
        }
        if (clickDirty != 0) {
            ((ImageButton) actionView).setOnClickListener(showDialogListener);
            this.rootLayout.setOnClickListener(showDialogListener);
        }
        if (marginDirty != 0) {
            ViewBindings.setMarginsAndSize(this.rootLayout, null, null, margin, margin, null, null);
        }
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            // True while any bit is pending, including the bit 4 set by D0.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void D0() {
        synchronized (this) {
            // Assigns rather than ORs, so afterwards only bit 4 is pending.
            this.dirtyFlags = 4;
        }
        I0();
    }

    public static final class ShowDialogListener implements View.OnClickListener {
        public WebhookRulesFragment item;

        @Override
        public final void onClick(View v) {
            // item is assigned in r0 whenever this listener is attached with a non-null fragment,
            // so a click always finds it set.
            this.item.dialog.show();
        }
    }
}
