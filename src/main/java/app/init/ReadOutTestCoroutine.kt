/*
 * Speaks text on the music stream with a time-based utterance id.
 */
package app.init

import android.content.Context

suspend fun Context.readOutTest(text: String) {
    TtsAction.readOutInternal(this, text, System.currentTimeMillis().toString(), true)
}
