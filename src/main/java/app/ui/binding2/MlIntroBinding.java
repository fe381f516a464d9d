/*
 * Binds a settings object and an animation helper to an intro layout with a switch, several text
 * actions, a footer counter and an included label layout. setVariable and G0 only OR bits into
 * mDirtyFlags and request a rebind: 1 label item, 2 label text, 4 tint, 8 settings, 16 helper, 32
 * switch state, 64 count and 128 full refresh. executeBindings first reads all values, then writes
 * to views only under masks built from those bits. The switch writes back into the settings'
 * ObservableBoolean through switchListener. Four reused click listeners open dialogs or post
 * events for the current settings object.
 */
package app.ui.binding2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import app.binding2.ViewBindings;
import app.convert.StringObservable;
import app.filter.TextFormatter;
import app.model.indicator.LazyBindingCache;
import app.preference.binding.AbstractItemBinding;
import app.prefs.items.LabelPrefItem;
import app.settings.NavigationScreen;
import app.settings.NotificationFilterViewModel;
import app.ui.settings.ElroTroFragment;
import app.widget.BlurAlertDialogBuilder;
import app.task.AnalyticsTracker;
import app.rule2.Rule;
import screen.ScreenHost;

import com.mirotra.np.R;

public final class MlIntroBinding extends BaseContentBinding {

    /**
     * Maps the include at position 0: the _pref_label layout lands in bindings slot 7.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Puts the title view in slot 8 and the body view in slot 9 of the bindings array.
     */
    public static final SparseIntArray VIEW_IDS;

    @Nullable
    public final AbstractItemBinding prefLabel;
    /**
     * The four listener fields start null; each is created on the first pass that sees bit 8 or
     * 128 with a settings object, then reused and pointed at the current settings.
     */
    @Nullable
    public FilterClickListener filterListener;
    @Nullable
    public HowToClickListener howToListener;
    @Nullable
    public FaqClickListener faqListener;
    @Nullable
    public PrivacyClickListener privacyListener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 128.
     */
    public long mDirtyFlags = -1L;

    public InverseBindingListener switchListener = new InverseBindingListener() {
        // Runs when the user toggles the switch and writes the new checked state into
        // settings.modelPrefs; nothing is written when the settings or that field is null. The
        // write fires slot 5, bit 32, so the switch is set again from the same value.
        @Override
        public final void onChange() {
            // spacer holds the SwitchCompat, as the constructor's cast shows.
            boolean checked = ((SwitchCompat) spacer).isChecked();
            ElroTroFragment settings = (ElroTroFragment) viewModelBase;
            boolean hasSettings = settings != null;
            if (hasSettings) {
                ObservableBoolean modelPrefs = settings.modelPrefs;
                boolean hasModelPrefs = modelPrefs != null;
                if (hasModelPrefs) {
                    modelPrefs.set(checked);
                }
            }
        }
    };

