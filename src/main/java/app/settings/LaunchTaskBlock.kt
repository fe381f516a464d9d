package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that MachineLearningTaskViewModel launches when the app list page changes: it wakes
 * the waiting score loop, as the view model's checkTriggerCalcTask does.
 */
class LaunchTaskBlock(
    private val viewModel: MachineLearningTaskViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.retrainChannel.send(Unit)
    }
}
