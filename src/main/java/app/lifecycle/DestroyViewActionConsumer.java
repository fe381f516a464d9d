/*
 * Runs one of six fixed actions on the object it receives, chosen by the kind given at
 * construction. Kind 0 forwards the DestroyView step to a LifecycleComponent and is the instance
 * LifecycleStep.DestroyView holds. The other kinds reset state on a manager component, a
 * notification record, pages or a condition dialog. Each branch casts its argument to the type it
 * expects, so a wrong object throws ClassCastException.
 */
package app.lifecycle;

import java.util.HashMap;

import app.condition.ConditionModel;
import app.notification.history.NotificationItem;
import app.rule2.NotificationRecord;
import app.settings.AppListPage;
import app.settings.BottomBarPage;
import app.notify.MlNotificationFilter;

import java.util.function.Consumer;

public final class DestroyViewActionConsumer implements Consumer {
    public final int kind;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((LifecycleComponent) obj).onDestroy();
                return;
            // Emits ATTACH_TO_MANAGER to whatever subscribes to the component's detachSubject.
            case 1:
                ((ManagedComponent) obj).detachSubject.onNext(ManagedComponent.ManagerEvent.ATTACH_TO_MANAGER);
                return;
            case 2:
                NotificationRecord notificationRecord = (NotificationRecord) obj;
                HashMap cache = MlNotificationFilter.groupedKeys;
                // The dismiss time is always one past the post time; for example, postTime 1000
                // gives dismissTime 1001, stored together with the fixed reason 9999.
                long j = notificationRecord.postTime + 1;
                notificationRecord.dismissTime = j;
                notificationRecord.dismissReason = 9999;
                return;
            case 3:
                ((BottomBarPage) obj).setMenuOpen(false);
                return;
            case 4:
                AppListPage appListPage = (AppListPage) obj;
                String tag = NotificationItem.TAG;
                // The flag is cleared before the property notification, so bound views read false
                // when they refresh.
                appListPage.dragging = false;
                appListPage.notifyPropertyChanged(161);
                return;
            default:
                ConditionModel conditionModel = (ConditionModel) obj;
                androidx.appcompat.app.AppCompatDialog dialog = conditionModel.dialog;
                // A model without a dialog is left untouched; otherwise its dialog is dismissed.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    public DestroyViewActionConsumer(int i) {
        this.kind = i;
    }
}
