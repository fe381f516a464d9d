/*
 * Backs the webhook rules screen with layout id 397. On scope creation it creates a
 * RulesController for this component and exposes the controller's rules as binder. It then
 * inflates dialog_webhook_rules bound to this fragment and wraps it in a dialog from
 * BlurAlertDialogBuilder shared with the controller. onStop releases the controller.
 */
package app.ixvorio;

import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableInt;

import app.ui.binding2.FloatSettings;

import com.mirotra.np.R;

import app.holder.BaseActivity;

import app.lifecycle.ManagedComponent;

import webhook.RulesController;

import app.widget.BlurAlertDialogBuilder;

public final class WebhookRulesFragment extends ManagedComponent {

    public AlertDialog dialog;
    public RulesController rulesController;
    public ObservableInt binder;

    public WebhookRulesFragment(BaseActivity activity) {
        super(activity);
    }

    @Override
    public final int layoutId() {
        return 397;
    }

    @Override
    public final void onCreateScope() {
        super.onCreateScope();
        rulesController = new RulesController(this);
        // binder is the controller's own ObservableInt instance, not a copy, so both see the same
        // value.
        binder = rulesController.rules;
        LayoutInflater inflater = LayoutInflater.from(host);
        int i = FloatSettings.NO_ID;
        DataBinderMapperImpl impl = androidx.databinding.DataBindingUtil.a;
        FloatSettings binding = (FloatSettings) ViewDataBinding.C0(inflater, R.layout.dialog_webhook_rules, null, false, null);
        binding.setFeature(this);
        binding.setItem(androidx.activity.result.d_2.b(this));
        BlurAlertDialogBuilder builder = new BlurAlertDialogBuilder(host);
        builder.setView(binding.e);
        // The dialog is only created here, not shown. The instance is stored both here and in the
        // controller, so both refer to one dialog.
        AlertDialog created = builder.create();
        dialog = created;
        rulesController.dialog = created;
    }

    @Override
    public final void onStop() {
        // rulesController is only assigned in onCreateScope, so that must have run before onStop.
        rulesController.release();
    }
}
