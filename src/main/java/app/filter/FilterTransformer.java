package app.filter;

import android.content.Context;

import com.mirotra.base.util.LocaleUtils;

import java.text.Collator;
import java.util.function.Function;

import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Puts list items in the alphabetical order of their labels, compared by the collator of the
 * context's primary locale (IgnoredAppsFragment's app list, labels from ValueGetter).
 */
public final class FilterTransformer {

    private FilterTransformer() {
    }

    public static ObservableTransformer<Object, Object> create(Context context, Function labelOf) {
        Collator collator = Collator.getInstance(LocaleUtils.getPrimaryLocale(context));
        return upstream -> upstream.sorted((a, b) -> collator.compare(
                String.valueOf(labelOf.apply(a)), String.valueOf(labelOf.apply(b))));
    }
}
