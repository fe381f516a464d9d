package app.picker;

import app.billing.model.PurchaseResult;
import app.rule.FilterRuleCard;
import app.rule2.NotificationGroup;

import com.mirotra.base.util.OptionalUtil;

import java.util.function.Function;

/**
 * Function whose conversion is chosen by kind; each kind casts its input to one fixed type.
 * 5: a notification group's sort key, newest post first; 7: a text array as a stream (none for
 * null); 16: whether the purchase page offers the Google Play restore (showPlayPurchased, as
 * MappedFunction kind 16 reads it); other kinds: a rule
 * card's sort key, most matched notifications first.
 */
public final class PropertyMapper implements Function {
    public final int kind;

    public PropertyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 5: {
                final NotificationGroup group = (NotificationGroup) obj;
                // Negated so that an ascending sort puts the latest group first; a group without
                // a newest record sorts last.
                return group.nh != null ? -group.nh.postTime : Long.MAX_VALUE;
            }
            case 7:
                return OptionalUtil.streamOfArray((String[]) obj);
            case 16:
                return ((PurchaseResult.DisplayOptions) obj).showPlayPurchased;
            default:
                // Negated so that an ascending sort puts the rule with most matches first.
                return -((FilterRuleCard) obj).matchedCount;
        }
    }
}
