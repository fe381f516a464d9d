package app.convert;

/**
 * An observable title text of a page (a CharSequence, so styled text can be bound as well).
 */
public class ItemTitle extends androidx.databinding.ObservableField<CharSequence> {
}
