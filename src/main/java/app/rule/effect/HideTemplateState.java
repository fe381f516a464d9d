package app.rule.effect;

import androidx.databinding.ObservableBoolean;

import app.convert.StringObservable;

/**
 * The hide-content template being edited: whether the rule uses its own template, and that
 * template's title and message (with the {app}, {title} and {message} placeholders).
 */
public final class HideTemplateState {
    public final ObservableBoolean useCustomTemplate = new ObservableBoolean(false);
    public final StringObservable titleState = new StringObservable();
    public final StringObservable messageState = new StringObservable();
}
