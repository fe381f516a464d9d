/*
 * Turns a StatusBarNotification into a JSONObject and shows it in a debug dialog.
 * buildNotificationJson merges the notification's field map and extras map into one object and,
 * when asked, runs further passes over it. showDebugDialog builds the plain version and shows its
 * text in an inflated layout inside a dialog.
 */
package app.init;

import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.SafeRunner;
import com.mirotra.np.R;

import java.util.stream.Stream;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.rx.i_2;
import app.ui.binding2.TitleBinding;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class NotificationDebugUtil {
    public static void showDebugDialog(Context context, StatusBarNotification notification) {
        final TitleBinding dialogView = (TitleBinding) ViewDataBinding.C0(
                LayoutInflater.from(context), R.layout.dialog_notification_debug, null, false, null);
        final JSONObject object = buildNotificationJson(notification, false);
        String json;
        try {
            // Indented by 4 spaces for reading; if formatting throws, the error is reported and
            // the single-line form is shown instead.
            json = object.toString(4);
        } catch (JSONException e) {
            ExceptionUtil.report(e);
            json = object.toString();
        }
        dialogView.setTitle(json);
        final AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(R.string.btn_debug);
        builder.setView(dialogView.e);
        // A null listener means OK only dismisses the dialog.
        builder.setPositiveButton(android.R.string.ok, null);
        builder.show();
    }

    /**
     * Returns a stream over the map's entries.
     */
    public static Stream flattenMap(Map map) {
        return map.entrySet().stream();
    }

    public static JSONObject buildNotificationJson(StatusBarNotification notification, boolean setupListener) {
        final JSONObject object = new JSONObject();
        // Field entries come before extras entries, and both go through the same flatMap and
        // forEach into object.
        Stream.of(new Map[]{NotificationMaps.fields(notification), NotificationMaps.extras(notification)})
                .flatMap(new app.picker.PropertyFunction(6))
                .forEach(new app.base.b_2(2, object));

        // The extra passes run only when setupListener is true, and each one is wrapped in
        // SafeRunner.runSafely.
        if (setupListener) {
            final i_2 mapper = new i_2(1);
            SafeRunner.runSafely(new com.mirotra.base.util.shuttle.ShuttleAction(1, object, mapper));
            SafeRunner.runSafely(new RuleTaskFactory(object, mapper, notification));
            SafeRunner.runSafely(new app.rx.l_2(1, object, mapper, notification));
            final HashMap map = new HashMap<>();
            // Keys are gathered into a separate HashMap first, so the following forEach acts on
            // object only after its key iterator is exhausted.
            object.keys().forEachRemaining(new j_2(1, map, object));
            map.forEach(new y_2(object));
        }
        return object;
    }
}
