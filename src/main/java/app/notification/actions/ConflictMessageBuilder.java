/*
 * Stateless singleton that turns a group of conflicting actions into the localized conflict
 * message by passing their names to the message_default_conflict_actions string resource.
 */
package app.notification.actions;

import java.util.List;

import app.holder.App;
import app.main.MainApplication;
import app.rule2.Rule;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConflictMessageBuilder extends Lambda implements Function1 {
	public static final ConflictMessageBuilder INSTANCE = new ConflictMessageBuilder();

	public ConflictMessageBuilder() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		Rule.RuleAction[] ruleActionArr = (Rule.RuleAction[]) obj;
		Intrinsics.checkNotNullParameter(ruleActionArr, "actions");
		List rules = ConflictRules.rules;
		int state = MainApplication.STATE;
		// Uses the global App.instance as context, which must be a MainApplication.
		MainApplication application = (MainApplication) App.instance;
		Intrinsics.checkNotNullExpressionValue(application, "`$`()");
		// Names are joined with ", " and no prefix or suffix; the limit -1 keeps every name, so
		// "..." is never appended, and two actions give "A, B".
		String string = application.getString(com.mirotra.np.R.string.message_default_conflict_actions,
				ArraysKt.joinToString(ruleActionArr, ", ", "", "", -1, "...", new ActionTypeNamer(application)));
		Intrinsics.checkNotNullExpressionValue(string, "context: Context, action\u2026name(context, it.type) })");
		return string;
	}
}
