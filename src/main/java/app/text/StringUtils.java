package app.text;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

/**
 * Text helpers of the bound views.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The text of a link as it shows: the whole text underlined. Null stays null.
     */
    public static CharSequence toDisplayText(CharSequence text) {
        if (text == null) return null;
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
