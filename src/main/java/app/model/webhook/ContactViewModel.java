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

    /** The name text field, written back by the binding on every edit. */
    public final StringObservable name = new StringObservable();

    /** The request url text field (written back by the binding); the hint shows while it is an http url. */
    public final StringObservable url = new StringObservable();

    /** The POST body text field (written back by the post body binding); saved as the webhook's body. */
    public final StringObservable label = new StringObservable();

    /** HttpRequestConfig.METHOD_POST or METHOD_GET; property 308. */
    public int requestMethod;

    /** The activity, for the method labels. */
    public final android.content.Context context;

    /** The request method menu: POST (id 0) and GET (id 1), ids equal to HttpRequestConfig's methods. */
    public final java.util.ArrayList<app.binding.list.PopupMenuHelper.MenuItem2> methodItems = new java.util.ArrayList<>();

    /** Takes the method chosen in the menu. */
    public final androidx.biometric.h_2 methodListener = new androidx.biometric.h_2(30, this);

    /** The webhook rows the page shows (the layout has room for five); property 109. */
    public Handler[] handlers = new Handler[0];

    public ContactViewModel(BaseActivity activity, Rule rule) {
        super(activity);
        this.rule = rule;
        this.context = activity;
        methodItems.add(new app.binding.list.PopupMenuHelper.MenuItem2(app.rule2.HttpRequestConfig.METHOD_POST,
                activity.getString(com.mirotra.np.R.string.title_webhook_request_method_post)));
        methodItems.add(new app.binding.list.PopupMenuHelper.MenuItem2(app.rule2.HttpRequestConfig.METHOD_GET,
                activity.getString(com.mirotra.np.R.string.title_webhook_request_method_get)));
        for (Rule.RuleAction action : rule.actions) {
            if (action.type == Rule.RuleAction.ACTION_CODE_WEBHOOK && action.webhook != null) {
                url.set(action.webhook.url);
                label.set(action.webhook.body);
                requestMethod = action.webhook.method;
            }
        }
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
                if (action.webhook == null) {
                    action.webhook = new app.rule2.HttpRequestConfig();
                }
                action.webhook.url = url.get();
                action.webhook.body = label.get();
                action.webhook.method = requestMethod;
                return action;
            }
        }
        throw new IllegalStateException("no webhook action");
    }

    /** The method menu's choice (its index is the method id). */
    public final void setRequestMethod(int requestMethod) {
        this.requestMethod = requestMethod;
        notifyPropertyChanged(308);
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
