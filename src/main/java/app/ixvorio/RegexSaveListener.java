/*
 * Positive-button handler of the regex dialog. It checks the entered text with Pattern.compile and
 * stores it in the owner's regexRules only when it compiles or is empty.
 */
package app.ixvorio;

import android.content.DialogInterface;
import android.view.View;

import app.ui.binding2.ToggleTextBinding;

import com.mirotra.base.util.StringUtils;
import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;

import java.util.regex.Pattern;

public final class RegexSaveListener implements DialogInterface.OnClickListener {

    public final ToggleTextBinding binding;
    public final SmsCaptchaFragment owner;
    public final View view;

    public RegexSaveListener(ToggleTextBinding toggleTextBinding, SmsCaptchaFragment smsCaptchaFragment, View view) {
        this.binding = toggleTextBinding;
        this.owner = smsCaptchaFragment;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String text = binding.text;
        // Empty text skips compilation and is saved as it is, so saving a blank field stores the
        // empty value.
        if (!StringUtils.isEmpty(text)) {
            try {
                Pattern.compile(text);
            } catch (Exception e) {
                // Reopen the dialog with the rejected pattern so it can be corrected
                owner.showRegexDialog(view, text, true);
                // The toast is shown after the dialog has been reopened, and the return keeps the
                // invalid pattern out of regexRules.
                MessageHelper.showMessage(view.getContext(), R.string.toast_error_regex);
                return;
            }
        }
        owner.regexRules.set(text);
    }


}
