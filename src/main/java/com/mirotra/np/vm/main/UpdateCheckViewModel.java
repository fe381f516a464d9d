/*
 * View model that runs a Q0_2 request through CrossProcess and reacts to changes from a D_2
 * instance. s0 sends the request and then hands an A6.c_2 task built with this view model to
 * k2.a_2.b. o0 chains a D_2 field through B3.e_2, D3.y_2(17) and q7.a_2.a() and subscribes B3.t_2
 * with this view model under the DestroyView scope.
 */
package com.mirotra.np.vm.main;

import androidx.annotation.Keep;

import com.mirotra.base.util.shuttle.CrossProcess;

public class UpdateCheckViewModel extends V1.e_2 {
    /**
     * Starts false, the ObservableBoolean default.
     */
    public final androidx.databinding.ObservableBoolean checkState = new androidx.databinding.ObservableBoolean();

    public UpdateCheckViewModel(O1.d_2 activity) {
        super(activity);
    }

    @Override
    public final int T() {
        return 400;
    }

    @Keep
    public void notifyServerCheckState() {
        z7.f_2 request = CrossProcess.on("content://com.mirotra.np.S")
                .with(activity)
                .run(new Q0_2(0));
        // This subscription is scoped to Destroy, while the one in o0 uses DestroyView.
        E0.y_2 scope = O(V1.n_2.Destroy);
        R3.d_2 onSuccess = new R3.d_2(3);
        G1.a_2 onError = new G1.a_2(0);
        new k7.j_2<>(request, (o7.h_2) scope.a).b(new x7.g_2<>(onSuccess, onError));
    }

    @Override
    public final void o0() {
        C7.d_2 changes = R1.E_2.g(((D_2) e.m(D_2.class).get()).h);
        B3.e_2 filter = new B3.e_2(14);
        C7.n_2 filtered = new C7.n_2<>(changes, filter);
        C7.l_2 first = new C7.l_2<>(filtered);
        D3.y_2 mapper = new D3.y_2(17);
        D7.o_2 result = new D7.i_2<>(first, mapper).i(q7.a_2.a());
        E0.y_2 scope = O(V1.n_2.DestroyView);
        B3.t_2 onSuccess = new B3.t_2(6, this);
        G1.a_2 onError = new G1.a_2(0);
        new k7.j_2<>(result, (o7.h_2) scope.a).b(new x7.g_2<>(onSuccess, onError));
    }

    @Override
    public final void s0() {
        // The CrossProcess request is issued before the A6.c_2 task is handed to k2.a_2.b.
        notifyServerCheckState();
        k2.a_2.b(new A6.c_2(15, this));
    }
}
