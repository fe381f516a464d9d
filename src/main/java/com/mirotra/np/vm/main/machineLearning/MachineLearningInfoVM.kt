/*
 * Backs a machine-learning settings screen by exposing toggles and list items that read and write
 * the shared settings and the `MlConfig` loaded at construction. Any edit sets the `shouldReport`
 * flag, and `onPause` persists the config and pushes it to another process only when that flag is
 * set. Subscriptions made in `bindObservers` live until `DestroyView`. They mirror training
 * progress into `needsRefresh`, which drives the main screen's training section. They also re-run
 * the model download check whenever the enable toggle changes, and that check also runs once after
 * init without showing any result.
 */
package com.mirotra.np.vm.main.machineLearning

import activity.BaseActivity
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import assetpack.ModelAssetPack
import bindable.DelegatedObservableBoolean
import binder.ObservableEvent
import binder.bindTo
import binder.deriveFrom
import binder.observe
import binder.observeChanges
import com.mirotra.base.util.Errors
import com.mirotra.base.util.GmsUtil
import com.mirotra.base.util.JsonUtil
import com.mirotra.base.util.Toasts
import com.mirotra.base.util.shuttle.CrossProcess
import com.mirotra.np.vm.main.MainMenu
import com.mirotra.np.vm.main.MainNavigation
import com.mirotra.np.vm.main.MainSignals
import com.mirotra.np.vm.main.MainViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.uber.autodispose.AutoDispose
import conditions.ConditionProvider
import download.MlAssetDownloader
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import items.ChoiceItem
import items.HeaderItem
import items.SwitchItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import list.LayoutItem
import list.ListItem
import notice.NotificationHelper
import repository.MlConfigRepository
import repository.SettingsRepository
import rules.Events
import rules.MlConfig
import rules.Rules
import rx.RxBus
import rx.Tasks
import rx.subscribeBy
import training.MlRuntime
import training.TrainingSamples
import training.TrainingState
import viewmodel.BaseViewModel
import viewmodel.LifeEvent
import java.util.Arrays
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.stream.Collectors
import java.util.stream.Stream

class MachineLearningInfoVM(activity: BaseActivity) : BaseViewModel(activity) {

    /**
     * Loaded once per view model. The toggles, the threshold choice and `onPause` all read or
     * mutate this same instance.
     */
    val config: MlConfig = MlConfigRepository.load()

    /**
     * Reads and writes `mlEnabled` through a fresh `SettingsRepository.load()` on every access, so
     * no value is cached here.
     */
    val downloadTrigger = DelegatedObservableBoolean(
        { SettingsRepository.load().mlEnabled },
        { SettingsRepository.load().mlEnabled = it }
    )
    /**
     * Dirty flag: set by any edit, cleared at the start of `onPause`.
     */
    val shouldReport = ObservableBoolean(false)

    init {
        DelegatedObservableBoolean(
            { SettingsRepository.load().mlAutoDownload },
            { SettingsRepository.load().mlAutoDownload = it }
        )
    }

    val modelCountOption = ObservableInt()
    /**
     * Starts as the number of stored training sample keys and is re-read on every progress update.
     */
    val modelCount = ObservableInt(TrainingSamples.store.allKeys().size)
    val lastCheckedCount = ObservableInt()

    /**
     * Reads true for any threshold above 0.5. Setting it writes 0.8 or 0.5, so a threshold of 0.7
     * reads as on and becomes 0.5 when switched off.
     */
    val modeToggle = DelegatedObservableBoolean(
        { config.threshold > 0.5f },
        { config.threshold = if (it) 0.8f else 0.5f }
    )

    /**
     * Enabling appends a new `DismissAction`; disabling removes every `DismissAction` from the
     * array.
     */
    val actionToggle = DelegatedObservableBoolean(
        { config.actions.any { it is Rules.DismissAction } },
        { enabled -> config.actions = if (enabled) config.actions + Rules.DismissAction() else config.actions.filterNot { it is Rules.DismissAction }.toTypedArray() }
    )
    /**
     * Derived in `bindObservers` from training progress and sample count.
     */
    val needsRefresh = ObservableBoolean()
    val modelAvailable = ObservableBoolean()
    /**
     * True only while the coroutine in `checkToDownloadMlAsset` is running a download.
     */
    val downloading = ObservableBoolean(false)
    val event = ObservableEvent()

    init {
        // Any change of these toggles marks the config to be saved on pause
        bindTo(downloadTrigger, shouldReport) { _: Boolean -> true }
        bindTo(modeToggle, shouldReport) { _: Boolean -> true }
        bindTo(actionToggle, shouldReport) { _: Boolean -> true }
    }

    val dialogs: Array<ListItem>

