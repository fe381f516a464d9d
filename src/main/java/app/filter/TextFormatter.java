package app.filter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.mirotra.np.R;

import kotlin.text.StringsKt;

/**
 * Builds the styled texts of labels, tooltips, search results and notifications: resource texts
 * with HTML markup, texts in one colour, and texts with the searched word or the codes marked.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /**
     * Reads the HTML markup of the text (links, bold, line breaks) into spans. Null stays null.
     */
    public static CharSequence format(CharSequence text) {
        if (text == null) return null;
        return HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * The whole text in one colour, e.g. the accent colour of a menu title. Null stays null.
     */
    public static CharSequence colorize(int color, CharSequence text) {
        if (text == null) return null;
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Marks every occurrence of the search word, ignoring case, in the accent colour. With no text
     * or an empty word the text comes back as it is.
     */
    public static CharSequence highlight(Context context, CharSequence text, String word) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(word)) return text;
        final int color = ContextCompat.getColor(context, R.color.typo_text_accent);
        final String plain = text.toString();
        SpannableString spannable = new SpannableString(text);
        int from = StringsKt.indexOf(plain, word, 0, true);
        while (from >= 0 && word.length() > 0) {
            spannable.setSpan(new ForegroundColorSpan(color), from, from + word.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = StringsKt.indexOf(plain, word, from + word.length(), true);
        }
        return spannable;
    }

    /**
     * Sets every occurrence of each word (e.g. the verification codes of a message) in bold; the
     * text keeps its words. Empty words are skipped.
     */
    public static CharSequence highlight(CharSequence text, String... words) {
        if (text == null) return null;
        final String plain = text.toString();
        SpannableString spannable = new SpannableString(text);
        for (String word : words) {
            if (TextUtils.isEmpty(word)) continue;
            int from = plain.indexOf(word);
            while (from >= 0) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), from, from + word.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = plain.indexOf(word, from + word.length());
            }
        }
        return spannable;
    }

    /**
     * The suffix of a label (e.g. " (system, hidden)") in the theme's secondary text colour, to
     * follow the label itself.
     */
    public static CharSequence formatSuffix(Context context, CharSequence suffix) {
        if (suffix == null) return null;
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(android.R.attr.textColorSecondary, value, true)) {
            return suffix;
        }
        final int color = value.resourceId != 0
                ? ContextCompat.getColor(context, value.resourceId)
                : value.data;
        return colorize(color, suffix);
    }
}
