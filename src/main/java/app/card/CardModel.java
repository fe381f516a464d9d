package app.card;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

import app.rule.FilterRuleCard;

/**
 * The app icons row of a rule's card: the icons loaded for the rule's apps (property 135) and
 * whether the row shows (property 394). ProcessingConsumer kind 6 fills it once the icons load.
 */
public final class CardModel extends BaseObservable {
    public final FilterRuleCard ruleItem;
    public Drawable[] iconDrawables;
    public boolean iconsVisible = true;

    public CardModel(FilterRuleCard ruleItem) {
        this.ruleItem = ruleItem;
    }
}
