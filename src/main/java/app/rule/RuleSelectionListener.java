/*
 * Handles a choice in the rule list dialog: the card's rule is merged into the rule at the tapped
 * index, the card's rule is deleted, the target is saved, and the card's editor is opened.
 */
package app.rule;

import android.content.DialogInterface;

import app.apps.PackageUserArrayFactory;
import app.binding2.DeferredFactory;
import app.filter.AppInfoMapper;
import app.filter.FlagPredicate;
import app.model.PackageUser;
import app.notice.ValueExtractor;
import app.notification.RuleManager;
import app.notification.actions.ObjectArrayFactory;
import app.notification.actions.RuleArrayFactory;
import app.notification2.TaggedConsumer;
import app.picker.ArrayFactory;
import app.picker.ItemMapper;
import app.picker.PropertyMapper;
import app.picker.ValueMapper;
import app.rule2.Rule;

import com.mirotra.base.util.TypedArrayFactory;
import com.mirotra.base.util.MappingFunction;

import java.util.stream.Stream;
import java.util.Arrays;

public final class RuleSelectionListener implements DialogInterface.OnClickListener {
    public final FilterRuleCard owner;
    public final Rule[] rules;

    public RuleSelectionListener(FilterRuleCard filterRuleCard, Rule[] ruleArr) {
        this.owner = filterRuleCard;
        this.rules = ruleArr;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FilterRuleCard filterRuleCard = this.owner;
        Rule[] ruleArr = this.rules;
        filterRuleCard.getClass();
        // An index past the end of the rule array does nothing.
        if (i < ruleArr.length) {
            Rule target = ruleArr[i];
            Rule[] sources = new Rule[1];
            // Merge the conditions and actions of this card's rule into the chosen rule.
            if (target != (sources[0] = filterRuleCard.rule)) {
                // streams.get() is called once per field because each pipeline ends in a terminal
                // operation, and a Java Stream cannot be consumed twice.
                DeferredFactory streams = new DeferredFactory(2, target, sources);
                // distinct keeps the first occurrence of each equal value in encounter order; for
                // example, arrays {a, b} and {b, c} give {a, b, c}.
                target.textCondition.strArray = (String[]) ((Stream) streams.get()).map(new MappingFunction(4))
                        .flatMap(new ValueExtractor(3)).distinct().toArray(new TypedArrayFactory(1));
                target.textCondition.strArray1 = (String[]) ((Stream) streams.get()).map(new ValueMapper(9))
                        .flatMap(new PropertyMapper(7)).distinct().toArray(new ArrayFactory(3));
                target.textCondition.strArray2 = (String[]) ((Stream) streams.get()).map(new AppInfoMapper(7))
                        .flatMap(new MappingFunction(5)).distinct().toArray(new ObjectArrayFactory(2));
                // ignoreCase becomes true as soon as any streamed rule matches FlagPredicate(6).
                target.textCondition.ignoreCase = ((Stream) streams.get()).anyMatch(new FlagPredicate(6));
                target.appCondition.appUIDs = (PackageUser[]) ((Stream) streams.get()).map(new ItemMapper(8))
                        .flatMap(new ValueMapper(8)).distinct().toArray(new PackageUserArrayFactory(1));
                // Only the target's own actions are streamed here; each one passes through
                // TaggedConsumer(1, sources) and the array is rebuilt.
                target.actions = (Rule.RuleAction[]) Arrays.stream(target.actions)
                        .peek(new TaggedConsumer(1, sources)).toArray(new RuleArrayFactory(1));
            }
            RuleManager ruleManager = RuleManager.INSTANCE;
            // The card's rule is deleted before the merged target is saved.
            ruleManager.deleteRule(filterRuleCard.rule);
            ruleManager.saveRule(target, true);
            filterRuleCard.openEditor(null);
        }
    }
}
