/*
 * Runs one coroutine loop that drains a queue of score tasks keyed by priority and asks another
 * process for each score. Each result is parked in the shared scores map, and only its key is
 * published on a subject, from which each task's scoreFlow picks it up. Changes on the app list
 * page and counter updates wake the loop over a rendezvous channel. When the loading flag is set,
 * the loop first runs remote fine-tuning, clears cached scores and resets the flag after a pause.
 */
package app.settings

import app.holder.BaseActivity
import app.lifecycle.LifecycleStep
import app.lifecycle.ManagedComponent
import app.convert.RxBindingSource
import app.rx.subscribeNext
import app.notification.ml.ActivityFinisher
import app.notification.ml.NotificationScorer
import app.notification.ml.ScoreStore
import app.notification4.FineTuningService
import app.main.MainApplication
import app.notification.NotifySettings
import com.mirotra.base.util.ExceptionUtil
import com.mirotra.base.util.shuttle.CrossProcess
import java.util.concurrent.TimeUnit
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.withContext

/**
 * 机器学习任务模型
 */
class MachineLearningTaskViewModel(activity: BaseActivity) : ManagedComponent(activity) {
    override fun layoutId() = 192

    /**
     * 加载状态, 为 true 时下一轮会先执行训练
     */
    val loading = ObservableBoolean(false)

    /**
     * 分数计算结果
     */
    val scores = hashMapOf<String, Float>()

    /**
     * 分数计算队列
     */
    val scoreQueue = hashMapOf<Int, List<ScoreTask>>()

    /**
     * 结果管道, 计算完成会向此通道发送推送的 key
     */
    private val resultSubject = PublishSubject.create<String>()

    /**
     * 唤醒通道, 等待中的计算循环收到信号后继续执行
     */
    internal val retrainChannel = Channel<Unit>()

    /**
     * 记录一个分数计算任务, 任务发起之后需要等待 [scoreObservable] 输出才认为任务已经结束
     */
    inner class ScoreTask(
        text: String,
        title: String?,
        val keyText: String, // 计算完的分数以此 key 存入 scores 并推送
    ) {
        /**
         * 调用远端方法计算结果
         */
        val scoreObservable = CrossProcess.on("content://com.mirotra.np.S")
            .with(context)
            .send { NotificationScorer.inferScore(MainApplication.getInstance(), title.orEmpty(), text) }

        /**
         * 等待计算结果推送然后取出并清理
         */
        val scoreFlow = resultSubject
            .hide()
            .filter { it == keyText } // 只接收相应标识推送
            .map {
                // The value must already be in scores when the key arrives, which handleTask
                // ensures by storing it before publishing. Because of cache() the removal runs
                // once per task, however many rows subscribe.
                scores.remove(it)!! // 把值拿出来之后把数据从 map 里删除
            }
            .firstOrError()
            .timeout(8, TimeUnit.SECONDS)
            .cache() // 同 key 的行复用此任务, 只取一次分数, 每个订阅者都收到
    }

    /**
     * 计算一个分数, 结果存入 scores 并把 key 推送到 resultSubject
     */
    private suspend fun handleTask(vm: MachineLearningTaskViewModel, task: ScoreTask) {
        // A subscriber must be attached to scoreFlow before the key is published, since a
        // PublishSubject does not replay earlier items.
        try {
            // If this fails, the exception is reported and swallowed. No key is published, so the
            // matching scoreFlow ends with a timeout error after 8 seconds.
            val score = task.scoreObservable.await()
            vm.scores[task.keyText] = score
            vm.resultSubject.onNext(task.keyText)
        } catch (e: Exception) {
            ExceptionUtil.report(e)
        }
    }

