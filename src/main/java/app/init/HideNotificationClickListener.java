/*
 * Handles the hide button in a notification dialog. It appends the record's effective app UID to
 * the stored allowed-apps list, closes the dialog and shows a toast. Unless the host is
 * MainActivity, it then finishes the activity.
 */
package app.init;

import android.view.View;

import app.holder.BaseActivity;
import app.model.PackageUser;
import app.notification.AllowedApps;
import app.notification2.MainActivity;
import app.rule2.NotificationRecord;

import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class HideNotificationClickListener implements View.OnClickListener {
    public final NotificationRecord rule;
    public final BaseActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public HideNotificationClickListener(NotificationRecord rule, BaseActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.rule = rule;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NotificationRecord nh = this.rule;
        BaseActivity activity = this.activity;
        androidx.appcompat.app.AppCompatDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(nh, "$nh");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        AllowedApps allowedApps = AllowedApps.INSTANCE;
        // The current list is read first, so the saved list is the old entries plus the new one.
        List<PackageUser> userList = allowedApps.loadAllowedApps();
        Intrinsics.checkNotNullExpressionValue(userList, "`$`.userList");
        // CollectionsKt.plus returns a new list with the element appended and leaves userList
        // unchanged. distinct keeps only the first of any entries that compare equal, so a
        // repeated click does not save a duplicate equal entry.
        allowedApps.updateAllowedApps(activity, CollectionsKt.distinct(CollectionsKt.plus(userList, nh.getEffectiveAppUID())));
        dialog.dismiss();
        MessageHelper.showMessage(activity, activity.getString(R.string.toast_action_nh_hide));
        // MainActivity stays open after the hide; any other host activity is closed once the list
        // is saved.
        if (!(activity instanceof MainActivity)) {
            activity.finish();
        }
    }
}
