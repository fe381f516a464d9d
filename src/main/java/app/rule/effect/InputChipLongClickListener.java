/*
 * Undoes a chip on long press: the chip is removed from the owner's chip registry, and its
 * original text goes back into the trigger input view, which then gets focus and haptic feedback.
 */
package app.rule.effect;

import android.view.View;

import com.mirotra.design.view.inputChips.InputChipsView;

import ui.chips.ChipItem;

/**
 * 长按把该项移回输入框
 */
public final class InputChipLongClickListener implements View.OnLongClickListener {
    public final TriggerButtonEffect owner;

    public final ChipItem chipItem;

    public final String inputString;

    public InputChipLongClickListener(TriggerButtonEffect owner, ChipItem chipItem, String str) {
        this.owner = owner;
        this.chipItem = chipItem;
        this.inputString = str;
    }

    @Override
    public final boolean onLongClick(View view) {
        TriggerButtonEffect detail = this.owner;
        ChipItem chip = this.chipItem;
        String text = this.inputString;
        detail.chipsBridge.changeRegistry.remove(chip);
        InputChipsView inputChipsView = detail.getTriggerInputView();
        // The input view is fetched again and null-checked before each step, so a missing view
        // only skips that step; the chip removal above still happens.
        if (inputChipsView != null) {
            inputChipsView.setInputString(text);
        }
        InputChipsView inputChipsView2 = detail.getTriggerInputView();
        if (inputChipsView2 != null) {
            inputChipsView2.requestInputFocus();
        }
        View view2 = detail.getTriggerInputView();
        if (view2 != null) {
            view2.performHapticFeedback(0);
        }
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // normal click for it.
        return true;
    }
}
