/*
 * RxJava consumer for a FilterRuleCard: kind 0 shows a received string as a message, and any other
 * kind reports a received Throwable and then shows the backup-failure message.
 */
package app.rule;

import androidx.activity.result.d_2;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorHandler implements Consumer {
    public final FilterRuleCard owner;
    public final int kind;

    public ErrorHandler(FilterRuleCard owner,int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                FilterRuleCard filterRuleCard = this.owner;
                String text = (String) obj;
                filterRuleCard.getClass();
                MessageHelper.showMessage(d_2.a(filterRuleCard), text);
                return;
            default:
                FilterRuleCard filterRuleCard2 = this.owner;
                Throwable th = (Throwable) obj;
                filterRuleCard2.getClass();
                // The error is reported before the message is shown, so it is recorded even if
                // showing the message fails.
                ExceptionUtil.report(th);
                MessageHelper.showMessage(d_2.a(filterRuleCard2), R.string.toast_backup_failure);
                return;
        }

    }
}
