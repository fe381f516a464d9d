/*
 * Kotlin one-argument function that maps a List to its boxed size, giving 0 for an empty list. A
 * null argument is rejected by checkNotNullParameter. INSTANCE is a shared stateless singleton.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListSizeFunction extends Lambda implements Function1 {
    public static final ListSizeFunction INSTANCE = new ListSizeFunction();

    public ListSizeFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return Integer.valueOf(list.size());
    }
}
