package app.rule.effect;

import android.content.Context;

import app.model.webhook.ChipFunction;

public final class RuleEffectHolder {
    /**
     * Not final, so the context can be replaced after construction.
     */
    public Context context;

    public RuleEffectHolder(Context context) {
        this.context = context;
    }

    public final androidx.databinding.l_2 changeRegistry = new androidx.databinding.l_2<>();

    public final ChipFunction listenerHolder = new ChipFunction(1, this);
}
