/*
 * Holds a Context and an observable list of chip items, and creates a ChipFunction that has the
 * holder itself as its owner.
 */
package app.rule.effect;

import android.content.Context;

import app.model.webhook.ChipFunction;

public final class RuleEffectHolder {
    public Context context;

    public RuleEffectHolder(Context context) {
        this.context = context;
    }

    public final androidx.databinding.ObservableArrayList<ui.chips.ChipItem> changeRegistry = new androidx.databinding.ObservableArrayList<>();

    public final ChipFunction listenerHolder = new ChipFunction(1, this);
}
