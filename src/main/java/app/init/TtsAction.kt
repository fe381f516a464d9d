/*
 * Keeps one lazily created TextToSpeech engine and speaks through it. readOutInternal creates the
 * engine on first use, suspending until its init callback fires, and stores it. It then speaks and
 * subscribes ShutdownCallback to a 45-second timer so the engine can be released.
 */
package app.init

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import app.task.EventBinder
import app.task.EventSource
import com.mirotra.np.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object TtsAction {

    /**
     * Null until the first read-out, and null again after ShutdownCallback runs.
     */
    var engine: TextToSpeech? = null
    @JvmField val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    suspend fun readOutInternal(context: Context, text: String, utteranceId: String, bypassDnd: Boolean) {
        val ttsEngine = engine ?: suspendCoroutine<TextToSpeech> { continuation ->
            var created: TextToSpeech? = null
            var initialized = false
            // the init callback may fire before the constructor has returned
            val speech = TextToSpeech(context) {
                // Whether the callback runs before or after the constructor returns, only one of
                // the two paths resumes the continuation. The init status is not inspected.
                val tts = created
                if (tts != null) {
                    continuation.resume(tts)
                } else {
                    initialized = true
                }
            }
            created = speech
            if (initialized) {
                continuation.resume(speech)
            }
        }.apply {
            engine = this
        }
        val length = text.length
        // QUEUE_FLUSH drops anything still queued. Text is cut to 280 chars, so a 300-char text
        // speaks chars 0 to 279.
        ttsEngine.speak(text.substring(0, Math.min(280, length)), TextToSpeech.QUEUE_FLUSH, Bundle().apply {
            putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, if (bypassDnd) {
                AudioManager.STREAM_MUSIC
            } else {
                AudioManager.STREAM_NOTIFICATION
            })
        }, utteranceId)
        // Each call subscribes a fresh 45 s timer under the func_tts_shutdown id, passing its Long
        // result to ShutdownCallback.
        EventBinder.subscribe(io.reactivex.rxjava3.core.Maybe.timer(45L, TimeUnit.SECONDS).to(EventSource.scopeOf(R.id.func_tts_shutdown, this, true)), ShutdownCallback)
    }
}
