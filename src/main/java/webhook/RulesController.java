package webhook;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableInt;

import java.util.List;

import app.ixvorio.WebhookRulesFragment;
import app.notification.RuleManager;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.rule.FilterRuleCard;
import app.rule2.Rule;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * The list of the webhook rules dialog (WebhookRulesFragment): one rule card for each rule that
 * holds a webhook action (type -1001). rules is the number of listed rules; the dialog shows its
 * summary while it is 0.
 */
public final class RulesController extends ItemAdapter {
    public final ObservableInt rules;
    public AlertDialog dialog;

    public RulesController(WebhookRulesFragment fragment) {
        super(fragment);
        this.rules = this.observableState;
    }

    @Override
    public final Observable<Object> createRefreshSource() {
        RuleManager ruleManager = RuleManager.INSTANCE;
        // As the rules page does, the cached rules are dropped so that every refresh reads them again.
        ruleManager.rules = null;
        return Observable.fromIterable(ruleManager.getRules()).filter(RulesController::hasWebhook).cast(Object.class);
    }

    @Override
    public final ObservableTransformer<Object, List<ItemViewModel>> createItemStream() {
        return new ItemStreamFactory(this) {
            @Override
            public final ItemViewModel createItem(Object obj) {
                return new FilterRuleCard(RulesController.this, (Rule) obj);
            }
        };
    }

    /** Closes the dialog when the page stops while it is showing. */
    public final void release() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static boolean hasWebhook(Rule rule) {
        if (rule.actions == null) {
            return false;
        }
        for (Rule.RuleAction action : rule.actions) {
            if (action != null && action.type == -1001) {
                return true;
            }
        }
        return false;
    }
}
