package app.state;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mirotra.np.R;

import app.rule2.NotificationRecord;
import app.widget.BlurAlertDialogBuilder;

/**
 * The app's own static helpers that the code names ChannelUtils. decode is a stand-in for the
 * helper that turns a number into one of the code's hidden strings: it gives a stable token made
 * from the number alone ("s" followed by the number), with no table and no decoding.
 */
public final class ChannelUtils {

    /** Hidden-string stand-in: "s" followed by the number. */
    public static String decode(long j) {
        return "s" + j;
    }

    /**
     * Whether a channel importance makes the notification alert (sound or vibration): default
     * importance (3) and above. NotificationUtilsKt.shouldAlert asks it for the chat apps whose channels vary.
     */
    public static boolean isAlerting(Integer importance) {
        return importance >= android.app.NotificationManager.IMPORTANCE_DEFAULT;
    }

    /** Whether the notification type flags hold the flag asked for (media 1, conversation 2, ...). */
    public static boolean matchesType(int type, int flag) {
        return (type & flag) != 0;
    }

    /**
     * The text of file name in directory dir (UTF-8); LogArchiver sends a finished log with it. An
     * unreadable file gives an empty text, so the report is still sent (empty).
     */
    public static String readFile(String dir, String name) {
        try {
            return new String(java.nio.file.Files.readAllBytes(new java.io.File(dir, name).toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /**
     * A history row swiped away (SwitchConsumer kind 9): the record of a notification that is gone
     * is deleted at once, its snack bar offering the undo. While the notification still shows
     * (dismissTime -1), unless deleteShowing, the user picks: dismiss it from the shade, delete the
     * record, or keep the row (cancel puts it back).
     */
    public static void showUndo(Context context, NotificationRecord record, boolean deleteShowing,
            View.OnClickListener dismiss, View.OnClickListener delete, DialogInterface.OnClickListener keep) {
        if (deleteShowing || record.dismissTime != -1L) {
            delete.onClick(null);
            return;
        }
        new BlurAlertDialogBuilder(context)
                .setTitle(R.string.dialog_title_dismiss_notification)
                .setMessage(R.string.dialog_message_dismiss_notification)
                .setCancelable(false)
                .setPositiveButton(R.string.btn_action_dismiss, (dialog, which) -> dismiss.onClick(((AlertDialog) dialog).getButton(which)))
                .setNeutralButton(R.string.btn_delete, (dialog, which) -> delete.onClick(((AlertDialog) dialog).getButton(which)))
                .setNegativeButton(android.R.string.cancel, keep)
                .show();
    }
}
