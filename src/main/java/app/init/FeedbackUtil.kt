/*
 * Builds the text block of app version, device, Android release, installer, user id and a
 * cross-process reading that goes into a feedback mail, and starts that mail from an activity.
 * requestSendFeedback launches on the activity's scope and switches to Main to call sendFeedback,
 * which then calls buildFeedbackText.
 */
package app.init

import android.os.Build
import app.holder.BaseActivity
import com.mirotra.base.util.ExceptionUtil
import com.mirotra.base.util.shuttle.CrossProcess
import com.mirotra.np.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

object FeedbackUtil {
    suspend fun buildFeedbackText(activity: BaseActivity): String {
        // Each item is a localized label followed by its value. A null installer name is joined as
        // the text "null". The last item suspends until the cross-process reply arrives.
        val runtimeInfo = listOf(
                activity.getString(R.string.feedback_item_version) + "3.3.4 (Build 155554645)",
                activity.getString(R.string.feedback_item_device) + Build.MANUFACTURER + " " + Build.MODEL,
                activity.getString(R.string.feedback_item_android) + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ')',
                activity.getString(R.string.feedback_item_source) +
                        activity.packageManager.getInstallerPackageName(activity.packageName),
                activity.getString(R.string.feedback_item_order) + " " +
                        androidx.appcompat.widget.t_2.a().getUserId(),
                "TF_raw_weight: ${CrossProcess.on("content://com.mirotra.np.S")
                        .with(activity)
                        .send(ContextStatusReader.INSTANCE)
                        .await()}"
        )
                .joinToString("\n", "-----------------------\n",
                        "\n-----------------------\n" + activity.getString(R.string.feedback_suffix))
        // joinToString places a dashed rule before the first item and after the last, then appends
        // the localized suffix.
        return runtimeInfo
    }

    @JvmStatic fun requestSendFeedback(activity: BaseActivity) {
        // Failures go to ExceptionUtil.handler. sendFeedback runs on Main because it starts
        // an activity and may show a dialog.
        activity.scopeHolder.scope.launch(ExceptionUtil.handler) {
            withContext(Dispatchers.Main) {
                activity.sendFeedback()
            }
        }
    }
}
