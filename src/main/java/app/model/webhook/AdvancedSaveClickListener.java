/*
 * Handles the save button of the advanced editor dialog that TextConditionPage.showAdvancedEditor
 * opens. It parses the dialog's text as a NotificationRuleSet and stores the result on the page.
 * If parsing fails, it shows a message and reopens the editor so the typed text is not lost.
 */
package app.model.webhook;

import android.content.DialogInterface;

import com.mirotra.base.util.StringUtils;
import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;

import app.rule2.NotificationRuleSet;
import app.ui.binding2.TextBinding;

public final class AdvancedSaveClickListener
        implements DialogInterface.OnClickListener
{

    /**
     * input is the text the dialog was opened with; it is offered again only if the edited text is
     * empty when parsing fails.
     */
    public AdvancedSaveClickListener(final TextConditionPage textConditionPage, final TextBinding chipsPresenter, final String input)
    {
        this.textCondition = textConditionPage;
        this.chipsPresenter = chipsPresenter;
        this.input = input;
    }

    public final TextConditionPage textCondition;
    public final TextBinding chipsPresenter;
    public final String input;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n)
    {
        final TextConditionPage textCondition = this.textCondition;
        final TextBinding chipsPresenter = this.chipsPresenter;
        final String input = this.input;
        try
        {
            // The filter is assigned only if parse returns, so a throw leaves the previous
            // advancedFilter in place.
            textCondition.advancedFilter = NotificationRuleSet.parse(chipsPresenter.text);
            textCondition.q0(10);
        }
        catch (Exception advancedFilter)
        {
            // A RuleException carries its own message for the user; any other exception gets the
            // generic advanced-error string.
            if (advancedFilter instanceof NotificationRuleSet.RuleException)
            {
                MessageHelper.showMessage(
                        textCondition.host, advancedFilter.getMessage());
            }
            else
            {
                MessageHelper.showMessage(
                        textCondition.host, R.string.toast_error_advanced);
            }
            // Reopening with the edited text keeps the user's change; when the field was left
            // empty, the original input is shown instead.
            final String text = chipsPresenter.text;
            textCondition.showAdvancedEditor(!StringUtils.isEmpty(text) ? text : input);
        }
    }}
