/*
 * Maps one rule action to its display name through ActionHints, using the application context, so
 * names can be joined into text; a null name fails the Kotlin null check and is not returned.
 */
package app.notification.actions;

import android.content.Context;

import app.main.MainApplication;
import app.rule2.Rule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionTypeNamer extends Lambda implements Function1 {
	public final Context context;

	public ActionTypeNamer(MainApplication mainApplication) {
		super(1);
		this.context = mainApplication;
	}

	@Override
	public final Object invoke(Object obj) {
		Rule.RuleAction ruleAction = (Rule.RuleAction) obj;
		Intrinsics.checkNotNullParameter(ruleAction, "it");
		String actionTypeName = ActionHints.getActionTypeName(this.context, ruleAction.type);
		Intrinsics.checkNotNullExpressionValue(actionTypeName, "name(context, it.type)");
		return actionTypeName;
	}
}
