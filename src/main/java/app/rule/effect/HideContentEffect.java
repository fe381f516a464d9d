package app.rule.effect;

import android.view.View;

import androidx.databinding.BaseObservable;

import app.init.ActionClickListener;
import app.lifecycle.ComponentHost;
import app.rule2.Rule;

import com.mirotra.np.R;

import java.util.Arrays;
import java.util.List;

/**
 * 隐藏内容: replaces the notification with one built from a template. Without a template of its
 * own the rule uses the default title and message.
 */
public final class HideContentEffect extends RuleEffectItem {
    public final HideTemplateState templateState = new HideTemplateState();

    /** Opens the notification channel settings of the replacement notification. */
    public final View.OnClickListener channelClickListener;

    public HideContentEffect(ComponentHost finder, Rule rule) {
        super(finder, rule);
        this.channelClickListener = new ActionClickListener(1, rule, this);
    }

    @Override
    public final void readFromRule(Rule.RuleAction action) {
        final Rule.HideTemplate template = action != null ? action.hideTemplate : null;
        templateState.useCustomTemplate.set(template != null);
        templateState.titleState.set(template != null && template.title != null
                ? template.title : getContext().getString(R.string.hide_template_default_title));
        templateState.messageState.set(template != null && template.message != null
                ? template.message : getContext().getString(R.string.hide_template_default_message));
    }

    /** Stores a template only when the rule uses its own; otherwise the default applies. */
    @Override
    public final void writeToRule(Rule.RuleAction action) {
        if (templateState.useCustomTemplate.get()) {
            final Rule.HideTemplate template = new Rule.HideTemplate(rule.id);
            template.title = templateState.titleState.get();
            template.message = templateState.messageState.get();
            action.hideTemplate = template;
        } else {
            action.hideTemplate = null;
        }
    }

    @Override
    public final int getActionType() {
        return Rule.RuleAction.ACTION_CODE_HIDE_CONTENT;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.rv_edit_rule_effect_detail_hide_content;
    }

    @Override
    public final List<BaseObservable> getObservables() {
        return Arrays.asList(templateState.useCustomTemplate, templateState.titleState, templateState.messageState);
    }
}
