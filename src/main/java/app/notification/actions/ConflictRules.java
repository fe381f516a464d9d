/*
 * Checks a set of rule actions for conflicts: each rule pairs a filter that returns the
 * conflicting actions or null with a builder that words them, and collectMessages gathers one
 * message for each rule that fires.
 */
package app.notification.actions;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.rule2.Rule;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ConflictRules {

	/**
	 * A single rule: actions of types 0, -1 and 4 conflict when two or more of them appear
	 * together.
	 */
	public static final List<Pair<Function1<Rule.RuleAction[], Rule.RuleAction[]>, Function1<Rule.RuleAction[], String>>> rules = CollectionsKt.listOf(new Pair<>(new ActionTypeFilter(new int[]{0, -1, 4}), ConflictMessageBuilder.INSTANCE));

	public static ArrayList collectMessages(Rule.RuleAction[] ruleActionArr) {
		Intrinsics.checkNotNullParameter(ruleActionArr, "actions");
		Iterable iterable = rules;
		String str = null;
		ArrayList arrayList = new ArrayList();

		Iterator it = iterable.iterator();
		while (true) {
			if (it.hasNext()) {
				Pair pair = (Pair) it.next();
				Rule.RuleAction[] ruleActionArr2 = (Rule.RuleAction[]) ((Function1) pair.getFirst()).invoke(ruleActionArr);
				// Reset for each rule so that a message from an earlier rule is not added again.
				str = null;
				if (ruleActionArr2 != null) {
					if (ruleActionArr2.length > 1) {
						Function1 messageBuilder = (Function1) pair.getSecond();
						Intrinsics.checkNotNull(ruleActionArr2);
						str = (String) messageBuilder.invoke(ruleActionArr2);
					}
				}
				if (str != null) {
					arrayList.add(str);
				}
			} else {
				// An empty list means no rule found a conflict.
				return arrayList;
			}
		}
	}
}
