package app.common;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.mirotra.np.R;

/**
 * Styling helpers for text shown in lists and dialogs.
 */
public final class SpanUtils {

    private SpanUtils() {
    }

    /**
     * The whole text in the secondary text colour, e.g. the extra "cannot be merged" line under
     * the merge targets.
     */
    public static CharSequence secondary(Context context, String text) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.typo_secondary_text)), 0,
                text.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
