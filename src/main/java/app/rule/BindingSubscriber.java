/*
 * Used by RuleListViewModel's constructor, which streams its two ObservableInts through accept so
 * that each one gets its own ChangeCallback tied to the same view model and int pair.
 */
package app.rule;

import androidx.databinding.ObservableInt;

import java.util.function.Consumer;

public final class BindingSubscriber implements Consumer {
    public final ObservableInt first;
    public final RuleListViewModel source;
    public final ObservableInt second;

    public BindingSubscriber(RuleListViewModel ruleListViewModel, ObservableInt first, ObservableInt second) {
        this.source = ruleListViewModel;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object o) {
        RuleListViewModel source = this.source;
        ObservableInt first = this.first;
        ObservableInt second = this.second;
        androidx.databinding.BaseObservable observable = (ObservableInt) o;
        // getClass() throws NullPointerException here if the view model is null, before any
        // callback is created.
        source.getClass();
        observable.f(new ChangeCallback(source, first, second));
    }
}
