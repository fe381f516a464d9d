/*
 * Handles a click in one of two ways, picked by an integer kind, and reads its two untyped fields
 * as a different pair of objects for each kind. Kind 0 treats them as an AlertDialog and a
 * no-argument callback. Every other kind treats them as a Rule and a HideContentEffect, builds a
 * HideTemplate from them and passes it through SmsPackageResolver.
 */
package app.init;

import android.view.View;

import app.rule.effect.HideContentEffect;
import app.rule.effect.HideTemplateState;
import app.rule2.Rule;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Kind 0 takes the dialog branch and any other value takes the rule branch. The first and
     * second fields must match the chosen kind, or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionClickListener(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final androidx.appcompat.app.AppCompatDialog dialog = (androidx.appcompat.app.AlertDialog) this.first;
                final Function0 actionExclude = (Function0) this.second;
                Intrinsics.checkNotNullParameter(actionExclude, "$actionExclude");
                dialog.dismiss();
                actionExclude.invoke();
                return;
            default:
                final Rule rule = (Rule) this.first;
                final HideContentEffect hideContentEffect = (HideContentEffect) this.second;
                Intrinsics.checkNotNullParameter(rule, "$rule");
                Intrinsics.checkNotNullParameter(hideContentEffect, "this$0");
                // The title and message are read from the effect's template state when the click
                // happens, not when the listener is built.
                final Rule.HideTemplate hideTemplate = new Rule.HideTemplate(rule.id);
                final HideTemplateState templateState = hideContentEffect.templateState;
                hideTemplate.title = templateState.titleState.get();
                hideTemplate.message = templateState.messageState.get();
                // The same value, derived from the effect, is passed to both prepare and launch,
                // and launch also receives the result of prepare.
                SmsPackageResolver.launch(androidx.activity.result.d_2.a(hideContentEffect), SmsPackageResolver.prepare(androidx.activity.result.d_2.a(hideContentEffect), hideTemplate));
        }
    }
}
