/*
 * Work item that passes the transport context to the worker's work scheduler with attempt plus
 * one, so attempt 2 is passed on as 3; it returns null.
 */
package app.scheduling;

import za.s_2;

import hb.b_2;

public final class RetryTask implements b_2.a_2 {

    public final int attempt;

    public final s_2 transportContext;

    public final SyncScheduler worker;

    public RetryTask(SyncScheduler worker, s_2 transportContext, int attempt) {
        this.worker = worker;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        worker.workScheduler.a(transportContext, attempt + 1);
        return null;
    }
}
