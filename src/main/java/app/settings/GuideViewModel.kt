/*
 * On each resume, asks another process through a content URI whether the app is ready and
 * publishes the answer in observableFlag. It then takes at most one next step: stop quietly, open
 * SplashActivity and finish, show a bottom-sheet notice, or start a purchase flow once. All of
 * this runs in order in one main-thread coroutine from the component's scope, and each early
 * return skips every step after it.
 */
package app.settings

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import app.ui.binding2.ClickableBaseBinding
import app.holder.BaseActivity
import app.init.AppInitFunction
import app.lifecycle.ManagedComponent
import app.notification.NotifySettings
import app.notification2.SplashActivity
import app.rules.ui.SwitchClickListener
import io.reactivex.rxjava3.schedulers.Schedulers
import app.state.AppUtils
import app.task.AnalyticsTracker
import com.mirotra.base.util.SdkVersion
import com.mirotra.base.util.shuttle.CrossProcess
import com.mirotra.np.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import storage.DurationFormatter
import java.util.concurrent.TimeUnit

class GuideViewModel(host: BaseActivity) : ManagedComponent(host) {
    override fun layoutId() = 125

    /**
     * Holds the last readiness answer; it stays false until the first query completes, and a
     * timeout or error also sets it false.
     */
    val observableFlag = ObservableBoolean(false)

    override fun onResume() {
        scope.launch(Dispatchers.Main) {
            // The query runs on the io scheduler while await suspends the main-thread coroutine;
            // the 3-second timeout and onErrorReturn turn a slow or failing provider into false
            // instead of an exception.
            val access = CrossProcess.on("content://com.mirotra.np.S")
                .with(host)
                .send(AppInitFunction::checkAppReady)
                .subscribeOn(Schedulers.io())
                .timeout(3L, TimeUnit.SECONDS)
                .onErrorReturn { false }
                .await()

            observableFlag.set(access)

            // Both conditions must hold to stop here, which happens after observableFlag is set
            // but before any navigation, sheet or purchase flow.
            if (DurationFormatter.isDue(
                    1725554645147L,
                    System.currentTimeMillis(),
                    AlarmManager.INTERVAL_HOUR
                )
                && NotifySettings.prefs().getBoolean(AppUtils.longToString(-12943325555640L), false)
            ) {
                return@launch
            }

            if (!access) {
                startMainAndFinish(this@GuideViewModel)
                return@launch
            }

            // notification permission only exists from API 33 on
            val manager = if (Build.VERSION.SDK_INT > 32) {
                ContextCompat.getSystemService(host, NotificationManager::class.java)
            } else {
                null
            }
            // A null manager, which every API below 33 gets, counts as enabled, so on API 31 this
            // check never sends the user away.
            val notificationsEnabled = manager?.areNotificationsEnabled() ?: true
            if (!notificationsEnabled) {
                startMainAndFinish(this@GuideViewModel)
                return@launch
            }

            delay(200L)

            // The first preference is read with the second preference's value as its default, so
            // the second one matters only while the first is unset; any of the three conditions
            // skips the sheet.
            val noticeShown = if (SdkVersion.isBelow(Build.VERSION_CODES.TIRAMISU)
                || NotifySettings.prefs().getBoolean(
                    AppUtils.longToString(-12659857714104L),
                    NotifySettings.prefs().getBoolean(AppUtils.longToString(-12715692288952L), false)
                )
                || !host.resources.getBoolean(R.bool.is_ai_translated)
            ) {
                false
            } else {
                LayoutInflater.from(host)
                    .let {
                        val binding = ClickableBaseBinding.inflate(it)
                        val dialog = BottomSheetDialog(host).apply {
                            setContentView(binding.root)
                        }
                        binding.clickHandler = SwitchClickListener(4, dialog)

                        dialog.show()
                    }
                true
            }

            // Showing the sheet ends this pass, so the purchase step is not reached on the same
            // resume.
            if (noticeShown) {
                return@launch
            }

            if (!NotifySettings.prefs().getBoolean(AppUtils.longToString(-12548188564408L), false)) {
                val actionBar = findComponentOrNull(ProStatusFragment::class.java)
                // The purchase flow is skipped only when ProStatusFragment is found with
                // licenseState 3; if the fragment is missing, the flow runs.
                if (!(actionBar != null && actionBar.licenseState == 3)) {
                    // Under the key read above (the hidden-string stand-in makes a token per number), so the
                    // welcome sheet shows once.
                    NotifySettings.prefs().putBoolean(AppUtils.longToString(-12548188564408L), true)
                    launchFirstLaunchPurchaseDialogFlow()
                }
            }
        }
    }

    /**
     * Does nothing unless a PurchaseFragment is found; otherwise it emits RefreshEvent on the
     * tracker's events stream, waits 2 seconds and posts menu event 0, and the calling coroutine
     * stays suspended the whole time.
     */
    private suspend fun launchFirstLaunchPurchaseDialogFlow() {
        withContext(Dispatchers.Main) {
            findComponentOrNull(PurchaseFragment::class.java) ?: return@withContext

            AnalyticsTracker.getInstance()
                .events
                .onNext(PurchaseFragment.RefreshEvent())
            delay(2000L)

            PurchaseFragment.postMenuEvent(0)
        }
    }

    companion object {
        /**
         * Finishing the host after starting SplashActivity leaves this screen off the back stack.
         */
        fun startMainAndFinish(vm: GuideViewModel) {
            val context = vm.host
            context.startActivity(Intent(context, SplashActivity::class.java))
            vm.host.finish()
        }
    }
}
