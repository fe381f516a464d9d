/*
 * Handles the keyboard Done action for a ChipManager input field, and submits the typed text when
 * a submit listener is set.
 */
package ui.chips;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mirotra.design.view.inputChips.ChipManager;

//处理软件盘"提交"操作返回 true 表示事件已被处理
public final class ChipEditorActionListener implements TextView.OnEditorActionListener {

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        final ChipManager target = this.chipInput;
        boolean consumed = false;

        // Only IME_ACTION_DONE is consumed; other actions return false and are left to the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            final ChipManager.SubmitListener submitListener = target.submitClickListener;
            if (submitListener == null) {
                target.inputField.setText(target.getInputText(), true);
            } else {
                final String text = target.getInputText();
                // The field is cleared only when onSubmit accepts the text, so rejected input
                // stays in the field for editing.
                if (submitListener.onSubmit(text)) {
                    target.inputField.setText(null);
                }
            }
            consumed = true;
        }
        return consumed;
    }

    public final ChipManager chipInput;

    public ChipEditorActionListener(ChipManager chipInput) {
        this.chipInput = chipInput;
    }
}
