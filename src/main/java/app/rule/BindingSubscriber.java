package app.rule;

import androidx.databinding.p_2;

import gg.e_2;

/**
 * For each emitted observable, registers a ChangeCallback tied to the view model and both fields.
 */
public final class BindingSubscriber implements e_2 {
    public final p_2 first;
    public final RuleListViewModel source;
    public final p_2 second;

    public BindingSubscriber(RuleListViewModel ruleListViewModel, p_2 first, p_2 second) {
        this.source = ruleListViewModel;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object o) {
        RuleListViewModel source = this.source;
        p_2 first = this.first;
        p_2 second = this.second;
        androidx.databinding.a_2 observable = (p_2) o;
        source.getClass();
        observable.f(new ChangeCallback(source, first, second));
    }
}