    static {
        INCLUDES = new IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"_pref_label"}, new int[]{7}, new int[]{R.layout._pref_label});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title, 8);
        VIEW_IDS.put(R.id.body, 9);
    }

    public MlIntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 matches the bindings array: slots 0 to 6 are cast to the layout's views, 7 comes from
        // the include, and 8 and 9 come from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private MlIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[5], (SwitchCompat) bindings[1], (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[8]);
        ((TextView) this.secondaryText).setTag(null);
        ((TextView) this.primaryAction).setTag(null);
        ((TextView) this.lastText).setTag(null);
        ((SwitchCompat) this.spacer).setTag(null);
        ((TextView) this.trailingView).setTag(null);
        ((TextView) this.footerText).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.prefLabel = (AbstractItemBinding) bindings[7];

        if (this.prefLabel != null) {
            this.prefLabel.k = this;
        }

        root.setTag(R.id.dataBinding, this);
        // Sets bit 128 and also invalidates the included binding, so the first pass fills every
        // view.
        invalidateAll();
    }

    /**
     * Routes changes by slot: 0 label item, 1 label text observable, 2 tint holder, 3 settings, 4
     * helper, 5 switch state, 6 filtered count.
     */
    @Override
    public final boolean G0(int i, int i2, Object obj) {
        boolean z = true;
        switch (i) {
            case 0:
                return addHostPrefLabel((LabelPrefItem) obj, i2);
            case 1:
                return setModelPrefsLabel((StringObservable) obj, i2);
            case 2:
                return setModelPrefsTintHolder((LazyBindingCache) obj, i2);
            case 3:
                return setModelSettings((ElroTroFragment) obj, i2);
            case 4:
                // For the helper, a whole change marks bit 16, while property 21 marks bit 4, the
                // tint bit, so the footer colors are recomputed; any other property returns false.
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                } else if (i2 == 21) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                } else {
                    z = false;
                }
                return z;
            case 5:
                return setModelPrefs((ObservableBoolean) obj, i2);
            case 6:
                return setBadgeCount((ObservableInt) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Variable 396 is the helper (slot 4, bit 16) and 191 the settings object (slot 3, bit 8);
     * each re-registers its slot so the old object's changes stop arriving. Other ids return
     * false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (396 == i) {
            updateRegistration(4, (AnimationHelper) obj);
            this.viewModel = (AnimationHelper) obj;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(396);
            super.requestRebind();
            return true;
        } else if (191 != i) {
            return false;
        } else {
            updateRegistration(3, (ElroTroFragment) obj);
            this.viewModelBase = (ElroTroFragment) obj;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(191);
            super.requestRebind();
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        String str;
        ObservableBoolean observableBoolean;
        String format;
        boolean z;
        boolean z3;
        long j;
        FilterClickListener filterClickListener;
        FaqClickListener faqClickListener;
        HowToClickListener howToClickListener;
        PrivacyClickListener privacyClickListener;
        boolean z2;
        // Copies and clears the flags under the lock; bits set during the pass wait for the next
        // one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ElroTroFragment settings = (ElroTroFragment) this.viewModelBase;
        AnimationHelper viewModel = this.viewModel;
        // 254 is every bit except 1, so a change to the label item alone skips reading the
        // settings.
        if ((254 & j) != 0) {
            // Listeners are rebuilt only for bit 8 or 128; with no settings all four stay null,
            // which clears the click handlers below.
            if ((j & 136) == 0 || settings == null) {
                filterClickListener = null;
                faqClickListener = null;
                howToClickListener = null;
                privacyClickListener = null;
            } else {
                if (this.privacyListener == null) {
                    PrivacyClickListener privacyClickListener2 = new PrivacyClickListener();
                    this.privacyListener = privacyClickListener2;
                    privacyClickListener = privacyClickListener2;
                } else {
                    privacyClickListener = this.privacyListener;
                }
                privacyClickListener.fragment = settings;
                if (this.howToListener == null) {
                    HowToClickListener howToClickListener2 = new HowToClickListener();
                    this.howToListener = howToClickListener2;
                    howToClickListener = howToClickListener2;
                } else {
                    howToClickListener = this.howToListener;
                }
                howToClickListener.fragment = settings;
                if (this.faqListener == null) {
                    FaqClickListener faqClickListener2 = new FaqClickListener();
                    this.faqListener = faqClickListener2;
                    faqClickListener = faqClickListener2;
                } else {
                    faqClickListener = this.faqListener;
                }
                faqClickListener.fragment = settings;
                if (this.filterListener == null) {
                    FilterClickListener filterClickListener2 = new FilterClickListener();
                    this.filterListener = filterClickListener2;
                    filterClickListener = filterClickListener2;
                } else {
                    filterClickListener = this.filterListener;
                }
                filterClickListener.fragment = settings;
            }
            // 138 = 128 + 8 + 2. Re-registering slot 1 here follows a replaced label observable.
            if ((j & 138) != 0) {
                ObservableField<?> prefLabel2 = settings != null ? settings.prefLabel : null;
                updateRegistration(1, prefLabel2);
                str = prefLabel2 != null ? (String) prefLabel2.get() : null;
                boolean isEmpty = TextUtils.isEmpty(str);
                if ((j & 138) != 0) {
                    j = isEmpty ? j | 512 : j | 256;
                }
                z = isEmpty;
            } else {
                str = null;
                z = false;
            }
            // 188 = 128 + 32 + 16 + 8 + 4: the switch observable is needed for its checked state
            // (mask 168 = 128 + 32 + 8) and as the key the helper uses to pick a tint animation.
            if ((j & 188) != 0) {
                ObservableBoolean modelPrefs = settings != null ? settings.modelPrefs : null;
                updateRegistration(5, modelPrefs);
                z2 = (j & 168) == 0 || modelPrefs == null ? false : modelPrefs.get();
                observableBoolean = modelPrefs;
            } else {
                observableBoolean = null;
                z2 = false;
            }
            // 200 = 128 + 64 + 8. Example: a count of 3 formats btn_ml_filtered with 3 and shows
            // the footer; a count of 0, or no settings, hides it.
            if ((j & 200) != 0) {
                ObservableInt rangePrefs = settings != null ? settings.filteredCount : null;
                updateRegistration(6, rangePrefs);
                int i = rangePrefs != null ? rangePrefs.get() : 0;
                format = ((TextView) this.footerText).getResources().getString(R.string.btn_ml_filtered, new Object[]{Integer.valueOf(i)});
                z3 = i > 0;
            } else {
                format = null;
                z3 = false;
            }
        } else {
            filterClickListener = null;
            faqClickListener = null;
            howToClickListener = null;
            privacyClickListener = null;
            z2 = false;
            str = null;
            observableBoolean = null;
            format = null;
            z = false;
            z3 = false;
        }
        int i2 = 0;
        int i3 = 0;
        LabelPrefItem labelPrefItem = null;
        // 189 = 188 + 1 covers both the tint step (188) and the label item step (145 = 128 + 16 +
        // 1).
        if ((189 & j) != 0) {
            if ((j & 188) != 0) {
                int index;
                LazyBindingCache tintHolder;
                if (viewModel != null) {
                    // The index the helper returns for the switch observable selects the animation
                    // in its child cache; with no helper, index 0 is used with no cache, so no
                    // animation is found.
                    index = viewModel.observe(observableBoolean);
                    tintHolder = viewModel.childSource;
                } else {
                    index = 0;
                    tintHolder = null;
                }
                // Registering the cache on slot 2 makes its changes set bit 4 and rerun this tint
                // step.
                updateRegistration(2, tintHolder);
                Interpolation observe = tintHolder != null ? (Animation) tintHolder.get(index) : null;
                if (observe != null) {
                    // The text color blends secondary text toward colorAccent and the background
                    // tint blends it toward typo_text_accent, both by the animation; with no
                    // animation both values stay 0.
                    i3 = observe.blendArgb(ViewDataBinding.w0(R.color.typo_secondary_text, (TextView) this.footerText), ViewDataBinding.w0(R.color.colorAccent, (TextView) this.footerText));
                    i2 = observe.blendArgb(ViewDataBinding.w0(R.color.typo_secondary_text, (TextView) this.footerText), ViewDataBinding.w0(R.color.typo_text_accent, (TextView) this.footerText));
                }
            }
            // A new label item with the description title is built on each matching pass and
            // registered on slot 0, so its own changes mark bit 1 and bring this step back.
            if ((j & 145) != 0) {
                String string2 = mRoot.getResources().getString(R.string.title_ml_intro_description);
                labelPrefItem = new LabelPrefItem(viewModel);
                labelPrefItem.titleText.set(string2);
                updateRegistration(0, labelPrefItem);
            }
        }
        String description;
        // Example: a label "abc" gives "abc" followed by dialog_description_ml_intro; a null or
        // empty label puts no_text in its place.
        if ((j & 138) != 0) {
            description = new StringBuilder(z ? ((TextView) this.trailingView).getResources().getString(R.string.no_text) : str)
                    .append(((TextView) this.trailingView).getResources().getString(R.string.dialog_description_ml_intro)).toString();
        } else {
            description = null;
        }
        // Attached only for bit 8 or 128, so the handlers follow the current settings; null
        // listeners remove them.
        if ((136 & j) != 0) {
            ((TextView) this.secondaryText).setOnClickListener(howToClickListener);
            ((TextView) this.primaryAction).setOnClickListener(privacyClickListener);
            ((TextView) this.lastText).setOnClickListener(faqClickListener);
            ((TextView) this.footerText).setOnClickListener(filterClickListener);
        }
        // The fixed texts and the switch listener are set only on a full refresh, since none of
        // them depends on a variable.
        if ((j & 128) != 0) {
            TextView secondaryText = (TextView) this.secondaryText;
            mRoot.getContext();
            TextViewBindingAdapter.setText(secondaryText, TextFormatter.format(((TextView) this.secondaryText).getResources().getString(R.string.btn_upload_ml_how_to)));
            TextView primaryAction = (TextView) this.primaryAction;
            mRoot.getContext();
            TextViewBindingAdapter.setText(primaryAction, TextFormatter.format(((TextView) this.primaryAction).getResources().getString(R.string.btn_upload_ml_privacy)));
            TextView tertiaryText = (TextView) this.lastText;
            mRoot.getContext();
            TextViewBindingAdapter.setText(tertiaryText, TextFormatter.format(((TextView) this.lastText).getResources().getString(R.string.btn_upload_ml_qa)));
            CompoundButtonBindingAdapter.setListeners((SwitchCompat) this.spacer, this.switchListener);
        }
        // The checked state is applied only under 168, although the observable is read under the
        // wider mask 188.
        if ((j & 168) != 0) {
            CompoundButtonBindingAdapter.setChecked((SwitchCompat) this.spacer, z2);
        }
        if ((j & 138) != 0) {
            TextViewBindingAdapter.setText((TextView) this.trailingView, description);
        }
        if ((200 & j) != 0) {
            ViewBindings.setVisibleOrGone((TextView) this.footerText, z3);
            TextViewBindingAdapter.setText((TextView) this.footerText, format);
        }
        if ((188 & j) != 0) {
            ((TextView) this.footerText).setTextColor(i3);
            // setBackgroundTintList exists on View from API 21, so older devices get only the text
            // color.
            if (ViewDataBinding.SDK_INT >= 21) {
                ((TextView) this.footerText).setBackgroundTintList(ColorStateList.valueOf(i2));
            }
        }
        // The included binding gets an item only when one was built in this pass; otherwise it
        // keeps the last one.
        if ((j & 145) != 0) {
            this.prefLabel.setItem(labelPrefItem);
        }
        this.prefLabel.s0();
    }

    /**
     * Also reports pending work in the included label binding, checked after this binding's own
     * bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.prefLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        this.prefLabel.invalidateAll();
        super.requestRebind();
    }

    /**
     * Whole changes of the filtered count mark bit 64; per-property ids are ignored.
     */
    private boolean setBadgeCount(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * The handlers for slots 0, 1, 2, 3 and 5 follow one pattern: only field 0 marks that slot's
     * bit (1, 2, 4, 8 and 32) and returns true.
     */
    private boolean addHostPrefLabel(LabelPrefItem labelPrefItem, int i) {
        boolean z = true;
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    private boolean setModelSettings(ElroTroFragment elroTroFragment, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean setModelPrefs(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean setModelPrefsLabel(StringObservable stringObservable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean setModelPrefsTintHolder(LazyBindingCache lazyBindingCache, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens a blurred dialog titled with the FAQ string, showing dialog_ml_faq, with an OK button
     * that has no click action.
     */
    public static final class FaqClickListener implements View.OnClickListener {
        public ElroTroFragment fragment;

        @Override
        public final void onClick(View view) {
            Context context = view.getContext();
            AlertDialog.Builder builder = new BlurAlertDialogBuilder(context);
            builder.setTitle(R.string.btn_upload_ml_qa);
            builder.setView(R.layout.dialog_ml_faq);
            builder.setPositiveButton(android.R.string.ok, null);
            builder.show();
        }
    }

    /**
     * Posts a ScreenHost.Event on the shared tracker, then a ReloadEvent built from the fragment's
     * rule and true on tracker 321, and finally switches navigation to the timeline tab.
     */
    public static final class FilterClickListener implements View.OnClickListener {
        public ElroTroFragment fragment;

        @Override
        public final void onClick(View view) {
            ElroTroFragment fragment = this.fragment;
            AnalyticsTracker bus = AnalyticsTracker.getInstance();
            ScreenHost.Event event = new ScreenHost.Event();
            bus.post(event);
            Rule filterRule = fragment.rule;
            AnalyticsTracker channel = AnalyticsTracker.of(321);
            NotificationFilterViewModel.ReloadEvent filterEvent = new NotificationFilterViewModel.ReloadEvent(filterRule, true);
            channel.post(filterEvent);
            NavigationScreen.postTabChange(R.id.menu_timeline, false);
        }
    }

    /**
     * Same dialog shape as the FAQ listener, with the how-to title and the dialog_ml_how_to_feed
     * layout.
     */
    public static final class HowToClickListener implements View.OnClickListener {
        public ElroTroFragment fragment;

        @Override
        public final void onClick(View view) {
            Context context = view.getContext();
            AlertDialog.Builder builder = new BlurAlertDialogBuilder(context);
            builder.setTitle(R.string.btn_upload_ml_how_to);
            builder.setView(R.layout.dialog_ml_how_to_feed);
            builder.setPositiveButton(android.R.string.ok, null);
            builder.show();
        }
    }

    /**
     * Inflates the privacy layout with no parent, hands the fragment to its binding, and shows
     * that binding's root in a dialog with an OK button.
     */
    public static final class PrivacyClickListener implements View.OnClickListener {
        public ElroTroFragment fragment;

        @Override
        public final void onClick(View view) {
            ElroTroFragment fragment = this.fragment;
            LayoutInflater inflater = LayoutInflater.from(view.getContext());
            SummaryBinding binding = (SummaryBinding) ViewDataBinding.inflateInternal(inflater,
                    R.layout.dialog_ml_privacy, null, false, null);
            binding.setSearchState(fragment);
            Context context = view.getContext();
            AlertDialog.Builder builder = new BlurAlertDialogBuilder(context);
            builder.setView(binding.getRoot());
            builder.setPositiveButton(android.R.string.ok, null);
            builder.show();
        }
    }
}
