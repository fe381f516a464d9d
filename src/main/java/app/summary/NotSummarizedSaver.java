package app.summary;

import jg.n_2;

import ug.l_2;

import vg.j_2;

public final class NotSummarizedSaver extends j_2 implements l_2 {

    public static final NotSummarizedSaver INSTANCE = new NotSummarizedSaver();

    @Override
    public final Object z(Object obj) {
        // Writes the entire current set under "notSummarizedKeySet", not just the changed key.
        NotificationSummary.store.notifyStringSet("notSummarizedKeySet", NotificationSummary.notSummarizedKeys);
        return n_2.a;
    }

    public NotSummarizedSaver() {
        super(1);
    }
}
