/*
 * Opens a mail app with a prepared feedback message. If no app can take it, a dialog offers to
 * copy the address.
 */
package app.init

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.holder.BaseActivity
import app.notice.AppSignature
import app.widget.BlurAlertDialogBuilder
import com.mirotra.np.R

suspend fun BaseActivity.sendFeedback() {
    // The recipient is made by putting AppSignature.signature in place of the DEFAULT placeholder,
    // so the address follows that value.
    val toAddr = "feedback.DEFAULT@mail.example".replace("DEFAULT", AppSignature.signature)
    val subject = getString(R.string.feedback_mail_title,
            getString(R.string.app_name), AppSignature.signature)
    val runtimeInfo = FeedbackUtil.buildFeedbackText(this)

    // Subject and body are URI-encoded so spaces, newlines and ampersands keep the query string
    // intact. The same values also go into the extras below.
    val uri = Uri.parse("mailto:" + toAddr +
            "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(runtimeInfo))
    val feedbackMailIntent = Intent(Intent.ACTION_SENDTO, uri).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(toAddr))
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, runtimeInfo)
    }
    var sent = true

    try {
        startActivity(feedbackMailIntent)
    } catch (e: ActivityNotFoundException) {
        // Only ActivityNotFoundException is caught, meaning no activity accepts ACTION_SENDTO for
        // this URI. Any other failure propagates to the caller.
        sent = false
    }

    if (!sent) {
        BlurAlertDialogBuilder(this).apply {
            setTitle(R.string.dialog_title_no_mail)
            setMessage(getString(R.string.dialog_message_no_mail, toAddr))
            setPositiveButton(R.string.btn_message_copy_mail_addr, CopyTextListener(this@sendFeedback, toAddr))
            setNegativeButton(android.R.string.cancel, null)
        }.show()
    }
}
