package app.recycler;

import android.text.TextUtils;

import app.rule2.NotificationRecord;

import java.util.function.Predicate;

/**
 * Stream filter over notification records. Kind 5 (RuleStats.removeItem) passes the records with
 * the same key as the target record.
 */
public final class RecordPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public RecordPredicate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        return TextUtils.equals(((NotificationRecord) obj).key, ((NotificationRecord) this.target).key);
    }
}
