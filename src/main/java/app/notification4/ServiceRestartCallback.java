package app.notification4;

import app.shade.NotificationShade;

import jg.n_2;

import ug.l_2;

import vg.j_2;

public final class ServiceRestartCallback extends j_2 implements l_2 {
    public final NotificationActionService service;

    /**
     * Runs after the 300 ms timer from RestoreResultCallback and expands the shade. The tick value
     * is unused.
     */
    @Override
    public final Object z(Object tick) {
        NotificationActionService service = this.service;
        NotificationShade.expand(service.getApplicationContext());
        return n_2.a;
    }

    public ServiceRestartCallback(NotificationActionService service) {
        super(1);
        this.service = service;
    }
}
