/*
 * Dialog button listener with four behaviours selected by kind, each casting target to its own
 * type. 0 maps a RemoteNotice's positive button through ValueExtractor and runs ViewActionConsumer
 * only when both are present. 1 clears the regex rules held by an SmsCaptchaFragment. 2 deletes
 * the rule built from a RuleEditPage and finishes its activity with RESULT_FIRST_USER. Any other
 * kind sets a boolean preference to true and reports a package change to AppCenterSetup.
 */
package app.settings;

import android.app.Activity;
import android.content.DialogInterface;

import app.notice.ValueExtractor;
import app.notice.RemoteNotice;
import app.init.AppCenterSetup;
import app.lifecycle.ViewActionConsumer;
import app.model.webhook.RuleEditPage;
import app.notification.NotifySettings;
import app.notification.RuleManager;
import app.lifecycle.ManagedComponent;
import app.ixvorio.SmsCaptchaFragment;
import app.state.AppUtils;
import java.util.Optional;

public final class DialogKindClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogKindClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                // Optional.map gives empty when the extractor returns null, so a missing button or
                // a null extracted value both skip the action.
                Optional.ofNullable(((RemoteNotice) target).positiveBtn)
                        .map(new ValueExtractor(12))
                        .ifPresent(new ViewActionConsumer(3));
                return;
            case 1:
                SmsCaptchaFragment outer = (SmsCaptchaFragment) target;
                outer.regexRules.set(null);

                return;
            case 2:
                RuleEditPage outerPage = (RuleEditPage) target;

                // The rule is built from the page's current state with false as the argument, then
                // passed to RuleManager for deletion.
                RuleManager.INSTANCE.deleteRule(outerPage.buildRule(false));

                // The result code is set before finish so that the calling screen receives
                // RESULT_FIRST_USER.
                outerPage.host.setResult(Activity.RESULT_FIRST_USER);
                outerPage.host.finish();

                return;
            default:
                ManagedComponent outer2 = (ManagedComponent) target;

                // The preference key comes from AppUtils.longToString. The flag is written before
                // the package-change notice, using the application context of the component's
                // host.
                NotifySettings.prefs().putBoolean(
                        AppUtils.longToString(-9902488710072L),
                        true);
                AppCenterSetup.notifyPackageChanged(outer2.host.getApplicationContext());
                return;
        }
    }

}
