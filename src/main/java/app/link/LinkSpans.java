/*
 * Rebuilds text so that its only spans are click handlers on the former link ranges. linkify
 * collects every URLSpan, copies the text without any spans, and puts a ClickableUrlSpan on each
 * link's range. A click goes to the given listener if there is one, or otherwise to
 * UriUtils.openUrl.
 */
package app.link;

import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.mirotra.base.util.UriUtils;

public final class LinkSpans {
    public static SpannableStringBuilder linkify(CharSequence charSequence, UrlClickListener urlClickListener) {
        Spanned spanned;
        // Only a String is parsed as HTML, which turns anchor tags into URLSpans; any other
        // CharSequence keeps the spans it already carries.
        if (charSequence instanceof String) {
            spanned = Html.fromHtml((String) charSequence);
        } else {
            spanned = SpannableString.valueOf(charSequence);
        }
        URLSpan[] spans = (URLSpan[]) spanned.getSpans(0, spanned.length(), URLSpan.class);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        // Clearing removes all other styling as well. The old offsets still apply because the
        // builder holds the same characters.
        spannableStringBuilder.clearSpans();
        for (URLSpan span : spans) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not
            // join the link.
            spannableStringBuilder.setSpan(new ClickableUrlSpan(span, urlClickListener), spanned.getSpanStart(span), spanned.getSpanEnd(span), 33);
        }
        return spannableStringBuilder;
    }

    public static final class ClickableUrlSpan extends ClickableSpan {
        public final UrlClickListener listener;
        public final String url;

        public ClickableUrlSpan(URLSpan span, UrlClickListener urlClickListener) {
            this.url = span.getURL();
            this.listener = urlClickListener;
        }

        @Override
        public final void onClick(View view) {
            // A link whose href is null or empty does nothing when clicked.
            if (TextUtils.isEmpty(this.url)) {
                return;
            }
            UrlClickListener urlClickListener = this.listener;
            if (urlClickListener != null) {
                urlClickListener.onUrlClick(view, Uri.parse(this.url));
            } else {
                UriUtils.openUrl(view.getContext(), this.url, null);
            }
        }
    }

    public interface UrlClickListener {
        void onUrlClick(View view, Uri uri);
    }
}