    /**
     * 正在加载时先执行训练, 否则按需等待唤醒, 之后继续处理计算队列
     */
    private suspend fun MachineLearningTaskViewModel.waitNextCalcScore(doCalc: Boolean) {
        // 如果没有在训练, 才等待下一次触发
        if (loading.get() == false) {
            // The channel has no buffer, so this suspends until some caller sends. A doCalc of
            // false skips waiting, so the loop goes straight on to the next queued task.
            if (doCalc) retrainChannel.receive()
        } else {
            // 触发远程训练服务然后等一会儿重新计算一下
            doRetrainInternal()
            // The flag is cleared only after the pause, so a loading indicator bound to it stays
            // visible for at least two seconds after training returns.
            delay(2000L)
            loading.set(false)
        }

        // 返回后由 calcScoreInternal 的循环查看还有没有剩余的分数待计算
    }

    /**
     * 运行网络模型训练
     */
    private suspend fun doRetrainInternal() {
        // The inner call blocks its thread until fine-tuning completes, which is why this runs on
        // the IO dispatcher. A failure maps to 0, and the result is ignored.
        withContext(Dispatchers.IO) {
            // 请求 learn 任务
            CrossProcess.on("content://com.mirotra.np.S")
                .with(context.applicationContext)
                .send {
                    // 阻塞等待训练完成
                    rxCompletable { FineTuningService.runFineTuningTask(MainApplication.getInstance()) }
                        .subscribeOn(Schedulers.io())
                        .blockingAwait()
                    1
                }
                .onErrorReturn { 0 }
                .await()
            // Scores computed before training are dropped, so stale values are not handed out
            // after the model changes.
            scores.clear()
        }
    }

    private suspend fun calcScoreInternal() {
        // After each task the loop restarts from the lowest key, so lower keys always go first.
        // For example, {2:[a], 1:[b, c]} runs b, then c, then a.
        calc@ while (true) {
        // 遍历 map 看一下有没有没计算的分数
        for (i in scoreQueue.keys.sorted()) {
            val q = scoreQueue[i].orEmpty()
            if (q.isEmpty()) continue
            // 拿出来一个任务作为要执行的任务
            q.first().also { task ->
                // 拿到任何没计算的任务, 确定啥类型之后开始计算
                scoreQueue[i] = q - task
                // 执行计算
                handleTask(this@MachineLearningTaskViewModel, task)
                // 等下一个
                waitNextCalcScore(false)
            }
            continue@calc
        }
        // 这里不需要判断是否指定计算了, 因为一定是 else 的, 没有任务了才会走到这里
        waitNextCalcScore(true)
        }
    }

    override fun onCreateScope() {
        super.onCreateScope()

        scope.launch {
            calcScoreInternal()
        }

        // 应用列表页发生变化时唤醒分数计算
        findComponentOrNull(AppListPage::class.java)?.let { page ->
            subscribeNext(
                RxBindingSource.observe(320, page)
                    .to(bindUntil(LifecycleStep.Destroy))
            ) {
                // The send in checkTriggerCalcTask completes only when the loop is idle in
                // receive. While the loop is busy, the launched coroutine stays suspended until
                // then.
                checkTriggerCalcTask()
            }
        }

        // 计数变化时检查是否需要重新训练
        subscribeNext(
            androidx.activity.z_2.R(ActivityFinisher.dataHolder)
                .to(bindUntil(LifecycleStep.Destroy))
        ) {
            checkTriggerRetrainTask()
        }
    }

    private fun checkTriggerCalcTask() {
        scope.launch {
            retrainChannel.send(Unit)
        }
    }

    private fun checkTriggerRetrainTask() {
        scope.launch {
            // Retraining starts only when the counter is positive, at least three keys are stored
            // and auto-dismiss is enabled. It resets the counter first, so repeated updates do not
            // queue more rounds.
            if (ActivityFinisher.dataHolder.get() > 0) {
                if (ScoreStore.prefs.allKeys2().size >= 3 && NotifySettings.isAutoDismissEnabled()) {
                    ActivityFinisher.dataHolder.set(0) // 重置计数
                    // 准备好之后, 转起来加载动画
                    loading.set(true)
                    // If the loop is waiting, this wakes it. Since loading is now true, the next
                    // waitNextCalcScore call runs training.
                    retrainChannel.send(Unit)
                }
            }
        }
    }
}
