/*
 * Binds a search drawer layout (a root frame, a search row, an input field, two image buttons, a
 * progress bar, six included bindings and two view stubs) to eight bound objects. Each setter or
 * observed change ORs a bit into mDirKeys. executeBindings takes and clears that mask, then reruns
 * only the branches whose mask shares a bit with it, writing visibility, text, listeners and
 * nested variables. G0 routes change callbacks by registration index to an onChange method that
 * picks the bit. invalidateAll sets bit 0x80000, which each view-writing mask contains, so the
 * pass after construction writes everything; typed text flows back through mOldEd and backButton
 * clicks reach onItemClick through mCallback1.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import animation.AnimationHelper;
import animation2.Interpolation;
import animation2.Animation;
import app.binding2.ViewBindings;
import app.binding2.ViewFadeAnimator;
import app.convert.StringObservable;
import app.model.indicator.LazyBindingCache;
import app.binding.ItemState;
import app.binding.ItemListViewModel;
import app.settings.AppListPage;
import app.settings.IgnoredAppsFragment;
import app.settings.MuteStatusPanel;
import app.settings.NotificationFilterViewModel;
import app.settings.ScrollBarFragment;
import app.settings.SearchViewModel;
import app.settings.SearchFilterPage;
import app.ui.callback.ClickDispatcher;
import bindings.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mirotra.base.util.StringUtils;
import com.mirotra.np.R;

public final class SearchDrawerBinding extends ViewModelBinding implements ClickDispatcher.ClickCallback {
    /**
     * Sized 18 to match the 18 slots the public constructor asks F0 for; the static block fills in
     * which slots hold included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    /**
     * Maps the two ViewStub ids and app_name to slots 1, 2 and 17 of the constructor's array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Inverse listener installed as the input field's text watcher during a full rebind; one
     * instance serves the binding's whole lifetime.
     */
    public SearchTextListener mOldEd = new SearchTextListener();
    /**
     * Dirty mask. Bits 0x1 to 0x10000 come from setters and onChange methods, 0x20000 and 0x40000
     * from single-property changes on submitState and smsState, and 0x80000 from invalidateAll.
     * The -1 start is overwritten by invalidateAll in the constructor before any pass reads it.
     */
    public long mDirKeys = -1L;

    public final FrameLayout mboundView0;
    public final Space mboundView10;
    public final ConstraintLayout mboundView3;
    /**
     * Holds slot 12 of the constructor array; the other include names likewise differ from their
     * slots (mboundView17 is 13, 18 is 14, 20 is 15, 21 is 16, and mboundView11 is slot 9).
     */
    public final BaseItemBinding2 mboundView16;
    public final DetailBaseBinding mboundView17;
    public final BaseItemBinding2 mboundView18;
    public final BaseItemBinding2 mboundView20;
    public final DetailBaseBinding mboundView21;
    public final Space mboundView11;

    /**
     * Built with id 1 and this binding as callback, so a backButton click lands in onItemClick; it
     * is installed only on a full rebind.
     */
    public final ClickDispatcher mCallback1;

    // Writes the edited search text back into the bound text source.
    public class SearchTextListener implements InverseBindingListener {

        /**
         * Does nothing when countdownState or its textSource is null, so text typed before
         * setResetState is not passed on.
         */
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(SearchDrawerBinding.this.inputField);
            if (SearchDrawerBinding.this.countdownState != null) {
                StringObservable textSource = SearchDrawerBinding.this.countdownState.textSource;
                if (textSource != null) {
                    textSource.s0(text);
                }
            }
        }
    }

    /**
     * Acts as clear-then-reset: with "abc" in textSource.b the first click hands "" to s0, and a
     * second click, now seeing empty text, calls resetSearch. Nothing happens while countdownState
     * is unset; the view and id are ignored.
     */
    @Override
    public final void onItemClick(int i, View view) {
        if (this.countdownState != null) {
            if (!StringUtils.isEmpty(this.countdownState.textSource.b)) {
                this.countdownState.textSource.s0("");
            } else {
                this.countdownState.resetSearch();
            }
        }
    }

    /**
     * Each index is the one the object was passed under to K0 (or M0 for index 1) in the setters
     * and executeBindings; the chosen handler's answer is returned, and an unknown index returns
     * false.
     */
    @Override
    public final boolean G0(int index, int i1, Object obj) {
        switch (index) {
            case 0:
                return onChangeSubmitState((ScrollBarFragment) obj, i1);
            case 1:
                return onChangeChildSource((LazyBindingCache) obj, i1);
            case 2:
                return onChangeShowApps((ObservableBoolean) obj, i1);
            case 3:
                return onChangeThirdMenuVisible((ObservableBoolean) obj, i1);
            case 4:
                return onChangeFirstMenuVisible((ObservableBoolean) obj, i1);
            case 5:
                return onChangePhoneState((IgnoredAppsFragment) obj, i1);
            case 6:
                return onChangeToolbarBinding((DetailBaseBinding) obj, i1);
            case 7:
                return onChangeTextSource((StringObservable) obj, i1);
            case 8:
                return onChangeUserInfo((AnimationHelper) obj, i1);
            case 9:
                return onChangeSmsState((AppListPage) obj, i1);
            case 10:
                return onChangeSecondMenuVisible((ObservableBoolean) obj, i1);
            case 11:
                return onChangePasswordState((NotificationFilterViewModel) obj, i1);
            case 12:
                return onChangeCountdownState((SearchViewModel) obj, i1);
            case 13:
                return onChangeCountdownStateVisible((ObservableBoolean) obj, i1);
            case 14:
                return onChangeVerifyState((SearchFilterPage) obj, i1);
            case 15:
                return onChangeShowRules((ObservableBoolean) obj, i1);
            case 16:
                return onChangeWizardState((MuteStatusPanel) obj, i1);
            default:
                return false;
        }
    }


    /**
     * F0 is asked for 18 slots using sIncludes and sViewsWithIds, and the resulting array feeds
     * the private constructor.
     */
    public SearchDrawerBinding(DataBindingComponent d, View view) {
        this(d, view, ViewDataBinding.F0(d, view, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Slot layout: 0 root frame, 1 and 2 the stubs, 3 the search row, 4 and 6 the image buttons, 5
     * the input, 7 the progress bar, 8 a linear layout holding five includes, 9 and 10 spaces, 11
     * to 16 included bindings.
     */
    private SearchDrawerBinding(DataBindingComponent d, View view, Object[] n) {
        super(d, view, (ImageButton) n[6], (ImageButton) n[4], (DetailBaseBinding) n[11], (ProgressBar) n[7],
                (EditText) n[5], new ViewStubProxy((ViewStub) n[1]), new ViewStubProxy((ViewStub) n[2]));
        backButton.setTag(null);
        nextButton.setTag(null);
        // Each included binding gets this binding written into its k field; the null check skips
        // an absent include.
        ViewDataBinding boundViewData = this.toolbarBinding;
        if (boundViewData != null) {
            boundViewData.k = this;
        }

        this.progressBar.setTag(null);
        this.mboundView0 = (FrameLayout) n[0];
        mboundView0.setTag(null);

        this.mboundView10 = (Space) n[10];
        mboundView10.setTag(null);

        this.mboundView3 = (ConstraintLayout) n[3];
        mboundView3.setTag(null);
        ((LinearLayout) n[8]).setTag(null);
        this.mboundView16 = (BaseItemBinding2) n[12];

        ViewDataBinding boundViewData1 = this.mboundView16;
        if (boundViewData1 != null) {
            boundViewData1.k = this;
        }

        this.mboundView17 = (DetailBaseBinding) n[13];
        ViewDataBinding boundViewData2 = this.mboundView17;
        if (boundViewData2 != null) {
            boundViewData2.k = this;
        }

        this.mboundView18 = (BaseItemBinding2) n[14];
        ViewDataBinding boundViewData3 = this.mboundView18;
        if (boundViewData3 != null) {
            boundViewData3.k = this;
        }

        this.mboundView20 = (BaseItemBinding2) n[15];
        ViewDataBinding boundViewData4 = this.mboundView20;
        if (boundViewData4 != null) {
            boundViewData4.k = this;
        }

        this.mboundView21 = (DetailBaseBinding) n[16];
        ViewDataBinding boundViewData5 = this.mboundView21;
        if (boundViewData5 != null) {
            boundViewData5.k = this;
        }

        this.mboundView11 = (Space) n[9];

        this.mboundView11.setTag(null);
        this.inputField.setTag(null);

        // Both stub proxies are given this binding through their e field.
        searchAppsStub.e = this;
        searchRulesStub.e = this;
        // Tagging the root with R.id.dataBinding lets the data binding library find this binding
        // from its view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickDispatcher(this, 1);
        // Must stay last: invalidateAll calls invalidateAll on every include, which are only
        // assigned above.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reads and clears the mask under the same lock the setters use, so a change arriving
        // mid-pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirKeys;
            this.mDirKeys = 0L;
        }
        final ScrollBarFragment submitState = this.submitState;
        final IgnoredAppsFragment phoneState = this.phoneState;
        final AnimationHelper userInfo = this.userInfo;
        final AppListPage smsState = this.smsState;
        final NotificationFilterViewModel passwordState = this.passwordState;
        final SearchViewModel countdownState = this.countdownState;
        final SearchFilterPage verifyState = this.verifyState;
        final MuteStatusPanel wizardState = this.wizardState;
        // Resolved only for bit 0x1 (new submitState), 0x20000 (its property 271 changed) or a
        // full rebind; the nextButton write uses the same mask, so the null otherwise chosen is
        // never written.
        final View.OnClickListener onClickListener =
                (j & 0xa0001L) != 0L && submitState != null ? submitState.refreshHandler : null;

        float alpha;
        // Mask 0x80102 means userInfo replaced (0x100), its childSource changed (0x2) or a full
        // rebind. Alpha comes from blendInts(0, 1) on the entry stored under R.id.a_enter_search,
        // and is 0 when userInfo, childSource or that entry is missing.
        if ((j & 0x80102L) != 0L) {
            LazyBindingCache childSource;
            if (userInfo != null) {
                childSource = userInfo.childSource;
            } else {
                childSource = null;
            }

            // Passes the current cache, or null, under index 1, the index G0 sends to
            // onChangeChildSource.
            M0(1, childSource);

            Interpolation interpolation;
            if (childSource != null) {
                interpolation = (Animation) childSource.get(R.id.a_enter_search);
            } else {
                interpolation = null;
            }

            if (interpolation != null) {
                alpha = interpolation.blendInts(0, 1);
            } else {
                alpha = 0.0F;
            }
        } else {
            alpha = 0.0F;
        }

        // Mask 0xc0200 is a full rebind, smsState replaced (0x200) or its property 182 changed
        // (0x40000). initialScroll true gives backVisibility 4 (INVISIBLE), false gives 0
        // (VISIBLE).
        long appListDirty = j & 0xc0200L;
        boolean initialScroll;
        int backVisibility;
        if (appListDirty != 0L) {
            if (smsState != null) {
                initialScroll = smsState.initialScroll;
            } else {
                initialScroll = false;
            }

            if (appListDirty != 0L) {
                // Bits from 0x100000 up are set only on the local copy j to record derived
                // choices; mDirKeys never holds them.
                j |= initialScroll ? 0x200000L : 0x100000L;
            }

            if (initialScroll) {
                backVisibility = 4;
            } else {
                backVisibility = 0;
            }
        } else {
            initialScroll = false;
            backVisibility = 0;
        }

        boolean secondMenuVisible;
        boolean showApps;
        ItemListViewModel secondMenu;
        ItemState secondaryChip;
        ItemState tertiaryChip;
        ItemListViewModel firstMenu;
        ItemState primaryChip;
        boolean firstMenuVisible;
        ObservableBoolean showRulesFlag;
        boolean showRules;
        ItemListViewModel thirdMenu;
        // 0x88c1c is the union of the passwordState sub-masks below (0x800 itself plus its flags
        // 0x4, 0x8, 0x10, 0x400 and 0x8000), so one test skips them all when none changed.
        if ((j & 0x88c1cL) != 0L) {
            // The three chips and aiTypeGroup are read only when passwordState itself changed; a
            // flag-only change leaves them null, and they are written out only under the same
            // 0x80800 mask.
            if ((j & 0x80800L) != 0L && passwordState != null) {
                tertiaryChip = passwordState.filterItem;
                secondaryChip = passwordState.appSearchItem;
                primaryChip = passwordState.sortItem;
                thirdMenu = passwordState.aiTypeGroup;
            } else {
                primaryChip = null;
                thirdMenu = null;
                secondaryChip = null;
                tertiaryChip = null;
            }

            // Also dirty on 0x8, the third menu's flag, because that menu's visibility is read
            // only after the second menu is found visible.
            long secondMenuDirty = j & 0x80c08L;
            if (secondMenuDirty != 0L) {
                if (passwordState != null) {
                    secondMenu = passwordState.typeGroup;
                } else {
                    secondMenu = null;
                }

                ObservableBoolean visibleFlag;
                if (secondMenu != null) {
                    visibleFlag = secondMenu.visible;
                } else {
                    visibleFlag = null;
                }

                K0(10, visibleFlag);

                if (visibleFlag != null) {
                    secondMenuVisible = visibleFlag.b;
                } else {
                    secondMenuVisible = false;
                }

                if (secondMenuDirty != 0L) {
                    if (secondMenuVisible) {
                        // 0x800000 gates the third-menu read further down.
                        j |= 0x800000L;
                    } else {
                        j |= 0x400000L;
                    }
                }
            } else {
                secondMenu = null;
                secondMenuVisible = false;
            }

            // Includes the rules bit 0x8000 because the search row depends on both the apps and
            // rules flags.
            long showAppsDirty = j & 0x88804L;
            if (showAppsDirty != 0L) {
                ObservableBoolean showAppsFlag;
                if (passwordState != null) {
                    showAppsFlag = passwordState.menuVisible;
                } else {
                    showAppsFlag = null;
                }

                K0(2, showAppsFlag);

                if (showAppsFlag != null) {
                    showApps = showAppsFlag.b;
                } else {
                    showApps = false;
                }

                if (showAppsDirty != 0L) {
                    if (showApps) {
                        // 0x1000000, meaning apps hidden, triggers a later read of the rules flag,
                        // since the search row then depends on it.
                        j |= 0x2000000L;
                    } else {
                        j |= 0x1000000L;
                    }
                }
            } else {
                showApps = false;
            }

            if ((j & 0x80810L) != 0L) {
                if (passwordState != null) {
                    firstMenu = passwordState.dismissReasonGroup;
                } else {
                    firstMenu = null;
                }

                ObservableBoolean visibleFlag;
                if (firstMenu != null) {
                    visibleFlag = firstMenu.visible;
                } else {
                    visibleFlag = null;
                }

                K0(4, visibleFlag);

                if (visibleFlag != null) {
                    firstMenuVisible = visibleFlag.b;
                } else {
                    firstMenuVisible = false;
                }
            } else {
                firstMenu = null;
                firstMenuVisible = false;
            }

            // Skipped when only the apps flag (0x4) changed; the 0x1000000 step below reads the
            // rules flag in that case.
            if ((j & 0x88800L) != 0L) {
                if (passwordState != null) {
                    showRulesFlag = passwordState.menuActive;
                } else {
                    showRulesFlag = null;
                }

                K0(15, showRulesFlag);

                if (showRulesFlag != null) {
                    showRules = showRulesFlag.b;
                } else {
                    showRules = false;
                }
            } else {
                showRulesFlag = null;
                showRules = false;
            }
        } else {
            firstMenu = null;
            tertiaryChip = null;
            secondaryChip = null;
            secondMenu = null;
            primaryChip = null;
            showRulesFlag = null;
            thirdMenu = null;
            firstMenuVisible = false;
            showApps = false;
            showRules = false;
            secondMenuVisible = false;
        }

        boolean searchVisible;
        String searchText;
        androidx.biometric.m_2 inputBinder;
        // 0x83080 unites the text bit (0x80), countdownState (0x1000) and its hint flag (0x2000).
        if ((j & 0x83080L) != 0L) {
            if ((j & 0x81080L) != 0L) {
                ObservableField textSource;
                if (countdownState != null) {
                    textSource = countdownState.textSource;
                } else {
                    textSource = null;
                }

                K0(7, textSource);

                if (textSource != null) {
                    searchText = (String) textSource.b;
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }

            // The handler is taken only when countdownState itself changed, matching the mask of
            // the setViewAction write.
            if ((j & 0x81000L) != 0L && countdownState != null) {
                inputBinder = countdownState.handler;
            } else {
                inputBinder = null;
            }

            if ((j & 0x83000L) != 0L) {
                ObservableBoolean visibleFlag;
                if (countdownState != null) {
                    // Root frame visibility follows countdownState.hintShown, not the text.
                    visibleFlag = countdownState.hintShown;
                } else {
                    visibleFlag = null;
                }

                K0(13, visibleFlag);

                if (visibleFlag != null) {
                    searchVisible = visibleFlag.b;
                } else {
                    searchVisible = false;
                }
            } else {
                searchVisible = false;
            }
        } else {
            searchText = null;
            inputBinder = null;
            searchVisible = false;
        }

        long verifyDirty = j & 0x84000L;
        long wizardDirty = j & 0x90000L;

        // The rules flag is also needed when the apps flag is off.
        if ((j & 0x1000000L) != 0L) {
            if (passwordState != null) {
                showRulesFlag = passwordState.menuActive;
            }

            // Example: only bit 0x4 dirty and menuVisible false; the 0x88800 block was skipped, so
            // showRules is read here before the search row is computed.
            K0(15, showRulesFlag);

            if (showRulesFlag != null) {
                showRules = showRulesFlag.b;
            }
        }

        boolean thirdMenuVisible;
        // Example: second menu visible and aiTypeGroup.visible true gives thirdMenuVisible true;
        // with the second menu hidden this block is skipped and the value stays false.
        if ((j & 0x800000L) != 0L) {
            if (passwordState != null) {
                thirdMenu = passwordState.aiTypeGroup;
            }

            ObservableBoolean visibleFlag;
            if (thirdMenu != null) {
                visibleFlag = thirdMenu.visible;
            } else {
                visibleFlag = null;
            }

            K0(3, visibleFlag);

            if (visibleFlag != null) {
                thirdMenuVisible = visibleFlag.b;
            } else {
                thirdMenuVisible = false;
            }
        } else {
            thirdMenuVisible = false;
        }

        long spaceDirty = j & 0x80c08L;
        // Forces false unless the second-menu mask is dirty and that menu is visible, so
        // mboundView10 is passed true only when both the second and third menus are visible.
        if (spaceDirty == 0L || !secondMenuVisible) {
            thirdMenuVisible = false;
        }

        long searchRowDirty = j & 0x88804L;
        // Search row shows only when neither list is shown: apps false and rules false gives true;
        // either one true gives false.
        boolean showSearchRow = searchRowDirty != 0L ? !(showApps ? true : showRules) : false;

        if ((j & 0xc0200L) != 0L) {
            this.backButton.setVisibility(backVisibility);

            ViewBindings.setVisibleOrGone(this.progressBar, initialScroll);
        }
        // Listeners go in only on a full rebind, since mCallback1 and mOldEd never change.
        if ((j & 0x80000L) != 0L) {
            this.backButton.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.inputField, this.mOldEd);
        }
        if ((j & 0xa0001L) != 0L) {
            this.nextButton.setOnClickListener(onClickListener);
        }
        // 396 is the id this class's setVariable maps to setUserInfo; 321, 382, 388 and 386 below
        // are likewise its ids for passwordState, wizardState, phoneState and verifyState, so stub
        // layouts receive the same objects.
        if ((j & 0x80100L) != 0L) {
            this.toolbarBinding.setScreenModel(userInfo);
            this.mboundView16.setItemData(userInfo);
            this.mboundView17.setScreenModel(userInfo);
            this.mboundView18.setItemData(userInfo);
            this.mboundView20.setItemData(userInfo);
            this.mboundView21.setScreenModel(userInfo);
            if (searchAppsStub.a()) {
                searchAppsStub.b.setVariable(396, userInfo);
            }

            if (searchRulesStub.a()) {
                searchRulesStub.b.setVariable(396, userInfo);
            }
        }
        if ((j & 0x80800L) != 0L) {
            this.toolbarBinding.setPanelModel(primaryChip);
            this.mboundView16.setSummaryData(firstMenu);
            this.mboundView17.setPanelModel(secondaryChip);
            this.mboundView18.setSummaryData(secondMenu);
            this.mboundView20.setSummaryData(thirdMenu);
            this.mboundView21.setPanelModel(tertiaryChip);
            if (searchAppsStub.a()) {
                searchAppsStub.b.setVariable(321, passwordState);
            }

            if (searchRulesStub.a()) {
                searchRulesStub.b.setVariable(321, passwordState);
            }
        }
        if ((j & 0x83000L) != 0L) {

            ViewBindings.setVisibleOrGone(this.mboundView0, searchVisible);
        }
        if ((0x80102L & j) != 0L && ViewDataBinding.l >= 11) {
            this.mboundView0.setAlpha(alpha);
        }
        if (spaceDirty != 0L) {

            ViewBindings.setVisibleOrGone(this.mboundView10, thirdMenuVisible);
        }
        if (searchRowDirty != 0L) {

            ViewFadeAnimator.fadeVisibility(this.mboundView3, showSearchRow, 0L);
        }
        if ((j & 0x80810L) != 0L) {

            ViewBindings.setVisibleOrGone(this.mboundView11, firstMenuVisible);
        }
        if ((j & 0x81000L) != 0L) {

            BindingAdapters.setViewAction(this.inputField, inputBinder);
        }
        if ((j & 0x81080L) != 0L) {

            TextViewBindingAdapter.setText(this.inputField, searchText);
        }
        if ((0x80804L & j) != 0L) {
            // While a() is false only the proxy's a view gets a visibility (0 VISIBLE, 8 GONE);
            // once it is true the flag goes to b as variable 145 instead.
            if (!searchAppsStub.a()) {
                searchAppsStub.a.setVisibility(showApps ? 0 : 8);
            }

            if (searchAppsStub.a()) {
                searchAppsStub.b.setVariable(145, showApps);
            }
        }
        if (wizardDirty != 0L) {

            if (searchAppsStub.a()) {
                searchAppsStub.b.setVariable(382, wizardState);
            }

            if (searchRulesStub.a()) {
                searchRulesStub.b.setVariable(382, wizardState);
            }
        }
        if ((0x80020L & j) != 0L) {

            if (searchAppsStub.a()) {
                searchAppsStub.b.setVariable(388, phoneState);
            }

            if (searchRulesStub.a()) {
                searchRulesStub.b.setVariable(388, phoneState);
            }
        }
        if (verifyDirty != 0L) {

            if (searchAppsStub.a()) {
                searchAppsStub.b.setVariable(386, verifyState);
            }

            if (searchRulesStub.a()) {
                searchRulesStub.b.setVariable(386, verifyState);
            }
        }
        if ((j & 0x88800L) != 0L) {
            if (!searchRulesStub.a()) {
                searchRulesStub.a.setVisibility(showRules ? 0 : 8);
            }
            if (searchRulesStub.a()) {
                searchRulesStub.b.setVariable(145, showRules);
            }
        }
        this.toolbarBinding.s0();

        this.mboundView16.s0();
        this.mboundView17.s0();

        this.mboundView18.s0();
        this.mboundView20.s0();
        this.mboundView21.s0();
        ViewDataBinding appsBinding = this.searchAppsStub.b;
        if (appsBinding != null) {
            appsBinding.s0();
        }

        ViewDataBinding rulesBinding = this.searchRulesStub.b;
        if (rulesBinding != null) {
            rulesBinding.s0();
        }
    }




    /**
     * True on any own dirty bit or any of the six includes pending; the stub bindings are not
     * consulted.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirKeys != 0L) return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }

        if (this.mboundView16.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView17.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView18.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView20.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 524288 is 0x80000, present in each view-writing mask of executeBindings, so the next
            // pass rewrites everything.
            mDirKeys = 524288L;
        }

        toolbarBinding.invalidateAll();

        this.mboundView16.invalidateAll();
        this.mboundView17.invalidateAll();
        this.mboundView18.invalidateAll();
        this.mboundView20.invalidateAll();
        this.mboundView21.invalidateAll();
        I0();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Unknown ids return false so the caller can tell the variable is not bound here. Setter
        // names differ from fields: 319 fills submitState, 387 fills smsState, 321 fills
        // passwordState and 322 fills countdownState.
        if (319 == variableId) {
            setLoginState((ScrollBarFragment) value);
        } else if (388 == variableId) {
            setPhoneState((IgnoredAppsFragment) value);
        } else if (396 == variableId) {
            setUserInfo((AnimationHelper) value);
        } else if (387 == variableId) {
            setBindState((AppListPage) value);
        } else if (321 == variableId) {
            setRegisterState((NotificationFilterViewModel) value);
        } else if (322 == variableId) {
            setResetState((SearchViewModel) value);
        } else if (386 == variableId) {
            setVerifyState((SearchFilterPage) value);
        } else if (382 == variableId) {
            setWizardState((MuteStatusPanel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setLoginState(ScrollBarFragment ScrollBarFragment) {
        // Each setter follows one order: pass the object to K0 under its G0 index, store it, set
        // its bit under the lock, then call q0 with the variable id and I0. Here that is index 0
        // and bit 0x1.
        K0(0, ScrollBarFragment);
        this.submitState = ScrollBarFragment;
        synchronized (this) {
            this.mDirKeys |= 1;
        }

        q0(319);
        I0();
    }

    @Override
    public final void setRegisterState(NotificationFilterViewModel NotificationFilterViewModel) {
        K0(11, NotificationFilterViewModel);
        this.passwordState = NotificationFilterViewModel;
        synchronized (this) {
            // Bit 0x800 feeds every chip and menu branch, so a new passwordState rereads all its
            // flags and chips.
            this.mDirKeys |= 2048;
        }

        q0(321);
        I0();
    }

    @Override
    public final void setResetState(SearchViewModel SearchEntryPanel) {
        K0(12, SearchEntryPanel);
        this.countdownState = SearchEntryPanel;
        synchronized (this) {
            // Bit 0x1000 reruns the text, handler and hint branches together.
            this.mDirKeys |= 4096;
        }

        q0(322);
        I0();
    }

    @Override
    public final void setWizardState(MuteStatusPanel MuteStatusPanel) {
        K0(16, MuteStatusPanel);
        this.wizardState = MuteStatusPanel;
        synchronized (this) {
            this.mDirKeys |= 65536;
        }

        q0(382);
        I0();
    }

    @Override
    public final void setVerifyState(SearchFilterPage SearchFilterPage) {
        K0(14, SearchFilterPage);
        this.verifyState = SearchFilterPage;
        synchronized (this) {
            this.mDirKeys |= 16384;
        }

        q0(386);
        I0();
    }

    @Override
    public final void setBindState(AppListPage bindState) {
        K0(9, bindState);
        this.smsState = bindState;
        synchronized (this) {
            // Bit 0x200 reruns the back-button and progress-bar branch.
            this.mDirKeys |= 512;
        }

        q0(387);
        I0();
    }

    @Override
    public final void setPhoneState(IgnoredAppsFragment phoneState) {
        K0(5, phoneState);
        this.phoneState = phoneState;
        synchronized (this) {
            mDirKeys |= 32;
        }

        q0(388);
        I0();
    }

    @Override
    public final void setUserInfo(AnimationHelper userInfo) {
        K0(8, userInfo);
        this.userInfo = userInfo;
        synchronized (this) {
            this.mDirKeys |= 256;
        }

        q0(396);
        I0();
    }

    /**
     * Id 0 marks the whole object (0x1); id 271 sets only 0x20000, which reruns just the
     * nextButton listener branch. Other ids return false.
     */
    private boolean onChangeSubmitState(ScrollBarFragment obj, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirKeys |= 1;
            }

            return true;
        } else if (i == 271) {
            synchronized (this) {
                mDirKeys |= 131072;
            }

            return true;
        }
        return false;
    }

    /**
     * Only id 0 counts; its bit 0x2 is the same one onChangeUserInfo sets for id 21, rerunning the
     * alpha branch.
     */
    private boolean onChangeChildSource(LazyBindingCache o, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                mDirKeys |= 2;
            }
            return z;
        } else {
            z = false;
            return z;
        }
    }


    /**
     * Bit 0x4 reruns the apps stub and the search row.
     */
    private boolean onChangeShowApps(ObservableBoolean o, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                mDirKeys |= 4;
            }
            return z;
        } else {
            z = false;
            return z;
        }
    }

    private boolean onChangeFirstMenuVisible(ObservableBoolean o, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                mDirKeys |= 16;
            }
            return z;
        } else {
            z = false;
            return z;
        }
    }


    /**
     * Id 182 sets 0x40000, rerunning only the back-button and progress branch (mask 0xc0200).
     */
    private boolean onChangeSmsState(AppListPage obj, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirKeys |= 512;
            }

            return true;
        } else if (i == 182) {
            synchronized (this) {
                mDirKeys |= 262144;
            }

            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 lies inside the second-menu mask, so a third-menu change also recomputes the second
     * menu and mboundView10.
     */
    private boolean onChangeThirdMenuVisible(ObservableBoolean o, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                mDirKeys |= 8;
            }
            return z;
        } else {
            z = false;
            return z;
        }
    }

    /**
     * Bit 0x8000 reruns the rules stub and the search row.
     */
    private boolean onChangeShowRules(ObservableBoolean o, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirKeys |= 32768;
            }

            return true;
        }
        return false;
    }


    private boolean onChangePhoneState(IgnoredAppsFragment ignoredAppsFragment, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                mDirKeys |= 32;
            }
            return true;
        } else {
            z = false;
        }

        return z;
    }

    private boolean onChangeVerifyState(SearchFilterPage SearchFilterPage, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirKeys |= 16384;
            }

            return true;
        }
        return false;
    }


    /**
     * Bit 0x400 recomputes both the second menu and the mboundView10 space.
     */
    private boolean onChangeSecondMenuVisible(ObservableBoolean o, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                mDirKeys |= 1024;
            }
            return true;
        } else {
            z = false;
        }
        return z;
    }

    private boolean onChangeToolbarBinding(DetailBaseBinding obj, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirKeys |= 64;
            }

            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 reruns only the root frame's visibility.
     */
    private boolean onChangeCountdownStateVisible(ObservableBoolean o, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                mDirKeys |= 8192;
            }
            return z;
        } else {
            z = false;
        }
        return z;
    }

    private boolean onChangeCountdownState(SearchViewModel searchEntryPanel, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirKeys |= 4096;
            }

            return true;
        }
        return false;
    }

    private boolean onChangeWizardState(MuteStatusPanel MuteStatusPanel, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirKeys |= 65536;
            }

            return true;
        }
        return false;
    }

    private boolean onChangePasswordState(NotificationFilterViewModel NotificationFilterViewModel, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                mDirKeys |= 2048;
            }
            return true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Bit 0x80 rewrites the input field's text from textSource.
     */
    private boolean onChangeTextSource(StringObservable obs, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                mDirKeys |= 128;
            }
            return true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Id 21 marks only childSource (0x2) rather than the whole object, so just the alpha branch
     * reruns.
     */
    private boolean onChangeUserInfo(AnimationHelper animationHelper, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                mDirKeys |= 256;
            }
            return true;
        } else if (i == 21) {
            synchronized (this) {
                mDirKeys |= 2;
            }
            return true;
        } else {
            z = false;
        }
        return z;
    }


    static {
        // Slot 3, the search row, includes one chip layout bound at slot 11; slot 8 includes five
        // at slots 12 to 16, mixing overflow-menu and chip layouts.
        sIncludes.setIncludes(3, new String[]{"include_main_drawer_search_chip"}, new int[]{11}, new int[]{R.layout.include_main_drawer_search_chip});
        sIncludes.setIncludes(8, new String[]{"include_main_drawer_search_chip_overflow_menu", "include_main_drawer_search_chip", "include_main_drawer_search_chip_overflow_menu", "include_main_drawer_search_chip_overflow_menu", "include_main_drawer_search_chip"}, new int[]{12, 13, 14, 15, 16}, new int[]{R.layout.include_main_drawer_search_chip_overflow_menu, R.layout.include_main_drawer_search_chip, R.layout.include_main_drawer_search_chip_overflow_menu, R.layout.include_main_drawer_search_chip_overflow_menu, R.layout.include_main_drawer_search_chip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vs_search_apps, 1);
        sViewsWithIds.put(R.id.vs_search_rules, 2);
        sViewsWithIds.put(R.id.app_name, 17);
    }

}
