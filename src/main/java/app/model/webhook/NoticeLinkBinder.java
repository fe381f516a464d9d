/*
 * Kotlin one-argument function that takes a list, puts a notice string on a TextView and makes the
 * links in it clickable. An empty list leaves the view untouched, and the result is always Unit.
 */
package app.model.webhook;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.mirotra.np.R;

import java.util.Collection;
import java.util.List;

import app.link.LinkSpans;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoticeLinkBinder extends Lambda implements Function1
{
    public final TextView textView;

    public NoticeLinkBinder(final TextView textView)
    {
        super(1);
        this.textView = textView;
    }

    @Override
    public final Object invoke(Object obj)
    {
        // The argument must be a non-null List; a null fails the Kotlin null check on the next
        // line.
        Collection collection = (List) obj;
        Intrinsics.checkNotNullExpressionValue(collection, "list");
        if (!collection.isEmpty())
        {
            // The text is set first because linkify reads it back through getText and the linked
            // result replaces it.
            this.textView.setText(R.string.message_template_notice);
            final TextView view = this.textView;
            final androidx.biometric.l_2 consumer = new androidx.biometric.l_2(17, collection);
            if (view != null)
            {
                // LinkMovementMethod is what lets clickable spans in a TextView respond to taps.
                view.setMovementMethod(LinkMovementMethod.getInstance());
                view.setText(LinkSpans.linkify(view.getText(), consumer));
            }
        }
        return Unit.INSTANCE;
    }
}
