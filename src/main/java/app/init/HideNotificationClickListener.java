package app.init;

import android.view.View;

import app.holder.BaseActivity;
import app.model.PackageUser;
import app.notification.AllowedApps;
import app.notification2.MainActivity;
import app.rule2.NotificationRecord;

import com.mirotra.base.util.ToastUtil;
import com.mirotra.np.R;

import java.util.List;

import vg.i_2;

public final class HideNotificationClickListener implements View.OnClickListener {
    public final NotificationRecord rule;
    public final BaseActivity activity;
    public final androidx.appcompat.app.g dialog;

    public HideNotificationClickListener(NotificationRecord rule, BaseActivity activity, androidx.appcompat.app.g dialog) {
        this.rule = rule;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NotificationRecord nh = this.rule;
        BaseActivity activity = this.activity;
        androidx.appcompat.app.t_2 dialog = this.dialog;
        i_2.g("$nh", nh);
        i_2.g("$activity", activity);
        AllowedApps allowedApps = AllowedApps.INSTANCE;
        List<PackageUser> userList = allowedApps.loadAllowedApps();
        i_2.f("`$`.userList", userList);
        // The list is reloaded from storage on every click. It is saved again after being combined
        // with the record's effective app UID.
        allowedApps.updateAllowedApps(activity, kg.t_2.o0(kg.t_2.E0(userList, nh.getEffectiveAppUID())));
        dialog.dismiss();
        ToastUtil.showMessage(activity, activity.getString(R.string.toast_action_nh_hide));
        // The main screen stays open. Any other host activity closes after hiding.
        if (!(activity instanceof MainActivity)) {
            activity.finish();
        }
    }
}
