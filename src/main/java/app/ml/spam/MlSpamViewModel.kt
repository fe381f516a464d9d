package app.ml.spam

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import app.binding2.ErrorLoggingConsumer
import app.binding2.ResultConsumer
import app.convert.ConvertingFunction
import app.convert.ItemTitle
import app.binding.PropertySource
import app.convert.StringObservable
import app.filter.AppInfoCache
import app.holder.BaseActivity
import app.holder.`$`
import app.init.ApiClient
import app.init.NotificationCanceller
import app.lifecycle.LifecycleStep
import app.lifecycle.ManagedComponent
import app.locale.WordPieceClassifier
import app.main.MainApplication
import app.mivetia.ScoreApi
import app.model.PackageUser
import app.notification.DismissRules
import app.notification.NotifySettings
import app.notification.ml.ActivityFinisher
import app.notification.ml.DialogClickListener
import app.notification.ml.ExampleRecord
import app.notification.ml.MlResponseHandler
import app.notification.ml.NotificationTextUtil
import app.notification.ml.ScoreLookup
import app.notification.ml.ScoreStore
import app.notification2.DialogClickDispatcher
import app.rule2.NotificationRecord
import app.rx.RxTransformers
import app.rx.subscribeNext
import app.rx.subscribeSuccess
import app.state.AppUtils.longToString
import storage.DurationFormatter.toKey as textKey
import app.util.Optional
import app.util.formatPercentage
import app.widget.BlurAlertDialogBuilder
import com.mirotra.base.util.ExceptionUtil
import com.mirotra.base.util.ComponentFinder
import com.mirotra.base.util.shuttle.CrossProcess
import com.mirotra.np.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitSingleOrNull
import kotlin.math.abs

