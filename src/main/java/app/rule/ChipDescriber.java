/*
 * Converts values into what a FilterRuleCard shows, choosing the conversion by kind: a package
 * user becomes an icon chip, a rule becomes its name, and anything else is cast to a string and
 * placed into a formatted description.
 */
package app.rule;

import android.text.Html;

import app.filter.AppInfoCache;
import app.filter.ThemeLoader;
import app.model.PackageUser;
import app.notification.RuleManager;
import app.rule2.Rule;
import app.settings.DeferredClickListener;

import androidx.activity.result.d_2;

import com.mirotra.design.view.ImmutableChips;
import com.mirotra.np.R;

import java.util.function.Function;

public final class ChipDescriber implements Function {
    public final FilterRuleCard owner;
    public final int kind;

    public ChipDescriber(FilterRuleCard owner,int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        FilterRuleCard filterRuleCard;
        switch (kind) {
            // Kind 0: the chip's icon and label come from this package user's app, and a tap goes
            // to a DeferredClickListener of kind 1.
            case 0:
                filterRuleCard = this.owner;
                PackageUser packageUser = (PackageUser) obj;
                filterRuleCard.getClass();
                ImmutableChips.ChipItem iconChip = new ImmutableChips.ChipItem();
                iconChip.icon = ThemeLoader.loadAppIcon(d_2.a(filterRuleCard), packageUser).icon;
                iconChip.label = AppInfoCache.getAppNameOrPackage(d_2.a(filterRuleCard), packageUser);
                iconChip.clickListener = new DeferredClickListener(filterRuleCard, packageUser, 1);
                return iconChip;
            case 1:
                filterRuleCard = this.owner;
                Rule rule = (Rule) obj;
                filterRuleCard.getClass();
                // The name is looked up by the rule's id rather than taken from the Rule object
                // itself.
                return RuleManager.INSTANCE.getRuleName(d_2.a(filterRuleCard), rule.id);
            default:
                filterRuleCard = this.owner;
                String text = (String) obj;
                filterRuleCard.getClass();
                // escapeHtml turns characters such as < and & into entities before the text is
                // inserted into the resource string.
                return d_2.a(filterRuleCard).getString(R.string.description_filter_text_name_wrap, Html.escapeHtml(text));
        }

    }
}
