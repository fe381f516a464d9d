/*
 * Writes the whole summarized key set under "summarizedKeySet", then refreshes the summary
 * notification. NotificationSummary runs it when its delayed save timer fires, ignoring the timer
 * value.
 */
package app.summary;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SummarizedSaver extends Lambda implements Function1 {

    public static final SummarizedSaver INSTANCE = new SummarizedSaver();

    @Override
    public final Object invoke(Object obj) {
        NotificationSummary.store.notifyStringSet("summarizedKeySet", NotificationSummary.summarizedKeys);
        SummaryNotifier.updateSummaryNotification();
        return Unit.INSTANCE;
    }

    public SummarizedSaver() {
        super(1);
    }
}
