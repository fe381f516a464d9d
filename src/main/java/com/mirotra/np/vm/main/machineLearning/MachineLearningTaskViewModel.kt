package com.mirotra.np.vm.main.machineLearning

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import app.App
import base.BaseViewModel
import base.LifecycleEvent
import binding.asObservable
import binding.observeProperty
import com.mirotra.base.util.ErrorLogger
import com.mirotra.base.util.shuttle.CrossProcess
import com.mirotra.np.vm.main.MainViewModel
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import ml.calcScore
import model.NotificationHistory
import text.notificationText
import ui.BaseActivity

class MachineLearningTaskViewModel(activity: BaseActivity) :
    BaseViewModel(activity) {
    // when set, the calc loop retrains the model, then clears the flag
    val retrainBusy = ObservableBoolean(false)

    // cache key => calculated score
    val scoreCache = HashMap<String, Float>()
    // task id => queued score tasks
    val pendingTasks = HashMap<Int, List<CalcScoreTask>>()
    // emits the cache key of every newly calculated score
    val keyChanges = PublishSubject.create<String>()
    // wakes calcScoreInternal while it waits with an empty queue
    val calcSignal = Channel<Unit>()

    companion object {
        // follows retrainBusy while the page is alive
        @JvmField
        var isTraining = false
    }

    override fun getPageId() = 196

    override fun onCreate() {
        super.onCreate()
        // fire the initial score calc
        scope.launch { calcScoreInternal() }
        // wake the calc loop when property 328 of the main view model changes
        getViewModel(MainViewModel::class.java)?.let { mainViewModel ->
            observeProperty(328, mainViewModel)
                .compose(bindUntilEvent(LifecycleEvent.Destroy))
                .subscribeBy(onNext = {
                    scope.launch { calcSignal.send(Unit) }
                })
        }
        // mirror the retrain flag into isTraining
        retrainBusy.asObservable()
            .compose(bindUntilEvent(LifecycleEvent.Destroy))
            .subscribeBy(onNext = TrainingFlagSetter)
    }

    private suspend fun calcScoreInternal() {
        suspend fun handleTask(task: CalcScoreTask) {
            try {
                val future = task.calcTask.await()
                scoreCache[task.keyText] = future
                keyChanges.onNext(task.keyText)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        // retrain if requested; if the queue was empty, wait for calcSignal;
        // then scan the queue again
        suspend fun waitNextCalcScore(fistTime: Boolean) {
            if (retrainBusy.get()) {
                delay(3000)

                doRetrainInternal()

                delay(3000)

                retrainBusy.set(false)
            } else {
                if (fistTime) {
                    // wait the first calc signal
                    calcSignal.receive()
                }
            }
        }

        // take the first queued task of the lowest task id
        scan@ while (true) {
            for (taskId in pendingTasks.keys.sorted()) {
                val tasks = pendingTasks[taskId] ?: continue
                if (tasks.isEmpty()) continue
                val task = tasks[0]
                pendingTasks[taskId] = tasks.drop(1)
                handleTask(task)
                waitNextCalcScore(false)
                continue@scan
            }
            waitNextCalcScore(true)
        }
    }

    @Keep
    private suspend fun doRetrainInternal() {
        withContext(Dispatchers.IO) {
            CrossProcess.of("content://com.mirotra.np.S")
                .with(App.`$`())
                .run(RetrainRunner)
                .onErrorReturn { 0 }
                .await()
        }
        scoreCache.clear()
    }

    @Keep
    inner class CalcScoreTask(text: String, packageName: String, val keyText: String) {
        val calcTask: Single<Float> = CrossProcess.of("content://com.mirotra.np.S")
            .with(context)
            .run {
                App.`$`().calcScore(packageName, text)
            }

        val listenTask: Single<Float> =
            keyChanges
                .hide()
                .filter { k ->
                    k == keyText
                }
                .map { k ->
                    scoreCache[k]!!
                }
                .firstOrError()
                .timeout(8, TimeUnit.SECONDS)

    }

    // returns the cached score, or queues a calc task and returns a Single
    // that emits once the score for this key has been calculated
    fun fetchScore(shuttleId: Int, nh: NotificationHistory): Single<Float> {
        // calc the cache key
        val text = notificationText(context, nh)
        val cacheKey = nh.appUID.packageName + "_" + text
        // check if cached score exists
        val possibleCachedScore = scoreCache[cacheKey]
        return if (possibleCachedScore != null) {
            Single.just(possibleCachedScore)
        } else {
            // NOT cached
            // search pending task list, if any task has the same key, return its listenTask
            val pendingTask = (pendingTasks[shuttleId] ?: emptyList())
                .firstOrNull { cacheKey == it.keyText }
            if (pendingTask != null) {
                return pendingTask.listenTask
            }


            // NOT duplicated, enqueue a new task
            val newTask = CalcScoreTask(
                text,
                nh.appUID.packageName,
                cacheKey)
            pendingTasks[shuttleId] = (pendingTasks[shuttleId] ?: emptyList()) + newTask

            // wake the calc loop once the caller subscribes
            newTask.listenTask.doOnSubscribe {
                scope.launch { calcSignal.send(Unit) }
            }
        }
    }
}
