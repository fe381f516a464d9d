package app.suggestion;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

/**
 * One row of an input-chips autocomplete list (ChipManager.ChipAdapter, bound by
 * CardItemBindingImpl). value is what a pick hands to the chip predicate, text is what replaces
 * the typed input, query is the text it was found for; title, subtitle, icon and iconScale are
 * what the row shows; the chips adapter hides the title or subtitle view while it is null.
 */
public class SuggestionItem<T> extends BaseObservable {
    public final T value;
    public String text;
    public String query;
    public CharSequence title;
    public CharSequence subtitle;
    public Drawable icon;
    public float iconScale = 1.0f;

    public SuggestionItem(T value) {
        this.value = value;
    }
}
