/*
 * A kind-selected Function covering cases 0 to 16 plus a default that trims a string; it is used
 * for stream mapping over lists, strings, intents, rules and package/user pairs. Several kinds
 * give identical results: 0 and 12, 4 and 5, and 8 and 10. So either value of each pair can be
 * chosen. apply casts its input to the type its kind expects, and a mismatch throws
 * ClassCastException. andThen and compose ignore the kind and use the interface defaults.
 */
package app.filter;

import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.OptionalUtil;

import java.util.Optional;
import java.util.function.Function;

import java.util.List;

import app.model.PackageUser;
import app.rule.FilterRuleCard;
import app.rule2.NotificationRecord;
import app.rule2.Rule;
import java.util.Arrays;

public final class DataMapper implements Function {
    /**
     * Chosen in the constructor and never changed; it picks the branch that apply runs.
     */
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((List) obj).stream();
            case 1:
                return ((String) obj).toLowerCase();
            case 2:
                // getStringExtra returns null when the intent has no extra under this key, so
                // later stream steps must tolerate null.
                return ((Intent) obj).getStringExtra("0xbb62e9");
            case 3:
                Rule.RuleAction ruleAction = (Rule.RuleAction) obj;
                return ruleAction.hideTemplate;
            case 4:
                return Arrays.stream(((Rule) obj).actions);
            case 5:
                return Arrays.stream(((Rule) obj).actions);
            case 6:
                return ((StatusBarNotification) obj).getNotification();
            case 7:
                // The hash is boxed as an Integer, so it can act as a grouping or distinct key.
                return Integer.valueOf(((PackageUser) obj).hashCode());
            case 8:
                return (PackageUser) ComponentFinder.decode(PackageUser.class, (String) obj);
            case 9:
                return (Rule) ComponentFinder.decode(Rule.class, (String) obj);
            case 10:
                return (PackageUser) ComponentFinder.decode(PackageUser.class, (String) obj);
            case 11:
                return (NotificationRecord) obj;
            case 12:
                return ((List) obj).stream();
            case 13:
                return ((PackageUser) obj).packageName;
            case 14:
                // Sort key: newest modification first, rules never modified fall back to their id
                FilterRuleCard filterRuleCard = (FilterRuleCard) obj;
                Rule rule = filterRuleCard.rule;
                long lastModifyTime = rule.lastModifyTime;
                // Ascending order on this key puts larger times first. For example, times 2000 and
                // 1000 and an unmodified rule with id 7 give keys -2000, -1000 and -7, sorted in
                // that order. A time of 0 or below counts as unmodified, and among those rules a
                // higher id sorts earlier.
                return lastModifyTime > 0L ? -lastModifyTime : (long) -rule.id;
            case 15:
                // An empty Optional makes get throw NoSuchElementException, so the input has to be
                // known present.
                return (Rule) ((Optional) obj).get();
            case 16:
                return OptionalUtil.streamOf((String) obj);
            default:
                // A null string makes trim throw NullPointerException.
                return ((String) obj).trim();
        }
    }

    public DataMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Function andThen(Function function) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            default:
                return Function.super.compose(function);
        }
    }
}
