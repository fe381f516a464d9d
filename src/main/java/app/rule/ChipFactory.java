/*
 * Builds chip content for a FilterRuleCard: kind 0 turns a text string into a labelled chip whose
 * tap goes to a ChipClickListener, and any other kind turns a package user into its app name or
 * package.
 */
package app.rule;

import app.filter.AppInfoCache;
import app.model.PackageUser;

import androidx.activity.result.d_2;

import com.mirotra.design.view.ImmutableChips;

import java.util.function.Function;

import ui.chips.ChipClickListener;

public final class ChipFactory implements Function {
    public final FilterRuleCard owner;
    public final int kind;

    public ChipFactory(FilterRuleCard owner,int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                FilterRuleCard filterRuleCard = this.owner;
                String name = (String) obj;
                filterRuleCard.getClass();
                ImmutableChips.ChipItem chipItem = new ImmutableChips.ChipItem(name);
                chipItem.clickListener = new ChipClickListener(2,filterRuleCard,name);
                return chipItem;
            // Every kind other than 0 lands here and casts its input to PackageUser, so a string
            // passed with such a kind fails with ClassCastException.
            default:
                FilterRuleCard filterRuleCard2 = this.owner;
                PackageUser packageUser = (PackageUser) obj;
                filterRuleCard2.getClass();
                return AppInfoCache.getAppNameOrPackage(d_2.a(filterRuleCard2), packageUser);
        }

    }
}
