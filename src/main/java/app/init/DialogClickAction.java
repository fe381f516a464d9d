/*
 * Dialog button handler whose action depends on kind, with target cast to a different type for
 * each kind. The actions are: start an activity action, show billing, check a switch, forward the
 * chosen option to a rule card, or finish the host activity of an edit page.
 */
package app.init;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import app.model.webhook.RuleEditPage;
import app.notification2.MainActivity;
import app.prefs.items.SwitchGroup;
import app.rule.FilterRuleCard;
import app.settings.PurchaseFragment;

public final class DialogClickAction implements DialogInterface.OnClickListener {
  public final int kind;
  public final Object target;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.kind) {
      case 0:
        ActivityActions.start((Activity) this.target);
        return;
      case 1:
        PurchaseFragment fragment = (PurchaseFragment) this.target;
        // Billing is shown first; a back press is then dispatched only when the host is
        // MainActivity, and other hosts are left as they are.
        fragment.billing.show2();
        ComponentActivity hostActivity = fragment.host;
        if (hostActivity instanceof MainActivity) {
          hostActivity.getOnBackPressedDispatcher().onBackPressed();
        }
        return;
      case 2:
        ((SwitchGroup) this.target).setChecked(true);
        return;
      case 3:
        // which is the button or list index the dialog passed to onClick.
        FilterRuleCard.handleOption((FilterRuleCard) this.target, which);
        return;
      default:
        RuleEditPage page = (RuleEditPage) this.target;
        page.host.finish();
        return;
    }
  }

  public DialogClickAction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
