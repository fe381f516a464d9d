package app.init;

import android.view.View;

import app.rule.effect.HideContentEffect;
import app.rule.effect.HideTemplateState;
import app.rule2.Rule;

import vg.i_2;

public final class ActionClickListener implements View.OnClickListener {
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
                // The dialog is dismissed before the action runs.
                final androidx.appcompat.app.t_2 dialog = (androidx.appcompat.app.g) this.first;
                final ug.a_2 actionExclude = (ug.a_2) this.second;
                i_2.g("$actionExclude", actionExclude);
                dialog.dismiss();
                actionExclude.n();
                return;
            // Any kind other than 0 expects a Rule and a HideContentEffect.
            default:
                final Rule rule = (Rule) this.first;
                final HideContentEffect hideContentEffect = (HideContentEffect) this.second;
                i_2.g("$rule", rule);
                i_2.g("this$0", hideContentEffect);
                // The template copies the rule id and the title and message currently being
                // edited.
                final Rule.HideTemplate hideTemplate = new Rule.HideTemplate(rule.id);
                final HideTemplateState templateState = hideContentEffect.templateState;
                hideTemplate.title = templateState.titleState.value;
                hideTemplate.message = templateState.messageState.value;
                SmsPackageResolver.launch(androidx.activity.result.d_2.a(hideContentEffect), SmsPackageResolver.prepare(androidx.activity.result.d_2.a(hideContentEffect), hideTemplate));
        }
    }
}
