/*
 * Binds a vertical layout to five model variables. The layout holds a touch container, a top
 * indicator image and an included rule layout. setVariable stores each variable, registers it for
 * change events and sets its bit in dirtyFlags, and onFieldChange sets bits when a registered
 * object reports a change. executeBindings then reads and clears the bits and pushes only the
 * affected values. Four variables are forwarded unchanged to the included binding, while the one
 * stored in titleView also moves the indicator vertically through its pageMapper.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.TouchFeedbackBinding;
import app.model.indicator.LazyBindingCache;
import app.model.indicator.ScaleAnimator;
import app.preference.binding.AbstractLayoutBinding;
import app.settings.MuteStatusPanel;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;
import animation.AnimationHelper;
import com.mirotra.np.R;
import app.timeline.TimeData;

public final class ScrollTimeBinding extends AbstractLayoutBinding {

    /**
     * Sized for the layout's four mapped views. It describes one include: inside the view at index
     * 0, the rv_scroll_time_normal layout is placed at index 3, so mapBindings puts its binding in
     * bindings[3].
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    static {
        sIncludes.setIncludes(0,
                new String[] { "rv_scroll_time_normal" },
                new int[] { 3 },
                new int[] { R.layout.rv_scroll_time_normal });
    }

    public final FrameLayout touchContainer;

    public final BaseRuleBinding scrollTimeNormal;

    public final ImageView topIndicator;

    /**
     * One bit per source: 0x1 pageMapper, 0x2 iconView, 0x4 titleView, 0x8 summaryView, 0x10
     * actionView, 0x20 viewModel, and 0x40 for a full rebind. The constructor's invalidateAll
     * replaces this all-ones start value with 0x40.
     */
    public long dirtyFlags = -1L;

    public ScrollTimeBinding(final DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        // Indexes follow the layout: 0 root LinearLayout, 1 touchContainer, 2 topIndicator, 3 the
        // included binding.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root,
                4,
                sIncludes, null);
        final LinearLayout rootLayout = (LinearLayout) bindings[0];
        // The tags are cleared once mapBindings has used them to locate the views.
        rootLayout.setTag(null);
        this.scrollTimeNormal = (BaseRuleBinding) bindings[3];
        if (this.scrollTimeNormal != null) {
            // Registering the include ties its pending work to this binding, so executeBindingsOn
            // can run it from here.
            setContainedBinding(this.scrollTimeNormal);
        }
        this.touchContainer = (FrameLayout) bindings[1];
        this.touchContainer.setTag(null);
        this.topIndicator = (ImageView) bindings[2];
        this.topIndicator.setTag(null);
        // Tagging the root lets this binding be looked up again from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings, so the next pass rebinds
            // everything, including the one-off touch feedback setup.
            this.dirtyFlags = 0x40L;
        }
        // The include is invalidated as well, because its values are only refreshed through the
        // setters called from executeBindings.
        scrollTimeNormal.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (scrollTimeNormal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object object) {
        boolean variableSet = true;
        // Every known id follows the same steps: cast, where a wrong type throws
        // ClassCastException; re-register its slot so onFieldChange hears from the new object;
        // store it; mark its bit; notify and schedule a rebind. Unknown ids fall through and
        // return false.
        if (319 == variableId) {
            ScrollBarFragment itemModel = (ScrollBarFragment) object;
            updateRegistration(1, itemModel);
            this.iconView = itemModel;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(319);
            requestRebind();
        }
        else if (396 == variableId) {
            AnimationHelper dayModel = (AnimationHelper) object;
            updateRegistration(2, dayModel);
            this.titleView = dayModel;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(396);
            requestRebind();
        }
        else if (395 == variableId) {
            TimeData eventModel = (TimeData) object;
            updateRegistration(3, eventModel);
            this.summaryView = eventModel;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(395);
            requestRebind();
        }
        else if (382 == variableId) {
            MuteStatusPanel filterModel = (MuteStatusPanel) object;
            updateRegistration(4, filterModel);
            this.actionView = filterModel;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(382);
            requestRebind();
        }
        else if (322 == variableId) {
            SearchViewModel headerModel = (SearchViewModel) object;
            updateRegistration(5, headerModel);
            this.viewModel = headerModel;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(322);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot given to updateRegistration, and fieldId 0 means the whole
        // object changed. Returning true asks for a rebind; false means the change is ignored, as
        // for any slot above 5.
        switch (localFieldId) {
            case 0 : {
                LazyBindingCache pageMapper = (LazyBindingCache) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ScrollBarFragment itemModel = (ScrollBarFragment) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                AnimationHelper dayModel = (AnimationHelper) object;
                // Field 351 of the titleView object only affects the indicator offset, so it sets
                // 0x1 instead of 0x4 and setRuleRow is not called again.
                if (fieldId == 351) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                else if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                TimeData eventModel = (TimeData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                MuteStatusPanel filterModel = (MuteStatusPanel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5 : {
                SearchViewModel headerModel = (SearchViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScrollBarFragment itemModel = (ScrollBarFragment) this.iconView;
        MuteStatusPanel filterModel = (MuteStatusPanel) this.actionView;
        LazyBindingCache pageMapper = null;
        float convertDpToPxValue = 0.0f;
        float topBarPaddingTop = 0f;
        SearchViewModel headerModel = (SearchViewModel) this.viewModel;
        TimeData eventModel = (TimeData) this.summaryView;
        AnimationHelper dayModel = (AnimationHelper) this.titleView;

        // 0x45 covers a full rebind, a new titleView object or a pageMapper change. For example,
        // flags equal to 0x1 alone make flag5 true but leave flag3 (mask 0x44) false.
        boolean flag5 = (0x45L & dirtyFlags) != 0;
        if (flag5) {
            if (dayModel != null) {
                pageMapper = dayModel.pageMapper;
                convertDpToPxValue = dayModel.dpToPx(6.0F);
            }

            // Re-registering slot 0 on each pass follows the current pageMapper, so a replaced or
            // null cache stops reporting and the new one raises 0x1.
            this.updateRegistration(0, pageMapper);

            ScaleAnimator scrollTimeTopTouch = null;
            if (pageMapper != null) {
                scrollTimeTopTouch = (ScaleAnimator) pageMapper.get(R.id.s_scroll_time_top_touch);
            }

            // If titleView is null or the cache has no ScaleAnimator under that id,
            // topBarPaddingTop stays 0 and the indicator's translationY is reset to 0.
            if (scrollTimeTopTouch != null) {
                topBarPaddingTop = scrollTimeTopTouch.lerp(0, convertDpToPxValue);
            }
        }

        // Each mask pairs one variable's bit with 0x40, so a full rebind pushes every value, while
        // a single change pushes only its own.
        boolean flag3 = (0x44L & dirtyFlags) != 0;
        boolean flag0 = (0x48L & dirtyFlags) != 0;
        boolean flag = (0x50L & dirtyFlags) != 0;
        boolean flag2 = (0x60L & dirtyFlags) != 0;
        boolean flag1 = (0x40L & dirtyFlags) != 0;
        boolean flag4 = (0x42L & dirtyFlags) != 0;
        if (flag3) {
            this.scrollTimeNormal.setRuleRow(dayModel);
        }
        if (flag0) {
            this.scrollTimeNormal.setRuleModeItem(eventModel);
        }
        if (flag) {
            this.scrollTimeNormal.setRuleEventItem(filterModel);
        }
        if (flag4) {
            this.scrollTimeNormal.setRuleItem(itemModel);
        }
        if (flag2) {
            this.scrollTimeNormal.setRuleEffectItem(headerModel);
        }
        if (flag1) {
            // Only the 0x40 bit triggers this, so the touch feedback is attached on full rebinds
            // rather than on every variable change.
            TouchFeedbackBinding.setTouchFeedback(this.touchContainer, R.id.s_scroll_time_top_touch, true, 90L);
        }
        if (flag5) {
            // setTranslationY exists from API 11 onward; the check keeps older platforms from
            // calling it.
            if (ViewDataBinding.SDK_INT >= 11) {
                this.topIndicator.setTranslationY(topBarPaddingTop);
            }
        }
        // Runs the include's pending bindings after its setters, so it applies the new values
        // within this same pass.
        executeBindingsOn(this.scrollTimeNormal);
    }
}