class MlSpamViewModel(
    activity: BaseActivity
) : ManagedComponent(activity) {
    val currentApp = ObservableField<PackageUser>()
    val mlResult = ObservableField<NotificationRecord>()
    val scoreText = StringObservable()
    val scoreValue = ObservableFloat()
    val loadingFlag = ObservableBoolean()
    val filterTitle = ItemTitle()
    val spamText = ItemTitle()
    val spamDescription = ItemTitle()

    val isMlEnabled = (NotifySettings.isNotifyOnLockScreen())

    val lastScore = ObservableFloat(-1f)
    override fun layoutId(): Int = 190

    override fun onCreate() {
        val listPresenter = findComponentOrNull(NotificationListPresenter::class.java)!!
        val currentRecord: (NotificationListPresenter) -> Optional<NotificationRecord> = { presenter ->
            val record = presenter.current
            if (record == null) Optional.EMPTY else Optional(record)
        }
        // follow the list's current record, starting with the one shown now
        Observable.create(PropertySource<Optional<NotificationRecord>>(20, listPresenter, ConvertingFunction(0, currentRecord)))
            .filter { it.isPresent }
            .map { it.get() }
            .startWith(Observable.just(listPresenter.current!!))
            .observeOn(Schedulers.computation())
            .to(bindUntil(LifecycleStep.DestroyView))
            .subscribeNext { record ->
                scope.launch(Dispatchers.Main) { loadMlResult(record) }
            }
    }

    override fun cancelScope() {
        super.cancelScope()
        if (loadingFlag.get()) {
            loadingFlag.set(false)
            findComponentOrNull(NotificationDetailPresenter::class.java)?.let { dp ->
                if (!dp.record.isOnGoing) NotificationCanceller.restoreNotification(dp.host, dp.record)
                    .subscribeOn(Schedulers.io())
                    .to(RxTransformers.unbound())
                    .subscribe(ResultConsumer(6), ErrorLoggingConsumer(5))
            }
        }
    }

    private suspend fun loadMlResult(nh: NotificationRecord) {
        if (!isMlEnabled) return

        currentApp.set(nh.effectiveAppUID)
        mlResult.set(nh)

        val textSample = NotificationTextUtil.buildNotificationText(host, nh)

        scoreText.set(textSample)

        lastScore.set(ScoreStore.getScore(textSample) ?: -1f)

        val mlInfo = nh.machineLearning
        val packageName = currentApp.get()?.packageName ?: "unknown"
        val query = CrossProcess.on("content://com.mirotra.np.S")
            .with(host)
            .send(StoredScoreReader(packageName, textSample))
        val cachedScore = RxTransformers.showLoading(R.id.func_ml_info_read_score, this)
            .apply(query)
            .toMaybe()
            .map { it as Float }
            .awaitSingleOrNull()
            ?.takeIf { it != -1f }
        scoreValue.set(cachedScore ?: mlInfo.score)
        spamDescription.set(if (scoreValue.get() == -1f) {
            spamText.set(null)
            host.getString(R.string.description_ml_spam_error)
        } else mlInfo.score.let { tScore ->
            if (cachedScore == null || tScore == -1f || cachedScore == -1f) {
                spamText.set(host.getString(R.string.info_ml_spam_text,
                    scoreValue.get().formatPercentage()))
                host.getString(R.string.description_ml_spam,
                    scoreValue.get().formatPercentage())
            } else if (
                abs(tScore - cachedScore) > 0.05f ||
                (tScore < 0.5f && cachedScore > 0.5f) ||
                (cachedScore < 0.5f && tScore > 0.5f) ||
                (tScore < 0.8f && cachedScore > 0.8f) ||
                (cachedScore < 0.8f && tScore > 0.8f) ||
                (tScore < 0.9f && cachedScore > 0.9f) ||
                (cachedScore < 0.9f && tScore > 0.9f)
            ) {
                spamText.set(host.getString(R.string.info_ml_spam_text_two,
                    mlInfo.score.formatPercentage(), cachedScore.formatPercentage()))
                host.getString(R.string.description_ml_spam_two,
                    mlInfo.score.formatPercentage(), cachedScore.formatPercentage())
            } else {
                spamText.set(host.getString(R.string.info_ml_spam_text,
                    scoreValue.get().formatPercentage()))
                host.getString(R.string.description_ml_spam,
                    scoreValue.get().formatPercentage())
            }
        })

        filterTitle.set(if (mlInfo.filtered) {
            host.getString(R.string.title_reason_ml_filter,
                mlInfo.reason ?: host.getString(R.string.reason_ml_filtered))
        } else {
            host.getString(R.string.title_reason_ml_not_filter,
                mlInfo.reason ?: host.getString(R.string.reason_ml_not_filtered_error))
        })

        if (lastScore.get() == -1f) {
            ScoreLookup.lookupScore(textSample)?.let {
                if (it == 0f)
                    updateSpamState(textSample, false, false)
                else if (it == 1f) {
                    updateSpamState(textSample, true, false)
                }
            }
        }
    }

    fun updateSpamState(text: String?, isSpam: Boolean, excludeConfirm: Boolean) {
        if (text == null) return
        loadingFlag.set(isSpam && excludeConfirm)
        lastScore.set(if (isSpam) 1f else 0f) // 调整 UI 状态

        var spamText: String = text
        val uid = mlResult.get()?.effectiveAppUID
        if (uid != null) {
            if (isSpam) {
                ActivityFinisher.dataHolder.set(ActivityFinisher.dataHolder.get() + 1) // notify observers
                ActivityFinisher.appUidIndex[uid] = 0
            } else {
                ActivityFinisher.dataHolder.set(ActivityFinisher.dataHolder.get() + 1) // notify observers

                val isWhiteList = NotifySettings.isNotifyOnLockScreen() &&
                        DismissRules.getRule().appCondition.type != 0 &&
                        DismissRules.getRule().appCondition.appUIDs.none { it == uid }

                if (isWhiteList) {
                    val currentValue = ActivityFinisher.appUidIndex[uid] ?: 0
                    ActivityFinisher.appUidIndex[uid] = currentValue + 1
                    // offer to exclude the app on every third correction
                    if (((currentValue + 1) % 3) == 0) {
                        val currentAppName = AppInfoCache.getShortAppName(host, uid)
                        BlurAlertDialogBuilder(host)
                            .setTitle(
                                host.getString(
                                    R.string.title_ml_exclude_app,
                                    currentAppName
                                )
                            )
                            .setMessage(
                                host.getString(
                                    R.string.message_ml_exclude_app,
                                    currentAppName
                                )
                            )
                            .setPositiveButton(
                                R.string.yes_ml_exclude_app,
                                DialogClickListener(uid, host, 0)
                            )
                            .setNegativeButton(
                                R.string.no_ml_exclude_app,
                                null
                            )
                            .setNeutralButton(
                                R.string.settings_ml_exclude_app,
                                DialogClickDispatcher(1, host)
                            )
                            .show()
                    }
                }
            }
        }

        if (NotifySettings.prefs().getBoolean(
                longToString(-11964073012152L),
                false
            )
        ) {
            val currentScore = scoreValue.get()
            val defaultScore = lastScore.get()

            val reason = filterTitle.get()?.toString()

            val scoresRestTime = NotifySettings.prefs()
                .getLong(longToString(-12153051573176L), 0L)

            if (scoresRestTime <= System.currentTimeMillis()) {
                val lookupResult = ScoreLookup.lookupScore(text)
                if (lookupResult == null) {
                    textKey(text)?.let { ScoreLookup.prefs.putFloat(it, defaultScore) }

                    // numbers of 3-6 or 11-13 digits are sent with their digits permuted
                    val p = LinkedHashMap<String, String>()
                    for (match in Regex("(?<=\\D|^)(\\d{3,6}|\\d{11,13})(?=\\D|$)").findAll(text)) {
                        p[match.value] = match.value.toCharArray().map {
                            ScoreLookup.digitPermutation[it.digitToInt()]
                        }.joinToString("") {
                            it.toString()
                        }
                    }

                    p.forEach { (k, v) ->
                        spamText = spamText.replace(k, v, false)
                    }

                    ApiClient.createApiCached(host, ScoreApi::class.java).score(
                        spamText,
                        currentScore,
                        defaultScore,
                        reason
                    )
                        .subscribeOn(Schedulers.io())
                        .to(RxTransformers.unbound())
                        .subscribeNext { MlResponseHandler.INSTANCE.invoke(it) }
                }
            }
        }

        val defaultScore = lastScore.get()
        val packageName = uid?.packageName ?: ""
        CrossProcess
            .on("content://com.mirotra.np.S")
            .with(host)
            .send {
                val params = ExampleRecord().also {
                    it.label = defaultScore
                    it.text = text
                    it.timestamp = System.currentTimeMillis()
                    it.packageName = packageName
                }
                val probability = runCatching {
                    WordPieceClassifier.classify(`$`<MainApplication>(), text)
                }.getOrElse {
                    ExceptionUtil.report(it)
                    null
                } ?: -1f
                params.probability = probability
                ScoreStore.prefs.putString(textKey(params.text), ComponentFinder.encode(params))
                0
            }
            .to(RxTransformers.unbound())
            .subscribeSuccess { _: Int -> }

    }
}
