package app.ui.binding;

import android.view.View;

import app.settings.SortPagerFragment;

/**
 * Click on an entry of the sort menu, or (kind 0) on a fold button. Kind 2 is the "sort by count" entry: it sets the page's
 * sort index to 0, the count order that the menu shows as checked for index 0.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The fold button of the rule list's action bar: folds or unfolds the bar.
                ((DrawableBindingState) this.target).toggle();
                return;
            case 3:
                // ChangeSoundEffect.clickListener: the sound row opens the ringtone picker.
                ((app.rule.effect.ChangeSoundEffect) this.target).pickSound();
                return;
            default:
                ((SortPagerFragment) this.target).setSortIndex(0);
                return;
        }
    }
}
