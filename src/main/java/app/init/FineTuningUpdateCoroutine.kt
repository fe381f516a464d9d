/*
 * Extension that hands this context to FineTuningService.runFineTuningTask.
 */
package app.init

import android.content.Context
import app.notification4.FineTuningService

suspend fun Context.updateFineTurningModel() {
    FineTuningService.runFineTuningTask(this)
}
