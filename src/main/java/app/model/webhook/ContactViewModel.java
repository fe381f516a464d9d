package app.model.webhook;

import app.convert.StringObservable;
import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.rule2.Rule;
import app.rules.ui.ActionClickListener;

/**
 * Webhook page of the rule editor, bound under variable id 397. It is created for the rule being
 * edited; its label is the text field the edit binding writes back into.
 */
public final class ContactViewModel extends ManagedComponent {

    public final Rule rule;

    /** The label text field, written back by the binding on every edit. */
    public final StringObservable label = new StringObservable();

    /** The webhook rows the page shows (the layout has room for five); property 109. */
    public Handler[] handlers = new Handler[0];

    public ContactViewModel(BaseActivity activity, Rule rule) {
        super(activity);
        this.rule = rule;
    }

    @Override
    public final int layoutId() {
        return 397;
    }

    /**
     * The rule's webhook action (type -1001): the editor adds this page only for a rule that has one,
     * and RuleEditPage saves it as the rule's only action.
     */
    public final Rule.RuleAction buildAction() {
        for (Rule.RuleAction action : rule.actions) {
            if (action.type == Rule.RuleAction.ACTION_CODE_WEBHOOK) {
                return action;
            }
        }
        throw new IllegalStateException("no webhook action");
    }

    public final void setHandlers(Handler[] handlers) {
        this.handlers = handlers;
        notifyPropertyChanged(109);
    }

    /**
     * One row of the webhook page (bound under variable id 163): a label, a title and a subtitle,
     * and the listener both the row and its close button run.
     */
    public static final class Handler {
        public final String label;
        public final CharSequence title;
        public final String subtitle;
        public final ActionClickListener clickListener;

        public Handler(String label, CharSequence title, String subtitle, ActionClickListener clickListener) {
            this.label = label;
            this.title = title;
            this.subtitle = subtitle;
            this.clickListener = clickListener;
        }
    }
}
