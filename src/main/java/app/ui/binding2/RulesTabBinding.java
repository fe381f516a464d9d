/*
 * Binds a three-tab header for a rules pager. Each tab's text color and the alpha of the two
 * dividers are blended from the pager animation held in the view model's child source. Tab minimum
 * widths come from the measured label widths and 72 dp, and tapping a tab moves the summary's
 * ViewPager to that page. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind; executeBindings then recomputes only the values whose masks intersect those bits. The
 * middle tab's label is chosen on each full rebind from RegionGates.recentInstallCheck.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import animation2.InterpolatorType;
import app.locale.RegionGates;
import app.model.indicator.LazyBindingCache;
import app.settings.RulesPage;
import app.ui.callback.ClickDispatcher;
import com.mirotra.base.util.IntMaxUtils;
import com.mirotra.np.R;

public final class RulesTabBinding extends SummaryBinding2 implements ClickDispatcher.ClickCallback {

    /**
     * Dirty bits are 0x1 child source (or view model field 21), 0x2 value width, 0x4 view model,
     * 0x8 summary, 0x10 title width, 0x20 subtitle width and 0x40 full invalidation. 0x80 and
     * 0x100 are added only inside executeBindings, from the recent-install check.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each dispatcher carries a source id that is passed back to onItemClick: mCallback1 uses 3,
     * mCallback2 uses 2 and mCallback3 uses 1.
     */
    public final ClickDispatcher mCallback1;
    public final ClickDispatcher mCallback2;
    public final ClickDispatcher mCallback3;

    public RulesTabBinding(DataBindingComponent bindingComponent, View root) {
        // Maps six views: index 0 is the root FrameLayout, 2 and 4 are plain Views, and 1, 3 and 5
        // are the TextViews handed to SummaryBinding2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private RulesTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The dispatchers must exist before executeBindings attaches them on the full-invalidation
        // pass that invalidateAll below schedules.
        mCallback1 = new ClickDispatcher(this, 3);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        // Turns change callbacks from registered observables into dirty bits, and returning true
        // reports that a rebind is needed. Local field ids match the updateRegistration slots: 0
        // child source, 1 value width, 2 view model, 3 summary, 4 title width, 5 subtitle width.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 : {
                LazyBindingCache ChildSource = (LazyBindingCache) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                androidx.databinding.ObservableInt ValueTextWidth = (androidx.databinding.ObservableInt) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                AnimationHelper ViewModel = (AnimationHelper) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                else if (fieldId == 21) {
                    // View model field 21 sets 0x1, the same bit a child-source change sets, so
                    // the color and alpha block runs again.
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                RulesPage Summary = (RulesPage) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                androidx.databinding.ObservableInt TitleTextWidth = (androidx.databinding.ObservableInt) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5 : {
                androidx.databinding.ObservableInt SubtitleTextWidth = (androidx.databinding.ObservableInt) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source ids map to pages as follows: 1 (title) to page 0, 2 (value) to page 1 and 3
        // (subtitle) to page 2. Nothing happens while summary is null, and the true argument asks
        // the ViewPager for a smooth scroll.
        RulesPage summary;
        boolean summaryJavaLangObjectNull;

        // each tab moves the pager to its page
        switch(sourceId) {
            case 1: {
                summary = this.summary;
                summaryJavaLangObjectNull = (summary) != (null);
                if (summaryJavaLangObjectNull) {
                    summary.viewPager.setCurrentItem(0, true);
                }
                break;
            }
            case 2: {
                summary = this.summary;
                summaryJavaLangObjectNull = (summary) != (null);
                if (summaryJavaLangObjectNull) {
                    summary.viewPager.setCurrentItem(1, true);
                }
                break;
            }
            case 3: {
                summary = this.summary;
                summaryJavaLangObjectNull = (summary) != (null);
                if (summaryJavaLangObjectNull) {
                    summary.viewPager.setCurrentItem(2, true);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AnimationHelper ViewModel = viewModel;
        // 0x40 is set only by invalidateAll. On that pass the recent-install check adds 0x100 when
        // it returns true and 0x80 otherwise; a null result counts as false.
        long initialFlags = dirtyFlags & 0x40L;
        if (initialFlags != 0L) {
            if (initialFlags != 0L) {
                Boolean RecentInstall = (Boolean) RegionGates.recentInstallCheck.invoke();
                dirtyFlags |= (RecentInstall == null ? false : RecentInstall.booleanValue()) ? 0x100L : 0x80L;
            }
        }
        int ValueTextColor;
        int TitleTextColor;
        int SubtitleTextColor;
        float DividerBottomAlpha;
        float DividerTopAlpha;
        int FirstTabsMinWidth;
        int LastTabMinWidth;

        // 0x77 is the union of the masks tested inside, so when none of them intersect, every
        // output falls back to 0.
        if ((dirtyFlags & 0x77L) != 0L) {
            int ViewModelDpToPx72;
            int TitleWidth;
            // The title width and the 72 dp value feed both min-width results, so 0x76 is the
            // union of 0x56 and 0x74. With no view model, both come out as 0 and slot 4 is
            // registered with null.
            if ((dirtyFlags & 0x76L) != 0L) {
                float DpToPx72;
                androidx.databinding.ObservableInt TitleTextWidth;
                if (ViewModel != null) {
                    DpToPx72 = ViewModel.dpToPx(72.0F);
                    TitleTextWidth = AnimationHelper.widthObserver(titleText);
                } else {
                    TitleTextWidth = null;
                    DpToPx72 = 0.0F;
                }
                updateRegistration(4, TitleTextWidth);
                // The int cast truncates the dpToPx result toward zero; for example, 180.7 becomes
                // 180.
                ViewModelDpToPx72 = (int) DpToPx72;
                if (TitleTextWidth != null) {
                    TitleWidth = TitleTextWidth.b;
                } else {
                    TitleWidth = 0;
                }
            } else {
                ViewModelDpToPx72 = 0;
                TitleWidth = 0;
            }
            // tab colors and divider alpha follow the pager position
            if ((dirtyFlags & 0x45L) != 0L) {
                LazyBindingCache ChildSource;
                if (ViewModel != null) {
                    ChildSource = ViewModel.childSource;
                } else {
                    ChildSource = null;
                }
                M0(0, ChildSource);
                Animation ChildSourceGetRulesVpPage;
                if (ChildSource != null) {
                    ChildSourceGetRulesVpPage = (Animation) ChildSource.get(R.id.a_rules_vp_page);
                } else {
                    ChildSourceGetRulesVpPage = null;
                }
                Interpolation Page1;
                Interpolation Page0;
                Interpolation Page2;
                // Each page index 0, 1 and 2 gets its own Interpolation from the stored Animation.
                // blendArgb on that Interpolation mixes the secondary and accent text colors for
                // the matching tab.
                if (ChildSourceGetRulesVpPage != null) {
                    Page1 = ChildSourceGetRulesVpPage.withId(1);
                    Page0 = ChildSourceGetRulesVpPage.withId(0);
                    Page2 = ChildSourceGetRulesVpPage.withId(2);
                } else {
                    Page2 = null;
                    Page1 = null;
                    Page0 = null;
                }
                Interpolation Page1Sin;
                if (Page1 != null) {
                    Page1Sin = Page1.withInterpolator(InterpolatorType.Sin);
                    ValueTextColor = Page1.blendArgb(ViewDataBinding.w0(R.color.typo_secondary_text, this.valueText),
                            ViewDataBinding.w0(R.color.typo_text_accent, this.valueText));
                } else {
                    Page1Sin = null;
                    ValueTextColor = 0;
                }
                TitleTextColor = Page0 != null
                        ? Page0.blendArgb(ViewDataBinding.w0(R.color.typo_secondary_text, titleText),
                        ViewDataBinding.w0(R.color.typo_text_accent, titleText)) : 0;
                Interpolation Page2Sin;
                if (Page2 != null) {
                    Page2Sin = Page2.withInterpolator(InterpolatorType.Sin);
                    SubtitleTextColor = Page2.blendArgb(ViewDataBinding.w0(R.color.typo_secondary_text, subtitleText),
                            ViewDataBinding.w0(R.color.typo_text_accent, subtitleText));
                } else {
                    Page2Sin = null;
                    SubtitleTextColor = 0;
                }
                // The dividers use the sine-interpolated page 1 and page 2 values, blended between
                // alpha 0.2 and 0.3. With no pager animation they get alpha 0.
                if (Page1Sin != null) {
                    DividerTopAlpha = Page1Sin.blendDoubles(0.2, 0.3);
                } else {
                    DividerTopAlpha = 0.0F;
                }
                if (Page2Sin != null) {
                    DividerBottomAlpha = Page2Sin.blendDoubles(0.2, 0.3);
                } else {
                    DividerBottomAlpha = 0.0F;
                }
            } else {
                ValueTextColor = 0;
                TitleTextColor = 0;
                SubtitleTextColor = 0;
                DividerTopAlpha = 0.0F;
                DividerBottomAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x56L) != 0L) {
                androidx.databinding.ObservableInt ValueTextWidth;
                if (ViewModel != null) {
                    ValueTextWidth = AnimationHelper.widthObserver(this.valueText);
                } else {
                    ValueTextWidth = null;
                }
                updateRegistration(1, ValueTextWidth);
                // The subtitle tab's minimum is computed from the title width, the value width and
                // 72 dp in pixels; a missing observer contributes 0.
                LastTabMinWidth = IntMaxUtils.max2(TitleWidth, ValueTextWidth != null ? ValueTextWidth.b : 0, ViewModelDpToPx72);
            } else {
                LastTabMinWidth = 0;
            }
            if ((dirtyFlags & 0x74L) != 0L) {
                androidx.databinding.ObservableInt SubtitleTextWidth = ViewModel != null ? AnimationHelper.widthObserver(subtitleText) : null;
                updateRegistration(5, SubtitleTextWidth);
                // The title and value tabs share this minimum, computed from the title width, the
                // subtitle width and 72 dp in pixels.
                FirstTabsMinWidth = IntMaxUtils.max2(TitleWidth, SubtitleTextWidth != null ? SubtitleTextWidth.b : 0, ViewModelDpToPx72);
            } else {
                FirstTabsMinWidth = 0;
            }
        } else {
            LastTabMinWidth = 0;
            ValueTextColor = 0;
            TitleTextColor = 0;
            DividerTopAlpha = 0.0F;
            SubtitleTextColor = 0;
            DividerBottomAlpha = 0.0F;
            FirstTabsMinWidth = 0;
        }
        // Colors and alphas are written under the same 0x45 mask they were computed under, so the
        // 0 defaults from the skipped branches are never applied.
        if ((dirtyFlags & 0x45L) != 0L) {
            if (ViewDataBinding.l >= 11) {
                this.dividerTop.setAlpha(DividerTopAlpha);
                this.dividerBottom.setAlpha(DividerBottomAlpha);
            }
            this.titleText.setTextColor(TitleTextColor);
            this.valueText.setTextColor(ValueTextColor);
            this.subtitleText.setTextColor(SubtitleTextColor);
        }
        // Listeners and the middle tab's label are set only on a full invalidation. The
        // recent-install check runs again here: true picks label_rules_ml, and false or null picks
        // label_rules_suggest.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.titleText.setOnClickListener(mCallback3);
            this.valueText.setOnClickListener(mCallback2);
            TextView ValueTextView = this.valueText;
            Boolean RecentInstall = (Boolean) RegionGates.recentInstallCheck.invoke();
            boolean UseMlLabel = RecentInstall == null ? false : RecentInstall.booleanValue();
            TextViewBindingAdapter.setText(ValueTextView, this.valueText.getResources().getString(UseMlLabel ? R.string.label_rules_ml : R.string.label_rules_suggest));
            this.subtitleText.setOnClickListener(mCallback1);
        }
        // The min widths use the same masks as their computations: 0x74 for the first two tabs and
        // 0x56 for the last.
        if ((dirtyFlags & 0x74L) != 0L) {
            this.titleText.setMinWidth(FirstTabsMinWidth);
            this.valueText.setMinWidth(FirstTabsMinWidth);
        }
        if ((dirtyFlags & 0x56L) != 0L) {
            this.subtitleText.setMinWidth(LastTabMinWidth);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only 0x40 is set here, but every mask tested in executeBindings includes 0x40, so a
            // full pass recomputes everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids 396 and 313 match the notifyPropertyChanged calls in setViewModel and setSummary;
        // other ids return false.
        if (396 == variableId) {
            setViewModel((AnimationHelper) variable);
        }
        else {
            if (313 != variableId) {
                return false;
            }
            setSummary((RulesPage) variable);
        }
        return true;
    }

    @Override
    public final void setSummary(RulesPage Summary) {
        // Slot 3 makes later changes on the summary set 0x8. No mask in executeBindings tests 0x8,
        // so the summary is read only by onItemClick.
        updateRegistration(3, Summary);
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(313);
        requestRebind();
    }

    @Override
    public final void setViewModel(AnimationHelper ViewModel) {
        // Bit 0x4 appears in every mask except 0x40, so a new view model recomputes colors, alphas
        // and min widths, but not the listeners or the label.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(396);
        requestRebind();
    }
}
