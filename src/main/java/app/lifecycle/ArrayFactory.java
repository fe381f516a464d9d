/*
 * Creates arrays of a requested length, as an IntFunction such as the generator passed to
 * Stream.toArray. The kind fixed at construction picks the element type, and any kind outside 0 to
 * 9 falls to the default and yields a String array.
 */
package app.lifecycle;

import android.app.Notification;

import app.ml.spam.NotificationDetailPresenter;
import app.notification.RuleManager;
import app.prefs.items.SelectPrefItem;
import app.rule2.Rule;
import app.rule2.RuleActions;
import app.template.TemplateUtils;

import java.util.function.IntFunction;

public final class ArrayFactory implements IntFunction {
    /**
     * Selects the branch in apply and never changes after construction; a negative length passed
     * to apply throws NegativeArraySizeException from the array creation.
     */
    public final int kind;

    @Override
    public final Object apply(int i) {
        // Kinds 1, 2, 8 and the default all build String arrays, so several kinds share one
        // element type.
        switch (this.kind) {
            case 0:
                return new ManagedComponent[i];
            case 1:
                return new String[i];
            case 2:
                Object tag = TemplateUtils.tagPrimary;
                return new String[i];
            case 3:
                return new Notification.Action[i];
            case 4:
                RuleManager ruleManager = RuleManager.INSTANCE;
                return new RuleActions[i];
            case 5:
                String detailTag = NotificationDetailPresenter.TAG;
                return new NotificationDetailPresenter.ActionItem[i];
            case 6:
                return new SelectPrefItem.SelectItem[i];
            case 7:
                return new CharSequence[i];
            case 8:
                return new String[i];
            case 9:
                return new Rule.RuleAction[i];
            default:
                return new String[i];
        }
    }

    public ArrayFactory(int i) {
        this.kind = i;
    }
}
