/*
 * Holds three fixed orders for notification groups, built from the same three keys in different
 * priority, plus the collator for app labels, created once with the app's primary locale.
 */
package app.sort;

import app.main.MainApplication;
import app.picker.PropertyMapper;
import app.picker.ValueMapper;

import com.mirotra.base.util.LocaleUtils;

import com.google.common.collect.ImmutableList;


import java.text.Collator;
import java.util.Comparator;

public final class SortOrders {
    public static final CompositeComparator defaultOrder;
    public static final Collator collator = Collator.getInstance(LocaleUtils.getPrimaryLocale(MainApplication.getInstance()));
    public static final CompositeComparator nameOrder;
    public static final CompositeComparator reverseOrder;

    static {
        Comparator comparing = Comparator.comparing(new ValueMapper(7));
        Comparator comparing2 = Comparator.comparing(new PropertyMapper(5));
        AppNameComparator appNameComparator = new AppNameComparator();
        // nameOrder ranks ValueMapper(7) first, reverseOrder swaps the first two keys, and
        // defaultOrder puts the app label first; each later key only breaks ties.
        nameOrder = new CompositeComparator(ImmutableList.of(comparing, comparing2, appNameComparator));
        reverseOrder = new CompositeComparator(ImmutableList.of(comparing2, comparing, appNameComparator));
        defaultOrder = new CompositeComparator(ImmutableList.of(appNameComparator, comparing, comparing2));
    }
}
