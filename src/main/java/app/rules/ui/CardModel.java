package app.rules.ui;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

import app.condition.ConditionModel;
import app.theme.ColorPair;
import app.ui.binding.ActionClickListener;
import rules.AppRule;

/**
 * The card of one {@link AppRule} on the per-app rule cards page (bound under variable id 357):
 * the rule's title and description (property 359), up to three app icons (135), the card colours
 * (65), the click listener (215) and whether the card is collapsed (394).
 */
public final class CardModel extends BaseObservable {
    public final ConditionModel page;
    public AppRule rule;
    public Drawable[] cardIcons;
    public ColorPair cardColors;
    public ActionClickListener clickListener;
    public boolean isHidden;

    public CardModel(ConditionModel page, AppRule rule) {
        this.page = page;
        this.rule = rule;
    }
}
