/*
 * Work item that passes the events to the scheduler's event store through f0. It then passes the
 * clock's a() plus delayMs, together with the transport context, to the store's x, and returns
 * null.
 */
package app.scheduling;

import za.s_2;

import hb.b_2;

public final class PersistAndScheduleTask implements b_2.a_2 {

    public final Iterable events;

    public final long delayMs;

    public final s_2 transportContext;

    public final SyncScheduler scheduler;

    public PersistAndScheduleTask(
            SyncScheduler scheduler,
            Iterable events,
            s_2 transportContext,
            long delayMs) {
        this.scheduler = scheduler;
        this.events = events;
        this.transportContext = transportContext;
        this.delayMs = delayMs;
    }

    @Override
    public final Object execute() {
        scheduler.eventStore.f0(events);
        scheduler.eventStore.x(scheduler.clock.a() + delayMs, transportContext);
        return null;
    }
}
