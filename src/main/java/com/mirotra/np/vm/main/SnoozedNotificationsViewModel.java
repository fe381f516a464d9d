/*
 * View model for the snoozed notifications screen. Its layoutManager, adapter and bottomSheet
 * fields are public and are not set by this class. getSnoozedCount builds the query for how many
 * notifications are snoozed.
 */
package com.mirotra.np.vm.main;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirotra.base.util.shuttle.CrossProcess;

public final class SnoozedNotificationsViewModel extends V1.e_2 {
    public LinearLayoutManager layoutManager;

    public b2.a_2 adapter;

    public com.google.android.material.bottomsheet.b_2 bottomSheet;

    @Override
    public final int T() {
        return 355;
    }

    @Keep
    public final o7.t_2<Integer> getSnoozedCount() {
        CrossProcess process = CrossProcess.on("content://com.mirotra.np.S");
        O1.d_2 activity = this.activity;
        z7.f_2 request = process.with(activity).run(SnoozedCountFetcher.INSTANCE);
        D3.y_2 onError = new D3.y_2(16);
        return new D7.p_2<>(request, onError, null);
    }

    public SnoozedNotificationsViewModel(O1.d_2 activity) {
        super(activity);
    }
}
