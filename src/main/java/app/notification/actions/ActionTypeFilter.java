/*
 * Kotlin function that picks out the rule actions whose type is in a fixed list of types,
 * returning them only when there are two or more and null otherwise.
 */
package app.notification.actions;

import java.util.ArrayList;
import java.util.List;

import app.rule2.Rule;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionTypeFilter extends Lambda<Rule.RuleAction[]> implements Function1<Rule.RuleAction[], Rule.RuleAction[]> {
	public final int[] types;

	public ActionTypeFilter(int[] iArr) {
		super(1);
		this.types = iArr;
	}

	@Override
	public final Rule.RuleAction[] invoke(Rule.RuleAction[] actions) {
		Intrinsics.checkNotNullParameter(actions, "actions");
		List rules = ConflictRules.rules;
		int[] typeArr = this.types;
		// The ints are boxed so that ArraysKt.indexOf can compare each action's type against
		// Integer entries.
		Intrinsics.checkNotNullParameter(typeArr, "<this>");
		Integer[] boxedTypes = new Integer[typeArr.length];
		for (int i = 0; i < typeArr.length; i++) {
			boxedTypes[i] = typeArr[i];
		}
		ArrayList list = new ArrayList();
		// Input order is kept; with types {0, -1, 4}, actions typed 0, 2 and 4 yield the two
		// actions typed 0 and 4.
		for (Rule.RuleAction action : actions) {
			if (ArraysKt.indexOf(boxedTypes, action.type) >= 0) {
				list.add(action);
			}
		}
		// only more than one matching action counts as a conflict
		return list.size() > 1 ? (Rule.RuleAction[]) list.toArray(new Rule.RuleAction[0]) : null;
	}
}
