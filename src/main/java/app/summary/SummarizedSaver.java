package app.summary;

import jg.n_2;

import ug.l_2;

import vg.j_2;

public final class SummarizedSaver extends j_2 implements l_2 {

    public static final SummarizedSaver INSTANCE = new SummarizedSaver();

    @Override
    public final Object z(Object obj) {
        NotificationSummary.store.notifyStringSet("summarizedKeySet", NotificationSummary.summarizedKeys);
        // The summary notification's count depends on this set, so it is refreshed after every
        // write.
        SummaryNotifier.updateSummaryNotification();
        return n_2.a;
    }

    public SummarizedSaver() {
        super(1);
    }
}
