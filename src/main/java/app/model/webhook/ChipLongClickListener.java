/*
 * Long-press handler for one chip. It lifts the chip out of its list and back into the chip input
 * for editing.
 */
package app.model.webhook;

import android.view.View;

import ui.chips.ChipItem;

public final class ChipLongClickListener implements View.OnLongClickListener{

    public final TextConditionPage.ChipsPresenter chips;
    public final ChipItem chip;
    public final String text;

    @Override
    final public boolean onLongClick(final View view) {
        final TextConditionPage.ChipsPresenter chipsPresenter = chips;
        final ChipItem chipItem = chip;
        final String text = this.text;
        // The chip is removed before its text is refilled, so adding the edited text again is not
        // skipped as a duplicate of itself.
        chipsPresenter.chips.remove(chipItem);
        chipsPresenter.chipInput.setInputString(text);
        chipsPresenter.chipInput.requestInputFocus();
        chipsPresenter.chipInput.performHapticFeedback(0);
        // Returning true consumes the long click, so no further click handling follows.
        return true;
    }

    public ChipLongClickListener(final TextConditionPage.ChipsPresenter chipsPresenter, final ChipItem chipItem, final String text) {
        this.chips = chipsPresenter;
        this.chip = chipItem;
        this.text = text;
    }
}
