package app.tasks;

import app.rule.FilterRuleCard;

import com.mirotra.base.util.ClipboardUtil;
import com.mirotra.np.R;

import java.util.concurrent.Callable;

/**
 * Background work of a rule card's options. Kind 1 backs the rule up to the clipboard and gives
 * the message to show.
 */
public final class CardTask implements Callable {
    public final FilterRuleCard card;
    public final int kind;

    public CardTask(FilterRuleCard card, int kind) {
        this.card = card;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            default:
                // The backup is the same one-rule JSON the file export writes.
                ClipboardUtil.copyText(androidx.activity.result.d_2.a(card), card.exportJson());
                return androidx.activity.result.d_2.a(card).getString(R.string.toast_backup_success);
        }
    }
}
