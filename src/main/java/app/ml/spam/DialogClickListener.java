package app.ml.spam;

import android.content.DialogInterface;

import app.init.NotificationCanceller;
import app.lifecycle.LifecycleStep;
import app.model.webhook.RuleEditPage;
import app.task.TaskConsumer;

import autodispose2.SingleSubscribeProxy;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Dialog button listener whose body is picked by {@link #kind}; target is the page the dialog belongs to.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                // "Dismiss" confirmed for an ongoing notification on the detail page: the same restore
                // as a plain notification gets at once (ClickHandler kind 1).
                NotificationDetailPresenter presenter = (NotificationDetailPresenter) this.target;
                SingleSubscribeProxy proxy = (SingleSubscribeProxy) NotificationCanceller.restoreNotification(presenter.host, presenter.record).subscribeOn(Schedulers.io()).to(presenter.bindUntil(LifecycleStep.Destroy));
                proxy.subscribe(new TaskConsumer(5, presenter), new ResultConsumer(presenter, 1));
                return;
            }
            case 1: {
                // "Save" in the unsaved-changes dialog: the same checks and save as the page's save button.
                RuleEditPage page = (RuleEditPage) this.target;
                page.actionClickListener.onClick(null);
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
