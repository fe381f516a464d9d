/*
 * Edits a rule effect made of a list of times of day, shown as chips, plus an include-ongoing
 * switch. readFromRule fills the chips and switch from the rule action, and clicking a chip or the
 * add button opens a time picker. writeToRule copies the chip times and switch state back into the
 * action.
 */
package app.rule.effect

import android.app.Activity
import android.app.TimePickerDialog
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import app.convert.RxBindingSource
import app.lifecycle.ComponentHost
import app.model.webhook.RuleEditPage
import app.rule2.Rule
import app.settings.ActionClickListener2
import app.settings.MenuClickHandler
import com.mirotra.base.util.TimeFormatUtil
import com.mirotra.np.R
import ui.chips.ChipItem

class LaterTimeEffect(finder: ComponentHost, rule: Rule) :
    RuleEffectItem(finder, rule) {

    override fun getLayoutId(): Int = R.layout.rv_edit_rule_effect_detail_later

    val chipsBridge = RuleEffectHolder(finder.context)
    @JvmField val state = ObservableBoolean()

    private val defaultPriority = -1

    val chipListener: (ChipItem<Int>?) -> Unit = { showTimePicker(it) }

    val chipAdapter = { chip: ChipItem<Int> -> chip.text }
    val chipSource = { chip: ChipItem<Int> -> chip.model }

    /** The chip row's add button: picks a new time of day. */
    @JvmField val addChipListener = View.OnClickListener { showTimePicker(null) }
    /** Explains the include-ongoing switch (its label). */
    @JvmField val menuHandler = MenuClickHandler(4)
    /** Explains dismissing ongoing notifications (the tooltip under the switch). */
    @JvmField val dismissHandler = ActionClickListener2(4)

    override fun readFromRule(action: Rule.RuleAction?) {
        // Appends one chip per stored time, so a null action or null list adds nothing; each
        // chip's click reopens the picker preset to that chip's time.
        chipsBridge.changeRegistry += action?.laterTimes?.map { time ->
            ChipItem(time).also { chip ->
                chip.text = TimeFormatUtil.formatTimeWithSuffix(context as Activity, time)
                chip.onClickListener = View.OnClickListener { showTimePicker(chip) }
            }
        }.orEmpty()

        // The switch is off when there is no action.
        state.set(action?.includeOngoing ?: false)
    }

    override fun writeToRule(action: Rule.RuleAction) {
        action.includeOngoing = state.get()
        // Times are written in chip order, and every chip model must be an Int for the cast.
        action.laterTimeOfDays = chipsBridge.changeRegistry.map { it.model as Int }.toIntArray()

    }

    override fun getObservables(): List<androidx.databinding.BaseObservable> = listOf(state)

    override fun getActionType(): Int = defaultPriority

    fun showTimePicker(chip: ChipItem<Int>?) {
        // With no chip the picker starts from 0; the final false asks the dialog for a 12-hour
        // clock layout.
        val time = chip?.model ?: 0
        TimePickerDialog(
            context,
            TimeChipListener(chip, this),
            TimeFormatUtil.hoursOf(time),
            TimeFormatUtil.minutesOf(time),
            false
        ).apply {
            setTitle(R.string.title_dialog_choose_time)
            show()
        }
    }

    override fun onBind(binding: ViewDataBinding, pos: Int, newRef: Boolean) {
        super.onBind(binding, pos, newRef)

        if (newRef) {
            // Guarded by newRef so the chip list is registered for observation with the page once
            // per new reference, not on every rebind.
            findComponentOrNull(RuleEditPage::class.java)?.addNonNullRules(RxBindingSource.observe(chipsBridge.changeRegistry))
        }
    }
}
