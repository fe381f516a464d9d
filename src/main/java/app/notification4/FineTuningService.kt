/*
 * Runs a one-off foreground job that retrains the on-device model from stored score records.
 * onCreate launches the work on the service's job with a handler that clears running and stops the
 * service if anything throws. runInForeground posts an ongoing notification with indeterminate
 * progress, runs runFineTuningTask, then stops the service after a short pause. runFineTuningTask
 * reads every record and writes a user dictionary and a checkpoint into the no-backup directory.
 * It then sets a preference flag and resets the classifier and score caches; running is readable
 * from outside but written only here.
 */
package app.notification4

import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import com.mirotra.base.util.ExceptionUtil
import com.mirotra.base.util.SdkVersion
import com.mirotra.np.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import app.init.SmsPackageResolver
import app.notification.ml.NotificationScorer
import app.notification.ml.ScoreCache
import app.notification.ml.ScoreStore
import app.locale.SpamClassifier
import app.locale.TrainingExample
import app.locale.TrainingModel
import service.notification.BaseService

/**
 * 该类在前台对本机模型进行微调，生成用户词典和检查点
 */
class FineTuningService : BaseService() {

    override fun onCreate() {
        super.onCreate()

        // 协程异常捕获
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            ExceptionUtil.reportUnless(throwable, FileNotFoundException::class.java, IOException::class.java)
            // Clearing the flag here is needed because the reset after runInForeground is skipped
            // when the coroutine throws.
            running = false
            stopSelf()
        }

        job.launch(coroutineExceptionHandler) {
            running = true
            runInForeground()
            running = false
        }
    }

    private suspend fun runInForeground() {
        val builder = NotificationCompat.Builder(this, SmsPackageResolver.channelId(this))
            .setContentTitle(getString(R.string.fine_tuning_service_n_title))
            .setContentText(getString(R.string.fine_tuning_service_n_text))
        // The icon overload is chosen by SdkVersion.isAtLeast(24): the IconCompat form is used
        // from 24 up, and the plain resource id below that.
        if (SdkVersion.isAtLeast(24)) {
            builder.setSmallIcon(IconCompat.createWithResource(this, R.drawable.ic_notifications_24))
        } else {
            builder.setSmallIcon(R.drawable.ic_notifications_24)
        }
        builder.setProgress(0, 0, true)
            .setOngoing(true)
            .setLocalOnly(true)
        builder.getExtras()
        val notification = builder.setColorized(true)
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setAutoCancel(false)
            .build()
        // The service enters the foreground before the long training call, so the notification is
        // visible for the whole run.
        startForeground(R.id.n_fine_tuning, notification)
        runFineTuningTask(applicationContext)
        // 停留片刻再结束前台服务
        delay(3000L)
        stopSelf()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        var running: Boolean = false
            private set

        suspend fun runFineTuningTask(context: Context) {
            withContext(Dispatchers.Default) {
                val records = withContext(Dispatchers.IO) { ScoreStore.queryAll() }
                val examples = records.map { TrainingExample(it.timestamp, it.text, it.label) }
                val userDicFile = File(ContextCompat.getNoBackupFilesDir(context), "user_dic.txt")
                // The old dictionary and checkpoint are removed first; if training then throws,
                // both stay absent and the preference flag below is never written.
                userDicFile.delete()
                val checkpointFile = File(ContextCompat.getNoBackupFilesDir(context), "check_point")
                checkpointFile.delete()
                TrainingModel(context).use { model ->
                    val dictionary = model.buildUserDictionary(ArrayList(examples)) as Map<String, Int>
                    withContext(Dispatchers.IO) { TrainingModel.saveUserDic(userDicFile, dictionary) }

                    // 数据较多时追加按比例抽取的样本
                    var samples: List<TrainingExample> = examples.sortedBy { it.score }
                    // With fewer than 10 examples, samples stays the plain list sorted by score.
                    // From 10 to 29, the 0.3 takeLastFraction result is put in front of it. From
                    // 30 up, the 0.1 result is also put in front of that, so 9 examples train on
                    // just those 9.
                    if (examples.size >= 10) {
                        if (examples.size < 30) {
                            samples = TrainingModel.takeLastFraction(samples, examples, 0.3) + samples
                        } else {
                            val extended = TrainingModel.takeLastFraction(samples, examples, 0.3) + samples
                            samples = TrainingModel.takeLastFraction(samples, examples, 0.1) + extended
                        }
                    }

                    withContext(Dispatchers.Default) { model.fineTune(dictionary, samples) }
                    withContext(Dispatchers.Default) { model.saveCheckpoint(checkpointFile) }
                }
                // This runs only after the checkpoint is saved and use has closed the model,
                // because any exception above skips it.
                context.getSharedPreferences("0x20088de7", Context.MODE_PRIVATE).edit()
                    .putBoolean("available_20230127", true).apply()
                NotificationScorer.invalidate()

                // 重新加载分类模型
                val previous = SpamClassifier.cachedClassifier
                // The cached field is nulled before the old interpreter is closed, so it never
                // points at a closed interpreter; getInstance then runs with the cache empty.
                SpamClassifier.cachedClassifier = null
                if (previous != null) previous.interpreter.close()
                SpamClassifier.getInstance(context)

                // Cached scores are cleared last, once the classifier has been reset.
                ScoreCache.scoreCache.clear()
            }
        }
    }

}
