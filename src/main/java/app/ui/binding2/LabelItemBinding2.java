/*
 * Binds one label row: a check icon, title, subtitle and root background that follow a LabelItem,
 * animate from an AnimationHelper's child animations, and take a subtitle from a
 * NotificationFilterViewModel. setVariable stores each model, registers it as an observed local
 * field and sets a dirty bit, and G0 turns change callbacks from those fields into more bits.
 * executeBindings clears the bits under the lock and redoes only the view updates whose masks
 * intersect them. invalidateAll sets 0x400, which every mask in executeBindings contains, so a
 * full pass updates everything.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import animation2.InterpolatorType;
import animation2.Interpolation;
import animation2.Animation;
import animation.ChildSource;
import app.notification.history.LabelItem;
import androidx.databinding.ObservableField;
import app.settings.MuteStatusPanel;
import app.settings.NotificationFilterViewModel;
import app.binding2.ViewBindings;
import app.binding3.BaseBinding;
import androidx.appcompat.content.res.AppCompatResources;

import com.mirotra.np.R;

public final class LabelItemBinding2 extends BaseBinding {

    /**
     * Maps start_space to slot 4 of the array mapBindings fills; the other views take their slots
     * from layout tags.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public final LinearLayout root;

    /** The check icon, the base class's first view. */
    public final Object iconView;

    public AnimationHelper viewModel;

    public LabelItem labelItem;

    public NotificationFilterViewModel textState;

    public MuteStatusPanel chipState;
    
    /**
     * Pending-change bits: 0x1 view model, 0x2 label item, 0x4 text state, 0x8 child animations,
     * 0x10 subtitle field, 0x20 clickable label, 0x40 filter state, 0x80 chip state, 0x100 and
     * 0x200 label properties 47 and 168, 0x400 full pass. executeBindings ORs in higher bits for
     * the checked branch.
     */
    public long dirtyFlags= -1L;
    
    public LabelItemBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexes));
    }

    // Receives the views mapped from the layout once, before the super constructor runs.
    private LabelItemBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Array slots 3, 1, 2 and 4 hold the icon, title, subtitle and start space.
        super(bindingComponent, view,
                (ImageView) array[3],
                (TextView) array[1],
                (TextView) array[2],
                (Space) array[4]
        );
        this.iconView = this.firstView;
        ((ImageView) this.iconView).setTag((Object)null);
        ((TextView) this.titleView).setTag((Object)null);
        ((TextView) this.subtitleView).setTag((Object)null);
        (this.root= (LinearLayout)array[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final boolean G0(final int localFieldId, final int fieldId, final Object object) {
        // Local field ids are the ones passed to updateRegistration: 0 view model, 1 label item, 2
        // text state, 3 child animations, 4 subtitle field, 5 clickable label, 6 filter state.
        // Each handler returns true only for field ids it maps to a bit.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 7: {
                return this.onChangeChipState((MuteStatusPanel) object, fieldId);
            }
            case 6: {
                return this.onChangeFilterState((ObservableBoolean) object, fieldId);
            }
            case 5: {
                return this.onChangeClickLabel((LabelItem) object, fieldId);
            }
            case 4: {
                return this.onChangeLabelText((ObservableField) object, fieldId);
            }
            case 3: {
                return this.onChangeChildModel((ChildSource) object, fieldId);
            }
            case 2: {
                return this.onChangeTextModel((NotificationFilterViewModel) object, fieldId);
            }
            case 1: {
                return this.onChangeLabelModel((LabelItem) object, fieldId);
            }
            case 0: {
                return this.onChangeItem((AnimationHelper) object, fieldId);
            }
        }
    }

    private boolean onChangeChipState(final MuteStatusPanel chipState, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterState(final ObservableBoolean filterState, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClickLabel(final LabelItem labelModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelText(final ObservableField labelText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChildModel(final ChildSource animatorMap, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeTextModel(final NotificationFilterViewModel textState, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Besides whole-object changes, property 47 sets 0x100, which reruns the background, icon
     * visibility and click listener. Property 168 sets 0x200, which reruns only the title text.
     */
    private boolean onChangeLabelModel(final LabelItem labelModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 47) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 168) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeItem(final AnimationHelper viewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Property 21 maps to 0x8, the same bit as a child-animation change, because
        // executeBindings reads the child source from this view model.
        if (fieldId == 21) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Ids 396, 395 and 321 replace a model, move its registration, set a bit and request a
        // rebind. Id 382 only stores chipState, with no bit or rebind. Unknown ids return false.
        boolean result= true;
        if (396 == variableId) {
            final AnimationHelper viewModel = (AnimationHelper) value;
            this.updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(396);
            this.requestRebind();
        }
        else if (395 == variableId) {
            final LabelItem labelItem = (LabelItem) value;
            this.updateRegistration(1, labelItem);
            this.labelItem = labelItem;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(395);
            this.requestRebind();
        }
        else if (321 == variableId) {
            final NotificationFilterViewModel textState = (NotificationFilterViewModel) value;
            this.updateRegistration(2, textState);
            this.textState = textState;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(321);
            this.requestRebind();
        }
        else if (382 == variableId) {
            this.chipState= (MuteStatusPanel) value;
        }
        else {
            result= false;
        }
        return result;
    }
    
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags= 0L;
        }
        final AnimationHelper item= (AnimationHelper) this.viewModel;
        LabelItem labelItem= (LabelItem) this.labelItem;
        final NotificationFilterViewModel textState= (NotificationFilterViewModel) this.textState;
        float subtitleAlpha = 0.0f;
        ChildSource property;
        float blurAlpha;
        // Mask 0x44b covers a full pass, view model, label item, child animations or filter state.
        // The child source is re-read and re-registered as local field 3 so its changes keep
        // arriving as 0x8; a null view model clears that registration.
        if ((flags & 0x44bL) != 0x0L) {
            if (item != null) {
                property= item.childSource;
            }
            else {
                property= null;
            }
            this.updateRegistration(3, property);
            // Mask 0x409 limits root-alpha work to full, view model or child-animation changes.
            // The a_blur animation gets a decelerate interpolator and blendIntFloat(1, 0.6f) gives
            // the alpha; with no animation the alpha is 0.
            if ((flags & 0x409L) != 0x0L) {
                Interpolation blurAnimator;
                if (property != null) {
                    blurAnimator= (Animation) property.get(R.id.a_blur);
                }
                else {
                    blurAnimator= null;
                }
                Interpolation interpolation;
                if (blurAnimator != null) {
                    interpolation= blurAnimator.withInterpolator(InterpolatorType.Decelerate);
                }
                else {
                    interpolation= null;
                }
                if (interpolation != null) {
                    blurAlpha = interpolation.blendIntFloat(1, 0.6f);
                }
                else {
                    blurAlpha = 0.0f;
                }
            }
            else {
                blurAlpha = 0.0f;
            }
        }
        else {
            property= null;
            blurAlpha = 0.0f;
        }
        boolean subtitleVisible = false;
        boolean checked;
        Drawable drawable;
        float blendInts;
        float titleAlpha;
        String labelText;
        // Mask 0x76b gathers everything read from the label item or the animations. When none of
        // these bits is set the values keep their defaults, and the blocks that would apply them
        // are skipped as well.
        if ((flags & 0x76bL) != 0x0L) {
            // Mask 0x522 re-reads checked for the background, icon visibility and click listener;
            // a null label item counts as unchecked.
            if ((flags & 0x522L) != 0x0L) {
                if (labelItem != null) {
                    checked= labelItem.checked;
                }
                else {
                    checked= false;
                }
                if ((flags & 0x502L) != 0x0L) {
                    flags |= (checked ? 4096L : 2048L);
                }
                if ((flags & 0x522L) != 0x0L) {
                    flags |= (checked ? 16384L : 8192L);
                }
                // A checked label gets bg_label and an unchecked one bg_label_unselectable.
                // Outside mask 0x502 no drawable is loaded, since the block that applies it will
                // not run.
                drawable = (flags & 0x502L) != 0x0L
                        ? checked ? AppCompatResources.getDrawable(this.root.getContext(), R.drawable.bg_label)
                        : AppCompatResources.getDrawable(this.root.getContext(), R.drawable.bg_label_unselectable) : null;
            }
            else {
                drawable = null;
                checked = false;
            }
            if ((flags & 0x44bL) != 0x0L) {
                ObservableBoolean filterState;
                if (labelItem != null) {
                    filterState= labelItem.filterState;
                }
                else {
                    filterState= null;
                }
                // Registering filterState as local field 6 keeps filter changes arriving as 0x40.
                // The view model's observe turns the state into a key for the child source, or 0
                // with no view model. The animation found there gives icon rotation from
                // blendInts(-90, 0), icon and title alpha from blendFloats(1, 0.6) and subtitle
                // alpha from blendFloats(1, 0.8).
                this.updateRegistration(6, filterState);
                final int index= ((item != null) ? item.observe(filterState) : 0);
                Interpolation valueAnimator2;
                if (property != null) {
                    valueAnimator2= (Animation) property.get(index);
                }
                else {
                    valueAnimator2= null;
                }
                if (valueAnimator2 != null) {
                    blendInts= valueAnimator2.blendInts(-90, 0);
                    subtitleAlpha= valueAnimator2.blendFloats(1.0f, 0.8f);
                    titleAlpha= valueAnimator2.blendFloats(1.0f, 0.6f);
                }
                else {
                    titleAlpha= 0.0f;
                    blendInts= 0.0f;
                }
            }
            else {
                titleAlpha= 0.0f;
                blendInts= 0.0f;
            }
            // The title text is read only under mask 0x602, so property 168 alone (0x200)
            // refreshes just the title.
            labelText = (flags & 0x602L) != 0x0L && labelItem != null ? labelItem.labelText : null;
        }
        else {
            titleAlpha= 0.0f;
            blendInts= 0.0f;
            labelText= null;
            subtitleAlpha= 0.0f;
            drawable= null;
            checked= false;
        }
        // Mask 0x414 covers a full pass, the text state or its subtitle field. The field is
        // re-registered as local field 4, and the subtitle view shows only for a nonempty value; a
        // null text state or field leaves it hidden and empty.
        final long subtitleFlags = flags & 0x414L;
        String subtitle;
        if (subtitleFlags != 0x0L) {
            ObservableField label;
            if (textState != null) {
                label= textState.reloadTrigger;
            }
            else {
                label= null;
            }
            this.updateRegistration(4, label);
            if (label != null) {
                subtitle= (String)label.b;
            }
            else {
                subtitle= null;
            }
            subtitleVisible= !TextUtils.isEmpty(subtitle);
        }
        else {
            subtitle= null;
        }
        final long clickFlags = flags & 0x522L;
        if (clickFlags != 0x0L) {
            // Only a checked label listens to clicks.
            if (!checked) {
                labelItem = null;
            }
            // Local field 5 holds the label item while it is checked and null otherwise. An
            // unchecked label therefore drops this registration, and its click listener below
            // becomes null.
            this.updateRegistration(5, labelItem);
        }
        else {
            labelItem = null;
        }
        if ((flags & 0x502L) != 0x0L) {
            ViewBindings.setVisibleOrGone((ImageView) this.iconView, checked);
            this.root.setBackground(drawable);
        }
        // Rotation and the three alphas are applied under mask 0x44b. For example, a filter-state
        // change sets only 0x40, which reaches this block but not the root-alpha block, which
        // needs 0x409.
        if ((flags & 0x44bL) != 0x0L && ViewDataBinding.SDK_INT >= 11) {
            ((ImageView) this.iconView).setRotation(blendInts);
            ((ImageView) this.iconView).setAlpha(titleAlpha);
            ((TextView) this.titleView).setAlpha(titleAlpha);
            ((TextView) this.subtitleView).setAlpha(subtitleAlpha);
        }
        if ((flags & 0x602L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView) this.titleView, labelText);
        }
        if (subtitleFlags != 0x0L) {
            ViewBindings.setVisibleOrGone((TextView) this.subtitleView, subtitleVisible);
            TextViewBindingAdapter.setText((TextView) this.subtitleView, subtitle);
        }
        if ((flags & 0x409L) != 0x0L && ViewDataBinding.SDK_INT >= 11) {
            this.root.setAlpha(blurAlpha);
        }
        if (clickFlags != 0x0L) {
            // The label item itself serves as the root's click listener.
            this.root.setOnClickListener(labelItem);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags= 1024L;
        }
        this.requestRebind();
    }

    static {
        viewIndexes.put(R.id.start_space, 4);
    }
}
