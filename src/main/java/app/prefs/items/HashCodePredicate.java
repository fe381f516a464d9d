package app.prefs.items;

import java.util.function.Predicate;

// Matches a select item whose tag hash equals the given menu item id.
public final class HashCodePredicate implements Predicate {
    public final int id;

    public HashCodePredicate(int i10) {
        this.id = i10;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // A null tag throws here. Different tags with equal hashes both match the same id.
        return ((SelectPrefItem.SelectItem) obj).tag.hashCode() == this.id;
    }
}
