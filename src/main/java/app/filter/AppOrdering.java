package app.filter;

import android.content.Context;

import app.rules.ui.AppItem;

import com.mirotra.base.util.LocaleUtils;

import java.text.Collator;
import java.util.Comparator;

/**
 * The app picker's order: app items by label, compared by the collator of the context's primary
 * locale, as FilterTransformer orders the ignored apps. The second argument is the caller's
 * stateless holder; the order needs nothing from it.
 */
public final class AppOrdering {

    private AppOrdering() {
    }

    public static Comparator<Object> create(Context context, Object holder) {
        Collator collator = Collator.getInstance(LocaleUtils.getPrimaryLocale(context));
        return (a, b) -> collator.compare(labelOf(a), labelOf(b));
    }

    private static String labelOf(Object item) {
        return item instanceof AppItem && ((AppItem) item).label != null ? ((AppItem) item).label : "";
    }
}
