/*
 * Edits a rule effect holding a list of action names shown as removable chips. readFromRule loads
 * the names stored on the rule, or a default list from resources when none exist. The input view's
 * submit listener adds names through addActionName, and long-pressing any chip asks for
 * confirmation before removing it. writeToRule replaces the action's trigger-button settings with
 * a new object holding the current names, and on a new reference the chip list is registered for
 * observation with the RuleEditPage.
 */
package app.rule.effect

import android.app.AlertDialog
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import app.convert.RxBindingSource
import app.lifecycle.ComponentHost
import app.binding2.ViewAction
import app.model.webhook.RuleEditPage
import app.rule2.Rule
import com.mirotra.base.util.StringUtils
import com.mirotra.design.view.inputChips.ChipManager
import com.mirotra.design.view.inputChips.InputChipsView
import com.mirotra.np.R
import notification.ChipFilter
import ui.chips.ChipItem

class TriggerButtonEffect(finder: ComponentHost, rule: Rule) :
    RuleEffectItem(finder, rule) {
    var triggerInputView: InputChipsView? = null

    override fun getLayoutId(): Int = R.layout.rv_edit_rule_effect_detail_trigger_btn

    @JvmField val chipsBridge = RuleEffectHolder(finder.context)

    private val defaultActions = emptyList<androidx.databinding.BaseObservable>()
    private val defaultPriority = 257

    @JvmField val chipListener = ChipManager.SubmitListener { actionName: String? -> addActionName(actionName) }
    /** A suggestion picked from the completion list is added as an action name. */
    @JvmField val completeListener = ChipFilter(this, 1)
    /**
     * Keeps the bound view as the input view; the cast throws if the binding passes a view of
     * another type.
     */
    @JvmField val chipAdapter = ViewAction { view -> triggerInputView = view as InputChipsView }
    /**
     * Removes the passed chip from the list.
     */
    val chipSource = { chip: ChipItem<String> -> chipsBridge.changeRegistry.remove(chip) }

    override fun readFromRule(action: Rule.RuleAction?) {
        // Each stored name becomes a chip whose text and model are the name itself.
        var chips: List<ChipItem<String>> = action?.triggerButtonAction?.actionNames?.map {
            ChipItem(it).also { chip ->
                chip.text = it
                chip.onLongClickListener = View.OnLongClickListener { v ->
                    AlertDialog.Builder(v.context)
                        .setTitle(it)
                        .setMessage(R.string.alert_dialog_trigger_btn_remove_action_message)
                        .setNegativeButton(R.string.cancel_dialog, null)
                        .setPositiveButton(R.string.ok_dialog) { _, _ ->
                            chipsBridge.changeRegistry.remove(chip)
                        }
                        .show()
                    // Returning true marks the long press as handled.
                    return@OnLongClickListener true
                }
            }
        }.orEmpty()

        // No stored names: fall back to the default action list
        if (chips.isEmpty()) {
            // The resource is split on a comma followed by a space, so "A, B" yields chips A and
            // B, while "A,B" yields one chip.
            chips = context.getString(R.string.actions_trigger_btn_default_list)
                .split(", ")
                .map { chipName ->
                    ChipItem(chipName).also { chip ->
                        chip.text = chipName
                        chip.onLongClickListener = View.OnLongClickListener { v ->
                            AlertDialog.Builder(v.context)
                                .setTitle(chipName)
                                .setMessage(R.string.alert_dialog_trigger_btn_remove_action_message)
                                .setNegativeButton(R.string.cancel_dialog, null)
                                .setPositiveButton(R.string.ok_dialog) { _, _ ->
                                    chipsBridge.changeRegistry.remove(chip)
                                }
                                .show()
                            return@OnLongClickListener true
                        }
                    }
                }
        }
        // Appends to whatever the list already holds.
        chipsBridge.changeRegistry += chips
    }

    fun addActionName(actionName: String?): Boolean {
        // Rejected names return false and leave the list unchanged.
        if (StringUtils.isEmpty(actionName)) return false
        // A name already present returns true without adding, so resubmitting it counts as
        // accepted; matching is exact text equality.
        if (chipsBridge.changeRegistry.any { TextUtils.equals(it.model as String, actionName) }) return true
        chipsBridge.changeRegistry.add(
            ChipItem(actionName).also { chip ->
                chip.text = actionName
                chip.onLongClickListener = View.OnLongClickListener { v ->
                    AlertDialog.Builder(v.context)
                        .setTitle(actionName)
                        .setMessage(R.string.alert_dialog_trigger_btn_remove_action_message)
                        .setNegativeButton(R.string.cancel_dialog, null)
                        .setPositiveButton(R.string.ok_dialog) { _, _ ->
                            chipsBridge.changeRegistry.remove(chip)
                        }
                        .show()
                    return@OnLongClickListener true
                }
            }
        )
        return true
    }

    /**
     * No observable fields are exposed.
     */
    override fun getObservables(): List<androidx.databinding.BaseObservable> = defaultActions

    override fun getActionType(): Int = defaultPriority

    override fun writeToRule(action: Rule.RuleAction) {
        val triggerButtonAction = Rule.TriggerButtonAction()
        // Names are written in chip order; every chip model must be a String for the cast.
        triggerButtonAction.actionNames = chipsBridge.changeRegistry
            .map { it.model as String }
            .toTypedArray()
        // Replaces any earlier trigger-button settings on the action instead of editing them.
        action.triggerButtonAction = triggerButtonAction
    }

    override fun onBind(binding: ViewDataBinding, pos: Int, newRef: Boolean) {
        super.onBind(binding, pos, newRef)

        if (newRef) {
            // Registered once per new reference, so rebinding the same item adds no second
            // observation.
            findComponentOrNull(RuleEditPage::class.java)?.addNonNullRules(RxBindingSource.observe(chipsBridge.changeRegistry))
        }
    }
}
