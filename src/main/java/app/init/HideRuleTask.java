/*
 * Runs the hide action for a notification record as a no-argument function. If an undo click
 * listener was supplied, the listener is clicked. Otherwise the record's key is added to
 * DismissedKeys, a toast is shown and an event is posted. Both paths finish the activity unless it
 * is MainActivity, and the function returns Unit.
 */
package app.init;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.holder.BaseActivity;
import app.lifecycle.ClassCastFunction;
import app.notification.DismissedKeys;
import app.notification2.MainActivity;
import app.picker.ValueMapper;
import app.rule2.NotificationRecord;
import app.settings.AppListPage;
import app.settings.UndoClickListener;

import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class HideRuleTask extends Lambda implements Function0 {
    public final View.OnClickListener clickListener;
    public final BaseActivity activity;
    public final NotificationRecord rule;

    public HideRuleTask(UndoClickListener undoClickListener, BaseActivity baseActivity, NotificationRecord notificationRecord) {
        super(0);
        this.clickListener = undoClickListener;
        this.activity = baseActivity;
        this.rule = notificationRecord;
    }

    @Override
    public final Object invoke() {
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            // On this path the record is not stored here. The listener receives the activity's
            // binding, mapped through ValueMapper(4) and then cast to ViewGroup.
            onClickListener.onClick((ViewGroup) this.activity.bindingRegistry.binding.map(new ValueMapper(4)).map(new ClassCastFunction(ViewGroup.class, 0)).get());
        } else {
            DismissedKeys dismissedKeys = DismissedKeys.INSTANCE;
            NotificationRecord rule = this.rule;
            // A null record skips storage, but the toast and the LOG_BUS event still happen.
            if (rule != null) {
                String key = rule.key;
                dismissedKeys.keys.add(key);
                // The whole in-memory key set is written back to prefs after each addition.
                dismissedKeys.prefs.putStringSet("fe5RV", dismissedKeys.keys);
            }
            MessageHelper.showMessage(this.activity, R.string.toast_action_nh_hide);
            // A fresh Object is emitted; it carries no data, only the event.
            AppListPage.LOG_BUS.onNext(new Object());
        }
        Activity activity = this.activity;
        if (!(activity instanceof MainActivity)) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
