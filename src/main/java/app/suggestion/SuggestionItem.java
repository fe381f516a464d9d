package app.suggestion;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

/**
 * One row of an input-chips autocomplete list (ChipManager.ChipAdapter, bound by
 * CardItemBindingImpl). value is what a pick hands to the chip predicate, text is the typed
 * text it was found for, which a pick cuts from the input; title, subtitle, icon and iconScale are
 * what the row shows; the chips adapter hides the title or subtitle view while it is null.
 */
public class SuggestionItem<T> extends BaseObservable {
    public final T value;
    public String text;
    public CharSequence title;
    public CharSequence subtitle;
    public Drawable icon;
    public float iconScale = 1.0f;

    public SuggestionItem(T value) {
        this.value = value;
    }
}