    init {
        val header = HeaderItem(this)
        header.setTitle(2131887064)

        val choice = ChoiceItem(this)
        choice.setTitle(2131886907)
        // The threshold is capped at 0.8 and shown as a percent, so a stored 0.9 displays as 80.0.
        choice.summary.set(activity.getString(2131886880, Math.min(0.8f, config.threshold) * 100f))
        choice.options = Stream.of(
                ChoiceItem.Option(activity, 2131886864, 0.8f),
                ChoiceItem.Option(activity, 2131886863, 0.5f)
            )
            .filter { it != null }
            .collect(Collectors.toList())
        // Capping makes any threshold above 0.8 select the 0.8 option.
        choice.selectedValue = Math.min(0.8f, config.threshold)
        choice.refresh()
        // Writes the picked value straight into `config`, marks it dirty and re-renders the
        // selection.
        choice.onSelected = { value: Float ->
            config.threshold = value
            shouldReport.set(true)
            choice.selectedValue = value
            choice.refresh()
        }

        val switchItem = SwitchItem(this)
        switchItem.setTitle(2131886894)
        switchItem.setSummary(2131886870)
        // Checked reflects `dismissedNotify` of whichever `DismissAction` `findAny` returns, and
        // is false when there is none.
        switchItem.setChecked((Arrays.stream(config.actions)
            .filter { it is Rules.DismissAction }
            .findAny().orElse(null) as Rules.DismissAction?)
            ?.dismissedNotify == true)
        // Does nothing when `config.actions` holds no `DismissAction`.
        switchItem.listeners.add { checked: Boolean ->
            (Arrays.stream(config.actions)
                .filter { it is Rules.DismissAction }
                .findAny().orElse(null) as Rules.DismissAction?)
                ?.dismissedNotify = checked
        }

        dialogs = arrayOf(header, choice, switchItem)
    }

    /**
     * A header followed by three static layout items.
     */
    val pages: Array<ListItem>

    init {
        val header = HeaderItem(this)
        header.setTitle(2131887065)
        pages = arrayOf(
            header,
            LayoutItem(this, 2131492883),
            LayoutItem(this, 2131493112),
            LayoutItem(this, 2131493134)
        )
    }

    /**
     * Counts download failures on the GMS path so that odd counts show a toast and even counts a
     * dialog: the first failure gives 1 (toast), the second 2 (dialog).
     */
    private val failureCount = AtomicInteger(0)

    class NoArgOptions

    class DownloadOptions(
        val wifiOnly: Boolean = false,
        val allowMetered: Boolean = false
    )

    override fun getLayoutId(): Int = 195

    override fun bindObservers() {
        super.bindObservers()

        // Copies `needsRefresh` into `MainViewModel.state.showTraining` only when they differ.
        // Turning it on also posts a refresh signal and focuses an item before notifying the
        // change. The `!!` requires a `MainViewModel` to be found.
        observe(needsRefresh)
            .`as`(bindUntil(LifeEvent.DestroyView))
            .subscribeBy(onNext = { show: Boolean ->
                val main = findViewModel(MainViewModel::class.java)!!
                if (show != main.state.showTraining) {
                    if (show) {
                        RxBus.get(Int.MIN_VALUE).subject.onNext(MainSignals.Refresh(1))
                        main.focusItem(2131296780)
                    }
                    main.state.showTraining = show
                    main.state.notifyPropertyChanged(348)
                }
            })

        // `needsRefresh` is true only when progress is above zero and at least 3 samples exist,
        // for example progress 2 with 3 samples gives true and with 2 samples gives false. It is
        // recomputed when either input changes.
        deriveFrom(needsRefresh, lastCheckedCount) { _: Int ->
            lastCheckedCount.get() > 0 && modelCount.get() >= 3
        }

        deriveFrom(needsRefresh, modelCount) { _: Int ->
            lastCheckedCount.get() > 0 && modelCount.get() >= 3
        }

        // The current progress is emitted at once, and later changes are debounced by one second
        // so bursts collapse into one update on the main thread.
        val progress = TrainingState.progress
        Observable
            .merge(
                progress.observeChanges().debounce(1L, TimeUnit.SECONDS),
                Observable.just(progress.get())
            )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindUntil(LifeEvent.DestroyView))
            .subscribeBy(onNext = { count: Int ->
                lastCheckedCount.set(count)
                modelCount.set(TrainingSamples.store.allKeys().size)
            })

