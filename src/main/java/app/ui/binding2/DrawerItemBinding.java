/*
 * Binds a drawer row: a title, a subtitle, an indicator view and a clickable container, whose
 * colors and alphas follow two animations fetched from the AnimationHelper's childSource cache. J0
 * stores name, serial, click listener, count and helper and sets one bit for each (16, 32, 4, 8,
 * 1). G0 sets bit 1 or 2 when the helper or the cache reports a change. r0 takes and clears the
 * bits under the lock and recomputes only the groups whose masks they hit. D0 sets bit 64, which
 * is present in every mask, to force a full pass.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.AnimationHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mirotra.np.R;
import app.model.indicator.LazyBindingCache;
import animation2.Animation;
import animation2.Interpolation;
import app.binding2.ViewBindings;

public final class DrawerItemBinding extends TextPairBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View indicator;
    public long dirtyFlags;
    public final ConstraintLayout container;

    static {
        // Maps R.id.end_space to index 5, which the constructor reads back as the Space.
        sViewsWithIds.put(R.id.end_space, 5);
    }

    public DrawerItemBinding(DataBindingComponent bindingContext, View view) {
        this(bindingContext, view, ViewDataBinding.F0(bindingContext, view, 6, null, sViewsWithIds));
    }

    // Views are mapped once before the super constructor runs.
    private DrawerItemBinding(DataBindingComponent bindingContext, View view, Object[] objArr) {
        super(bindingContext, view, (TextView) objArr[4], (TextView) objArr[3]);
        this.dirtyFlags = -1;
        Space space = (Space) objArr[5];
        this.title.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        this.container = (ConstraintLayout) objArr[1];
        this.container.setTag(null);
        this.indicator = (View) objArr[2];
        this.indicator.setTag(null);
        this.subtitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        D0();
    }

    @Override
    public final boolean G0(int fieldId, int bindingComponent, Object object) {
        switch (fieldId) {
            case 0:
                AnimationHelper animationHelper = (AnimationHelper) object;
                if (bindingComponent == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                if (bindingComponent != 21) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 1:
                LazyBindingCache lazyBindingCache = (LazyBindingCache) object;
                if (bindingComponent != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean J0(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 70:
                this.name = (String) variable;
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                this.q0(70);
                this.I0();
                break;
            case 168:
                this.serial = (String) variable;
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                this.q0(168);
                this.I0();
                break;
            case 280:
                this.clickListener = (View.OnClickListener) variable;
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                this.q0(280);
                this.I0();
                break;
            case 297:
                // Selects, through withId in r0, which tab's variant of the search-tab animation
                // applies.
                this.count = (Integer) variable;
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                this.q0(297);
                this.I0();
                break;
            case 396:
                AnimationHelper viewModel = (AnimationHelper) variable;
                this.K0(0, viewModel);
                this.settings = viewModel;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                this.q0(396);
                this.I0();
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void r0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener viewModelClickListener = this.clickListener;
        int viewModelCount = this.count;
        AnimationHelper viewModelDetailsState = this.settings;
        String viewModelSummary = this.name;
        String viewModelLabel = this.serial;
        boolean hasSummary = false;
        // The masks are 68 for the click listener, 75 for the transition-driven colors and alphas,
        // 80 for the title text and 96 for the subtitle text. Each includes bit 64 from D0.
        long clickListenerChanged = dirtyFlags & 68;
        long detailsStateChanged = dirtyFlags & 75;
        int subtitleColor;
        float indicatorAlpha;
        float subtitleAlpha;
        int titleTint;
        int titleColor;
        if (detailsStateChanged != 0) {
            LazyBindingCache transitions;
            if (viewModelDetailsState != null) {
                transitions = viewModelDetailsState.childSource;
            } else {
                transitions = null;
            }
            // Hands M0 the current cache under slot 1, the slot whose changes G0 maps to bit 2. It
            // is null when there is no helper.
            this.M0(1, transitions);
            Interpolation drawerOpen;
            Animation searchTabSelect;
            if (transitions != null) {
                // Both animations are fetched from the cache by resource id. A missing cache
                // leaves both null, and every value derived from them falls back to 0.
                drawerOpen = (Animation) transitions.get(R.id.a_drawer_open);
                searchTabSelect = (Animation) transitions.get(R.id.a_drawer_search_tab_select);
            } else {
                searchTabSelect = null;
                drawerOpen = null;
            }
            // 0 when the drawer-open animation is absent.
            float drawerOpenProgress = drawerOpen != null ? drawerOpen.blendInts(0, 1) : 0.0f;
            Interpolation selectedTab;
            if (searchTabSelect != null) {
                selectedTab = searchTabSelect.withId(viewModelCount);
            } else {
                selectedTab = null;
            }
            int selectedTabColor;
            float selectedTabProgress;
            if (selectedTab != null) {
                // Blends the two secondary text colors, both obtained from w0 with the subtitle
                // view. The result then serves as the drawer-open target color for the subtitle
                // below.
                selectedTabColor = selectedTab.blendArgb(ViewDataBinding.w0(R.color.typo_secondary_text, this.subtitle),
                        ViewDataBinding.w0(R.color.black_secondary_text, this.subtitle));
                selectedTabProgress = selectedTab.blendInts(0, 1);
            } else {
                selectedTabColor = 0;
                selectedTabProgress = 0.0f;
            }
            // With drawerOpen absent the color is 0, and setTextColor later applies that 0 as it
            // is.
            subtitleColor = drawerOpen != null ? drawerOpen.blendArgb(ViewDataBinding.w0(R.color.typo_secondary_text, this.subtitle), selectedTabColor) : 0;
            // The product of the two progress values. A drawer progress of 1 with a tab progress
            // of 0 gives alpha 0; both at 1 give alpha 1.
            indicatorAlpha = drawerOpenProgress * selectedTabProgress;
            // Title values are skipped when only bit 8 (count) changed. The apply step below is
            // guarded by the same mask 67, so these zeros are never written in that case.
            if ((dirtyFlags & 67) != 0 && drawerOpen != null) {
                // Subtitle alpha runs from 0.9 to 1.0 under drawerOpen. If the cache or drawerOpen
                // is missing while mask 67 is hit, alpha 0 and color 0 are applied.
                subtitleAlpha = drawerOpen.blendFloats(0.9f, 1.0f);
                titleTint = drawerOpen.blendArgb(ViewDataBinding.w0(R.color.typo_secondary_text, this.title), ViewDataBinding.w0(R.color.blue_600, this.title));
                titleColor = drawerOpen.blendArgb(ViewDataBinding.w0(R.color.typo_primary_text_inverse, this.title),
                        ViewDataBinding.w0(R.color.white, this.title));
            } else {
                subtitleAlpha = 0.0f;
                titleTint = 0;
                titleColor = 0;
            }
        } else {
            subtitleColor = 0;
            subtitleAlpha = 0.0f;
            titleTint = 0;
            titleColor = 0;
            indicatorAlpha = 0.0f;
        }
        long summaryChanged = dirtyFlags & 80;
        if (summaryChanged != 0) {
            // TextUtils.isEmpty treats null and an empty name alike, so either one gives false.
            hasSummary = !TextUtils.isEmpty(viewModelSummary);
        }
        long labelChanged = dirtyFlags & 96;
        // Title text and the hasSummary flag are applied together under mask 80.
        if (summaryChanged != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelSummary);
            ViewBindings.setVisibleOrGone(this.title, hasSummary);
        }
        if ((dirtyFlags & 67) != 0) {
            this.title.setTextColor(titleColor);
            if (ViewDataBinding.l >= 21) {
                this.title.setBackgroundTintList(ColorStateList.valueOf(titleTint));
            }
            if (ViewDataBinding.l >= 11) {
                this.subtitle.setAlpha(subtitleAlpha);
            }
        }
        if (clickListenerChanged != 0) {
            // A null listener clears any listener set on the container earlier.
            this.container.setOnClickListener(viewModelClickListener);
        }
        // Indicator alpha and subtitle color are rewritten for any bit in mask 75, including a
        // change of count alone.
        if (detailsStateChanged != 0) {
            if (ViewDataBinding.l >= 11) {
                this.indicator.setAlpha(indicatorAlpha);
            }
            this.subtitle.setTextColor(subtitleColor);
        }
        if (labelChanged != 0) {
            // The serial is shown in the subtitle, under mask 96.
            TextViewBindingAdapter.setText(this.subtitle, viewModelLabel);
        }
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void D0() {
        synchronized (this) {
            // 64 is in every mask r0 tests.
            this.dirtyFlags = 64;
        }
        I0();
    }
}
