/*
 * Builds a plain-text feedback report from app, device, installer and summary details, plus a
 * value read from another process through a content provider, and offers it through a share
 * chooser. requestSendFeedback launches a coroutine in the activity's scope, switches to the main
 * dispatcher, suspends on generateMessage, then starts the chooser with the resulting text.
 */
package com.mirotra.np.logicalUtil

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.Keep
import com.mirotra.base.util.CoroutineUtil
import com.mirotra.base.util.shuttle.CrossProcess
import com.mirotra.np.R
import info.FeedbackInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import model.RawWeights
import ui.BaseActivity

object FeedbackUtil {
    @JvmStatic
    fun requestSendFeedback(activity: BaseActivity) {
        activity.scopeProvider.scope().launch(CoroutineUtil.defaultHandler) {
            withContext(Dispatchers.Main) {
                // Suspends until the cross-process read is awaited, so the chooser opens only
                // after every report line is ready.
                val message = generateMessage(activity)
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, message)
                // A null title leaves the chooser without a caller-supplied heading.
                activity.startActivity(Intent.createChooser(intent, null))
            }
        }
    }

    @Keep
    private suspend fun generateMessage(context: Context): String {
        // Lines are joined by newlines between dashed rules, and the hint follows the closing
        // rule; a null installer name is concatenated as the text "null".
        return listOf(
            context.getString(R.string.feedback_line_0) + "3.3.9 APK (Build 166784249)",
            context.getString(R.string.feedback_line_1) + Build.MANUFACTURER + " " + Build.MODEL,
            context.getString(R.string.feedback_line_2) + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")",
            context.getString(R.string.feedback_line_3) + context.packageManager.getInstallerPackageName(context.packageName),
            context.getString(R.string.feedback_line_4) + " " + FeedbackInfo.instance().summary(),
            // Read from the other process through its content provider
            "TF_raw_weight: " + CrossProcess.of("content://com.mirotra.np.S").with(context).run { RawWeights.read() }.await()
        ).joinToString(
            prefix = "-----------------------\n",
            separator = "\n",
            postfix = "\n-----------------------\n" + context.getString(R.string.feedback_line_hint)
        )
    }

}
