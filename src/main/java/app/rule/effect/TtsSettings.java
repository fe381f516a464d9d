/*
 * Groups the TTS editor state: an observable template string and an observable
 * bypass-do-not-disturb flag.
 */
package app.rule.effect;

import app.convert.StringObservable;

public final class TtsSettings {
    public final StringObservable template = new StringObservable();
    public final androidx.databinding.ObservableBoolean bypassDnd = new androidx.databinding.ObservableBoolean();
}
