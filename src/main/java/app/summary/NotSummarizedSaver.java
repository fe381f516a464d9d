/*
 * Writes the whole not-summarized key set to the summary store under "notSummarizedKeySet".
 * NotificationSummary runs it when its delayed save timer fires, and the timer value passed in is
 * ignored.
 */
package app.summary;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NotSummarizedSaver extends Lambda implements Function1 {

    public static final NotSummarizedSaver INSTANCE = new NotSummarizedSaver();

    @Override
    public final Object invoke(Object obj) {
        NotificationSummary.store.notifyStringSet("notSummarizedKeySet", NotificationSummary.notSummarizedKeys);
        return Unit.INSTANCE;
    }

    public NotSummarizedSaver() {
        super(1);
    }
}