        // Every emission re-runs the download check with results shown to the user.
        observe(downloadTrigger)
            .`as`(bindUntil(LifeEvent.DestroyView))
            .subscribeBy(onNext = { _: Boolean ->
                checkToDownloadMlAsset(true)
            })
    }

    @Keep
    override fun onPause() {
        // Clearing the flag first means one save per batch of edits.
        if (shouldReport.get()) {
            shouldReport.set(false)

            // The app condition is rebuilt only when the condition view model is present;
            // otherwise the previous value stays.
            val provider: ConditionProvider? = findViewModel(MachineLearningConditionVM::class.java)
            if (provider != null) {
                config.appCondition = provider.buildCondition()
            }
            val context = context
            // Persists `MlConfigRepository.current` as JSON and then broadcasts, limited to this
            // package.
            MlConfigRepository.store.putString("0x0715ff", JsonUtil.toJson(MlConfigRepository.current))
            context.sendBroadcast(Intent("0x0716ff").setPackage(context.packageName))
            // The block re-applies freshly loaded settings and config to `MlRuntime` through
            // `CrossProcess`. Its result is ignored, and `Completable.never()` means no lifecycle
            // disposes it.
            CrossProcess
                .from("content://com.mirotra.np.S")
                .with(context)
                .run {
                    MlRuntime.settings = SettingsRepository.load()
                    MlRuntime.config = MlConfigRepository.load()
                    0
                }
                .`as`(AutoDispose.autoDisposable<Int>(Completable.never()))
                .subscribeBy(onSuccess = { _: Int -> })
        }
    }

    override fun refreshTaskState() {
        super.refreshTaskState()
        // The refresh is launched on `GlobalScope`, so it outlives this view model. The `!!`
        // requires the task view model to exist.
        if (needsRefresh.get()) {
            val model = findViewModel(MachineLearningTaskViewModel::class.java)!!
            GlobalScope.launch {
                model.onRefresh()
            }
        }
    }

    override fun schedulePostInitTask() {
        // Passing false means the first check after init never shows a toast or dialog.
        Tasks.post {
            checkToDownloadMlAsset(false)
        }
    }

    /**
     * Treats the model as available when `model_b.tflite` is in the assets root or the asset pack
     * reports a location. A download starts only when enabled and unavailable; otherwise it falls
     * through and cancels the notification.
     */
    fun checkToDownloadMlAsset(showResult: Boolean) {
        val context = context
        modelAvailable.set(
            context.assets.list("")?.contains("model_b.tflite") == true ||
                ModelAssetPack.getInstance(context.applicationContext).getLocation() != null
        )
        if (downloadTrigger.get() && !modelAvailable.get()) {
            scopeOwner.coroutineScope.launch(Errors.defaultHandler) {
                downloading.set(true)
                val result: Boolean? = try {
                    // Ten minutes (600000 ms). A timeout yields null and counts as failure, like a
                    // reported exception.
                    withTimeoutOrNull(600000L) {
                        MlAssetDownloader.download(activity)
                    }
                } catch (e: Throwable) {
                    // Rethrowing cancellation lets the scope's cancellation propagate instead of
                    // being reported as a failure.
                    if (e is CancellationException) throw e
                    Errors.report(e)
                    null
                }
                val success = result ?: false
                downloading.set(false)
                val activity = activity
                if (success) {
                    NotificationHelper(activity).cancel(2131296833)
                }
                if (showResult) {
                    if (success) {
                        Toasts.show(activity, 2131887116)
                    } else {
                        // When the app did not come from GMS, every failure shows the dialog, with
                        // no alternation.
                        if (!GmsUtil.isFromGms(activity)) {
                            FirebaseCrashlytics.getInstance().log("ML_Asset_Download_Failed: Not from GMS")
                            val view = MaterialAlertDialogBuilder(activity)
                                .setTitle(2131886395)
                                .setMessage(2131886381)
                                .setPositiveButton(android.R.string.ok, null)
                                .show()
                                .findViewById<TextView>(android.R.id.message)
                            // Makes links in the dialog message clickable; `findViewById` may
                            // return null.
                            view?.movementMethod = LinkMovementMethod.getInstance()
                        } else {
                            FirebaseCrashlytics.getInstance().log("ML_Asset_Download_Failed: Others")
                            // Alternate between a short toast and the detailed dialog
                            if (failureCount.incrementAndGet() % 2 != 0) {
                                Toasts.show(activity, 2131887115)
                            } else {
                                val view = MaterialAlertDialogBuilder(activity)
                                    .setTitle(2131886395)
                                    .setMessage(2131886382)
                                    .setPositiveButton(android.R.string.ok, null)
                                    .show()
                                    .findViewById<TextView>(android.R.id.message)
                                view?.movementMethod = LinkMovementMethod.getInstance()
                            }
                        }
                        // Turns the feature off only after a failure shown to the user; silent
                        // failures leave it enabled.
                        downloadTrigger.set(false)
                    }
                }
            }
            return
        }
        // Reached when the feature is disabled or the model is already present.
        NotificationHelper(context).cancel(2131296833)
    }

    companion object {
        @JvmStatic
        fun onTypeClick(type: Int, v: View) {
            MainMenu.setEnabled(2131296782, false)
            val typeEvent = Events.TypeEvent()
            typeEvent.type = type
            RxBus.get(329).subject.onNext(MainNavigation.OpenEvent(typeEvent, true))
        }
    }
}
