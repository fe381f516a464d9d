/*
 * Work item like PersistAndScheduleTask without the event step: it passes the clock's a() plus
 * delayMs and the transport context to the event store's x, then returns null.
 */
package app.scheduling;

import za.s_2;

import hb.b_2;

public final class ScheduleTask implements b_2.a_2 {

    public final long delayMs;

    public final s_2 transportContext;

    public final SyncScheduler scheduler;

    public ScheduleTask(SyncScheduler scheduler, s_2 transportContext, long delayMs) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.delayMs = delayMs;
    }

    @Override
    public final Object execute() {
        scheduler.eventStore.x(scheduler.clock.a() + delayMs, transportContext);
        return null;
    }
}
