/*
 * Backs the SMS captcha settings screen with layout id 51. It holds a listener binding and a
 * config-backed regexRules binding, and shows the dialog used to edit the regex. showRegexDialog
 * fills the dialog with a pattern and checkbox state and wires reset, save and cancel.
 * RegexSaveListener validates the entry and calls showRegexDialog again when it fails.
 * UnavailableOption bundles a boolean binding with title and message text, an enabled flag, a
 * click listener and a ClickDispatcher built on itself.
 */
package app.ixvorio;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.transition.p_2;
import androidx.transition.q_2;

import app.ui.binding2.ToggleTextBinding;

import com.mirotra.np.R;

import config.ConfigReader;

import app.holder.BaseActivity;

import app.prefs.items.ClickDispatcher;

import app.core.CacheActionConsumer;

import app.lifecycle.ManagedComponent;

import app.observe.ConfigBinding;
import app.observe.ListenerBinding;

import app.settings.DialogKindClickListener;
import androidx.appcompat.app.AlertDialog;

public final class SmsCaptchaFragment extends ManagedComponent {

    public final ListenerBinding pendingSync = new ListenerBinding(new p_2(16), new q_2(18));
    /**
     * regexRules reads through ConfigReader and writes through CacheActionConsumer kind 1.
     * RegexSaveListener sets it only after its validation passes.
     */
    public final ConfigBinding regexRules = new ConfigBinding(new ConfigReader(), new CacheActionConsumer(1));

    public SmsCaptchaFragment(BaseActivity activity) {
        super(activity);
    }

    /**
     * Also called by RegexSaveListener with the rejected pattern and checkboxVisible true, so the
     * user edits the old text instead of retyping it.
     */
    public final void showRegexDialog(View v, String oldRegex, boolean checkboxVisible) {
        LayoutInflater inflater = LayoutInflater.from(v.getContext());
        int i = ToggleTextBinding.DEFAULT;
        DataBinderMapperImpl impl = androidx.databinding.DataBindingUtil.a;
        // Inflated without a parent and not attached, so the root view binding.e can be handed to
        // the dialog builder.
        ToggleTextBinding binding = (ToggleTextBinding) ViewDataBinding.C0(inflater, R.layout.dialog_sms_captcha_regex_setup, null, false, null);
        binding.setChecked(checkboxVisible);
        binding.setText(oldRegex);
        AlertDialog.Builder builder = new AlertDialog.Builder(host);
        builder.setTitle(R.string.title_regex_setup);
        builder.setView(binding.e);
        builder.setNeutralButton(R.string.btn_reset_regex_setup, new DialogKindClickListener(1, this));
        // The save listener gets this same binding, so it reads the text typed in this dialog
        // instance. It also gets v, so it can reopen the dialog from it.
        builder.setPositiveButton(R.string.btn_save, new RegexSaveListener(binding, this, v));
        // Cancel has a null listener, so the dialog just closes and regexRules is left unchanged.
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.show();
    }

    @Override
    public final int layoutId() {
        return 51;
    }

    public static final class UnavailableOption {
        public final ObservableBoolean binder;
        public final boolean enabled;
        public final ClickDispatcher property;
        public final CharSequence title;
        public final CharSequence message;
        public final View.OnClickListener onUnavailableClick;

        public UnavailableOption(ListenerBinding binding, BaseActivity context, int titleRes, int messageRes) {
            // Short form: enabled is true and clicks go to a NoOpClickListener.
            this(binding, context, titleRes, messageRes, true, new NoOpClickListener());
        }

        public UnavailableOption(ListenerBinding binding, BaseActivity context, int titleRes, int messageRes, boolean enabled, View.OnClickListener onUnavailableClick) {
            this.binder = binding;
            this.enabled = enabled;
            this.onUnavailableClick = onUnavailableClick;
            CharSequence title = context.getText(titleRes);
            this.title = title;
            CharSequence message = context.getText(messageRes);
            this.message = message;
            this.property = new ClickDispatcher(7, this);
        }
    }

}
