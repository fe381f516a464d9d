/*
 * Stand-in for the copy of Guava's ImmutableList that Play Billing shades under an R8 name
 * (the library is not served). The app's inlined billing code calls s, copyOf: an unmodifiable
 * copy of the given list.
 */
package bc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class h_2 {

    /** ImmutableList.copyOf(collection) */
    public static List s(Collection collection) {
        return Collections.unmodifiableList(new ArrayList(collection));
    }
}
