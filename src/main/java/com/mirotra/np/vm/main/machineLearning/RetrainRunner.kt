package com.mirotra.np.vm.main.machineLearning

import android.content.Context
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxCompletable
import stats.StatsReporter

// runs the retrain block, waits for it to finish and reports the run
object RetrainRunner : (Context) -> Int {
    /**
     * Blocks the calling thread until retrainModel completes; callers run this through
     * CrossProcess on an IO dispatcher.
     */
    override fun invoke(ctx: Context): Int {
        rxCompletable { retrainModel() }
            .subscribeOn(Schedulers.io())
            .blockingAwait()
        // Reported only after a successful retrain; a failure throws before reaching this.
        StatsReporter.get().report(0, "3672530118")
        return 1
    }
}
