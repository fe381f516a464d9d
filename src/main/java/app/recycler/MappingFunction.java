package app.recycler;

import android.os.UserHandle;
import android.text.TextUtils;

import app.core.MmkvPreferences;
import app.model.PackageUser;
import app.notification.RuleSource;
import app.notification.actions.ActionHints;
import app.pool.UserRulePair;
import app.rule.FilterRuleCard;
import app.rule2.PieChartEntry;
import app.rule2.Rule;
import app.ui.list.ScrollListener;

import com.mirotra.base.util.ComponentFinder;

import java.util.function.Function;

/**
 * Function whose mapping is picked by kind. The operand's type must suit the kind.
 */
public final class MappingFunction implements Function {
    public final int kind;
    public final Object operand;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kind 0 casts to the operand class. It throws ClassCastException on a mismatch, and
            // null passes through.
            case 0:
                return (ScrollListener) ((Class) this.operand).cast(obj);
            case 1:
                {
                    RuleSource ruleSource = (RuleSource) this.operand;
                    PackageUser packageUser = (PackageUser) obj;
                    MmkvPreferences preferences = ruleSource.settings;
                    // Entries are keyed by the PackageUser's JSON form. A missing or empty value
                    // gives a pair with a null entry.
                    String string = preferences.getString(ComponentFinder.encode(packageUser), null);
                    RuleSource.Rule entry = !TextUtils.isEmpty(string)
                            ? (RuleSource.Rule) ComponentFinder.decode(RuleSource.Rule.class, string)
                            : null;
                    return new UserRulePair<>(packageUser, entry);
                }
            // Kind 2 negates the operand's integer result, so 5 becomes -5. Integer.MIN_VALUE
            // stays MIN_VALUE because negating it overflows, and a null result throws
            // NullPointerException.
            case 2:
                return Integer.valueOf(-((Integer) ((Function) this.operand).apply((PieChartEntry) obj)).intValue());
            case 3:
                {
                    FilterRuleCard filterRuleCard = (FilterRuleCard) this.operand;
                    Rule.RuleAction ruleAction = (Rule.RuleAction) obj;
                    // Kind 3 returns the label for the action's type.
                    return ActionHints.getActionTypeName(androidx.activity.result.d_2.a(filterRuleCard), ruleAction.type);
                }
            // Other kinds build a PackageUser from the string argument and the operand's
            // UserHandle.
            default:
                return new PackageUser((String) obj, (UserHandle) this.operand);
        }
    }

    public MappingFunction(int kind, Object obj) {
        this.kind = kind;
        this.operand = obj;
    }

    @Override
    public final Function andThen(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
