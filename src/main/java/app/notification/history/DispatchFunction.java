package app.notification.history;

import app.model.PackageUser;
import app.rules.ui.CardModel;
import app.condition.ConditionModel;

import java.util.function.Function;

import rules.AppRule;

/**
 * The target type must match the mode. Mode 0 expects a PackageUser and returns an equality
 * Boolean; other modes expect a ConditionModel and return a CardModel.
 */
public final class DispatchFunction implements Function {
    public final int mode;
    public final Object target;

    public DispatchFunction(int i, Object obj) {
        mode = i;
        target = obj;
    }

    @Override
    public final Function andThen(Function after) {
        switch (mode) {
            case 0:
                return Function.super.andThen(after);
            default:
                return Function.super.andThen(after);
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (mode) {
            case 0:
                return ((PackageUser) target).equals((PackageUser) value);
            default:
                {
                    ConditionModel conditionModel = (ConditionModel) target;
                    AppRule appRule = (AppRule) value;
                    return new CardModel(conditionModel, appRule);
                }
        }
    }

    @Override
    public final Function compose(Function before) {
        switch (mode) {
            case 0:
                return Function.super.compose(before);
            default:
                return Function.super.compose(before);
        }
    }
}
