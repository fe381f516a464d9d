/*
 * Binds an SmsCaptchaFragment model and an AnimationHelper screen model to a settings row with a
 * switch, a regex-setup text and a preference text. The switch shows the fragment's pendingSync
 * flag, and switchListener writes changes back to it. While the flag is on, both texts get click
 * listeners: LinkClickListener opens the fragment's regex dialog and SetupDialogListener builds an
 * options dialog. G0 and J0 OR bits into dirtyFlags (screen model 0x1, pendingSync 0x2, child
 * cache 0x4, fragment 0x8, refresh 0x10). r0 takes a snapshot of the bits and updates only the
 * affected views; the alpha of both texts comes from the color cache, indexed by pendingSync.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

import animation.AnimationHelper;
import animation2.Animation;
import animation2.Interpolation;
import app.binding.base.ItemBindingBase;
import app.binding2.ViewBindings;
import app.captcha.notify.SmsCaptchaNotifier;
import app.filter.TextFormatter;
import app.filter.ThemeColorSupplier;
import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.model.indicator.LazyBindingCache;
import app.observe.ListenerBinding;
import app.prefs.items.ClickHandler;
import app.ixvorio.SmsCaptchaFragment;
import app.state.AppUtils;
import app.ui.binding.ActionClickListener;
import app.undo.support.UndoCacheHolder;
import app.undo.support.UndoSupport;
import kotlin.collections.ArraysKt;

public final class RegexSettingBinding
extends ItemBindingBase {
    /**
     * Maps the title, description and divider view ids to array slots 4, 5 and 6; it is passed to
     * F0, and the constructor reads those slots.
     */
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    public SetupDialogListener setupDialogListener;
    public LinkClickListener linkClickListener;
    public final TextView regexSetupView;
    // Writes the switch state back into the fragment's pending sync flag.
    public InverseBindingListener switchListener = new InverseBindingListener(){

        @Override
        public final void onChange() {
            boolean checked = ((SwitchCompat) RegexSettingBinding.this.switchView).isChecked();
            SmsCaptchaFragment smsCaptchaFragment = (SmsCaptchaFragment) RegexSettingBinding.this.model;
            // Before a fragment with a pendingSync flag is bound, toggling the switch changes
            // nothing in the model.
            if (smsCaptchaFragment != null) {
                ObservableBoolean pendingSync = smsCaptchaFragment.pendingSync;
                if (pendingSync != null) {
                    pendingSync.s0(checked);
                }
            }
        }
    };
    /**
     * Starts with all bits set until the constructor's D0 call replaces it with 0x10.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.title, 4);
        viewIdMap.put(R.id.description, 5);
        viewIdMap.put(R.id.divider, 6);
    }

    public RegexSettingBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.F0(dataBindingComponent, view, 7, null, viewIdMap));
    }

    // Takes the views mapped once from the layout root.
    private RegexSettingBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // Slot 1 is the switch and slots 2, 4, 5 and 6 are text views given to the base class;
        // slot 3, the regex link, is kept here.
        super(dataBindingComponent, view, 4, (SwitchCompat) objectArray[1], (TextView) objectArray[5], (TextView) objectArray[6], (TextView) objectArray[2], (TextView) objectArray[4]);
        ((SwitchCompat) this.switchView).setTag(null);
        this.rootLayout = (ConstraintLayout) objectArray[0];
        this.rootLayout.setTag(null);
        this.regexSetupView = (TextView) objectArray[3];
        this.regexSetupView.setTag(null);
        ((TextView) this.prefButton).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs after every view is assigned, so the first pass applies the refresh bit 0x10.
        this.D0();
    }

    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        boolean handled = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    SmsCaptchaFragment smsCaptchaFragment = (SmsCaptchaFragment) object;
                    if (fieldId != 0) return handled;
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return true;
                    }
                }
                LazyBindingCache childSource = (LazyBindingCache) object;
                if (fieldId != 0) return handled;
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                    return true;
                }
            }
            ObservableBoolean pendingSync = (ObservableBoolean) object;
            if (fieldId != 0) return handled;
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        AnimationHelper screenModel = (AnimationHelper) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId != 21) return handled;
        synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
        }
    }

    @Override
    public final boolean J0(int variableId, Object object) {
        AnimationHelper screenModel;
        SmsCaptchaFragment smsCaptchaFragment;
        if (396 == variableId) {
            screenModel = (AnimationHelper) object;
            this.K0(0, screenModel);
            this.screenModel = screenModel;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.q0(396);
            this.I0();
            return true;
        }
        if (51 != variableId) {
            return false;
        }
        smsCaptchaFragment = (SmsCaptchaFragment) object;
        this.K0(3, smsCaptchaFragment);
        this.model = smsCaptchaFragment;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.q0(51);
        this.I0();
        return true;
    }

    @Override
    public final void r0() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AnimationHelper screenModel = this.screenModel;
        SmsCaptchaFragment smsCaptchaFragment = (SmsCaptchaFragment) this.model;
        float margin = 0.0f;
        int index = 0;
        boolean syncEnabled;
        float alpha;
        // 31 covers every source bit; the cache and pendingSync are read again whenever any of
        // them is set.
        if ((flags & 31L) != 0L) {
            LazyBindingCache childSource = null;
            if (screenModel != null) {
                childSource = screenModel.childSource;
            }
            this.M0(2, childSource);
            ObservableBoolean pendingSync = smsCaptchaFragment != null ? smsCaptchaFragment.pendingSync : null;
            this.K0(1, pendingSync);
            // 26 is fragment 0x8, pendingSync 0x2 and refresh 0x10; a null flag counts as off.
            if ((flags & 26L) != 0L) {
                syncEnabled = pendingSync != null ? pendingSync.b : false;
                // 0x40/0x100 mark that both click listeners are needed, 0x20/0x80 that they are not.
                flags = syncEnabled ? (flags | 0x40L | 0x100L) : (flags | 0x20L | 0x80L);
            } else {
                syncEnabled = false;
            }
            if (screenModel != null) {
                // Without a screen model the index stays 0.
                index = screenModel.observe(pendingSync);
            }
            Interpolation color = childSource != null ? (Interpolation) childSource.get(index) : null;
            if (color != null) {
                alpha = color.blendFromOne(0.6);
            } else {
                alpha = 0.0f;
            }
            // 17 is screen model or refresh. The margin is the activity_horizontal_margin
            // dimension plus screenModel.dpToPx(8), or the dimension alone without a screen model;
            // e.g. 16 plus 24 gives 40.
            if ((flags & 17L) != 0L) {
                if (screenModel != null) {
                    margin = screenModel.dpToPx(8.0f);
                }
                margin = this.rootLayout.getResources().getDimension(R.dimen.activity_horizontal_margin) + margin;
            }
        } else {
            syncEnabled = false;
            alpha = 0.0f;
        }
        SetupDialogListener setupListener;
        // 64 is set only when the flag is on this pass; the listener object is created once and
        // reused, and only its fragment reference is refreshed.
        if ((flags & 64L) != 0L && smsCaptchaFragment != null) {
            setupListener = this.setupDialogListener;
            if (setupListener == null) {
                setupListener = new SetupDialogListener();
                this.setupDialogListener = setupListener;
            }
            setupListener.settings = smsCaptchaFragment;
        } else {
            setupListener = null;
        }
        LinkClickListener linkListener;
        if ((flags & 256L) != 0L && smsCaptchaFragment != null) {
            linkListener = this.linkClickListener;
            if (linkListener == null) {
                linkListener = new LinkClickListener();
                this.linkClickListener = linkListener;
            }
            linkListener.settings = smsCaptchaFragment;
        } else {
            linkListener = null;
        }
        if ((flags & 26L) != 0L) {
            if (!syncEnabled) {
                setupListener = null;
            }
            if (!syncEnabled) {
                linkListener = null;
            }
        } else {
            setupListener = null;
            linkListener = null;
        }
        if ((flags & 26L) != 0L) {
            // The switch state and both listeners are applied together, so the listeners exist
            // exactly while the switch shows on.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked((SwitchCompat) this.switchView, syncEnabled);
            this.regexSetupView.setOnClickListener(linkListener);
            ((TextView) this.prefButton).setOnClickListener(setupListener);
        }
        // 16 is set only by D0, so the switch listener and both label texts are applied once per
        // full refresh.
        if ((flags & 16L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners((SwitchCompat) this.switchView, this.switchListener);
            TextView regexView = this.regexSetupView;
            this.e.getContext();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(regexView, TextFormatter.format(this.regexSetupView.getResources().getString(R.string.btn_regex_setup)));
            TextView prefView = (TextView) this.prefButton;
            this.e.getContext();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(prefView, TextFormatter.format(((TextView) this.prefButton).getResources().getString(R.string.btn_sms_pref)));
        }
        if ((flags & 17L) != 0L) {
            // Both margin arguments get the same value; the other arguments are null.
            ViewBindings.setMarginsAndSize(this.rootLayout, null, null, margin, margin, null, null);
        }
        // Alpha is written only when ViewDataBinding.l is at least 11.
        if ((flags & 31L) != 0L && ViewDataBinding.l >= 11) {
            this.regexSetupView.setAlpha(alpha);
            ((TextView) this.prefButton).setAlpha(alpha);
        }
    }

    @Override
    public final boolean B0() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void D0() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.I0();
    }

    public static final class SetupDialogListener
    implements View.OnClickListener {
        public SmsCaptchaFragment settings;

        @Override
        public final void onClick(View view) {
            ManagedComponent fragment = this.settings;
            LayoutInflater inflater = LayoutInflater.from(view.getContext());
            DataBinderMapperImpl mapper = DataBindingUtil.a;
            DialogSmsCaptchaSetupBinding dialogBinding = (DialogSmsCaptchaSetupBinding) ViewDataBinding.C0(inflater, R.layout.dialog_sms_captcha_setup, null, false, null);
            SmsCaptchaFragment.UnavailableOption[] options = new SmsCaptchaFragment.UnavailableOption[4];
            SmsCaptchaFragment.UnavailableOption hideOnLockOption;
            // The first option exists only when SdkVersion.isAtLeast(23) holds; otherwise its slot
            // stays null.
            if (SdkVersion.isAtLeast(23)) {
                ListenerBinding hideOnLockBinding = new ListenerBinding(new z2.e_2(15), new androidx.transition.n_2(9));
                BaseActivity host = fragment.host;
                hideOnLockOption = new SmsCaptchaFragment.UnavailableOption(hideOnLockBinding, host, R.string.pref_title_hide_on_lock, R.string.pref_message_hide_on_lock);
            } else {
                hideOnLockOption = null;
            }
            options[0] = hideOnLockOption;
            ListenerBinding autoCopyBinding = new ListenerBinding(new androidx.transition.o(16), new androidx.transition.p_2(15));
            BaseActivity autoCopyHost = fragment.host;
            options[1] = new SmsCaptchaFragment.UnavailableOption(autoCopyBinding, autoCopyHost, R.string.pref_title_auto_copy, R.string.pref_message_auto_copy);
            ListenerBinding clipCloudBinding = new ListenerBinding(new androidx.transition.q_2(17), new androidx.transition.r_2(18));
            BaseActivity clipCloudHost = fragment.host;
            BaseActivity checkHost = fragment.host;
            CacheFunctionUtil.Cache cache = UndoCacheHolder.cacheHelper;
            ThemeColorSupplier installedCheck = new ThemeColorSupplier(checkHost, 1);
            Object[] args = {"com.mirotra.clipsync"};
            // The installed check is run through the cache's getOrCompute with the supplier and
            // the package-name argument, so repeated clicks can reuse an earlier result.
            boolean clipSyncInstalled = (Boolean) ((CacheFunctionUtil.CacheSlot) cache).getOrCompute(installedCheck, args);
            ClickHandler clipCloudClick = new ClickHandler(7, fragment);
            options[2] = new SmsCaptchaFragment.UnavailableOption(clipCloudBinding, clipCloudHost, R.string.pref_title_clip_cloud, R.string.pref_message_clip_cloud, clipSyncInstalled, clipCloudClick);
            ListenerBinding inputtingBinding = new ListenerBinding(new z2.e_2(16), new androidx.transition.n_2(10));
            BaseActivity inputtingHost = fragment.host;
            // The last option's availability comes from UndoSupport.isUndoInstalled for the host.
            boolean inputtingInstalled = UndoSupport.isUndoInstalled(fragment.host);
            ActionClickListener inputtingClick = new ActionClickListener(7, fragment);
            options[3] = new SmsCaptchaFragment.UnavailableOption(inputtingBinding, inputtingHost, R.string.pref_title_inputting_plus, R.string.pref_message_inputting_plus, inputtingInstalled, inputtingClick);
            // Options that are not available on this device are left out.
            dialogBinding.setItems((SmsCaptchaFragment.UnavailableOption[]) ArraysKt.filterNotNull(options).toArray(new SmsCaptchaFragment.UnavailableOption[0]));
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.host);
            builder.setTitle(R.string.title_sms_pref);
            builder.setView(dialogBinding.e);
            // A null listener means the OK button only dismisses the dialog.
            builder.setPositiveButton(android.R.string.ok, null);
            builder.show();
        }
    }

    public static final class LinkClickListener
    implements View.OnClickListener {
        public SmsCaptchaFragment settings;

        @Override
        public final void onClick(View view) {
            SmsCaptchaFragment smsCaptchaFragment = this.settings;
            String regex = smsCaptchaFragment.regexRules.b;
            // When the fragment holds no regex, a fixed string from AppUtils.longToString is used
            // instead.
            if (regex == null) {
                String[] keywords = SmsCaptchaNotifier.captchaKeywords;
                regex = AppUtils.longToString(-1286784314296L);
            }
            smsCaptchaFragment.showRegexDialog(view, regex, false);
        }
    }

}
