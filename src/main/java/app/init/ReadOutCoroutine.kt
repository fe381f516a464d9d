/*
 * Waits 300 ms, then speaks a notification's text through TtsAction.
 */
package app.init

import android.content.Context
import android.service.notification.StatusBarNotification
import app.rule2.Rule.RuleAction
import kotlinx.coroutines.delay

suspend fun Context.readOutAfterDelay(text: String, setting: RuleAction, statusBarNotification: StatusBarNotification) {
    delay(300)
    // The utterance id is the text followed by postTime divided by twice distinctDuration, e.g.
    // 4000 / (1000 * 2) = 2.
    val ua = text + statusBarNotification.postTime / (setting.ttsAction.distinctDuration * 2)
    TtsAction.readOutInternal(this, text, ua, setting.ttsAction.bypassDND)
}
