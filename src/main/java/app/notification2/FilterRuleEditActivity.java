/*
 * Rule editor screen. launchEditor encodes a Rule and an edit flag into the launch intent.
 * onCreate decodes the rule and finishes at once if decoding yields nothing; otherwise it binds
 * the editor layout and registers a fixed set of pages, adding a contact page only when some
 * action matches FilterPredicate kind 0. In edit mode it finally runs ResumeActionConsumer(1) on
 * the RuleEditPage.
 */
package app.notification2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import app.filter.AppInfoMapper;
import app.filter.DataMapper;
import app.lifecycle.ResumeActionConsumer;
import app.model.webhook.AllDayConditionPage;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.ChargeScreenViewModel;
import app.model.webhook.ContactViewModel;
import app.model.webhook.DayViewModel;
import app.model.webhook.OverlayPermissionViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleAdvancedPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleIntroPage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.TextConditionPage;
import app.model.webhook.TimeRangePage;
import app.rule2.Rule;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.np.R;

import java.util.Optional;
import java.util.Arrays;

@SuppressLint("Registered")
public class FilterRuleEditActivity extends BaseActivity {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Starts the editor for a result with request code 4096, which the host receives back in
     * onActivityResult. option is passed as the start options bundle.
     */
    public static void launchEditor(app.holder.BaseActivity host, Rule rule, boolean edit, Bundle option) {
        host.startActivityForResult(
                new Intent(host, FilterRuleEditActivity.class)
                        .putExtra("0xbb62e9", ComponentFinder.encode(rule))
                        .putExtra("0xbd62e9", edit),
                4096,
                option
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent is mapped through DataMapper(2) and then AppInfoMapper(3); a null intent or a
        // null result at either step leaves the rule null.
        Rule rule = (Rule) Optional.ofNullable(getIntent()).map(new DataMapper(2)).map(new AppInfoMapper(3)).orElse(null);
        // False when the extra is absent, so the editor opens in its non-edit mode.
        boolean edit = getIntent().getBooleanExtra("0xbd62e9", false);
        // Finishes before any layout is bound, so no page is ever built with a null rule.
        if (rule == null) {
            finish();
            return;
        }
        boolean hasDismissAction = Arrays.stream(rule.actions).anyMatch(new FilterPredicate(0));
        bindingRegistry.bindLayout(R.layout.activity_filter_rule_edit);
        bindingRegistry.addComponents(
                new RuleEditPage(this, rule),
                new TextConditionPage(this, rule),
                new AppPickerViewModel(this, rule),
                new TimeRangePage(this, rule),
                new DayViewModel(this, rule),
                new AllDayConditionPage(this),
                new ChargeScreenViewModel(this, rule),
                new OverlayPermissionViewModel(this),
                new RuleOptionsPage(this),
                new RuleActionsPage(this, rule),
                new RuleIntroPage(this),
                new RuleAdvancedPage(this),
                hasDismissAction ? new ContactViewModel(this, rule) : null,
                null
        );
        // Runs after addComponents, because the RuleEditPage lookup needs it to be registered;
        // nothing happens if it is absent.
        if (edit) {
            bindingRegistry.findComponent(RuleEditPage.class)
                    .ifPresent(new ResumeActionConsumer(1));
        }
    }
}
