/*
 * Builds the item models of a RecyclerView adapter for SnoozedNotificationsViewModel. Each
 * requestModels call runs SnoozedLookup through CrossProcess and chains the result through several
 * mapping stages into a sequence of Object models.
 */
package com.mirotra.np.vm.main;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirotra.base.util.shuttle.CrossProcess;

/**
 * RecyclerView Adapter
 */
final class Adapter extends b2.a_2 {
    public static final int DEFAULT_INDEX = 0;
    public final SnoozedNotificationsViewModel viewModel;

    @Override
    public final o7.q_2 createItemSource() {
        return new com.mirotra.np.vm.main.b_2(this);
    }

    @Override
    @Keep
    public o7.m_2<Object> requestModels() {
        // A new query is built on every call; no earlier result is cached, so each request
        // reflects the snoozed notifications at that time.
        CrossProcess process = CrossProcess.on("content://com.mirotra.np.S");
        Context context = e.getContext();
        z7.e_2 snoozed = process.with(context).run(SnoozedLookup.INSTANCE).d();
        v7.a_2.o_2 mapper = v7.a_2.f;
        z7.d_2 items = new z7.d_2<>(snoozed, mapper);
        z7.f_2 itemList = new z7.f_2<>(items);
        com.mirotra.np.vm.main.a_2 toModel = new com.mirotra.np.vm.main.a_2(0);
        return new B7.a_2<>(itemList, toModel).c(Object.class);
    }

    public Adapter(SnoozedNotificationsViewModel vm) {
        super(vm);
        this.viewModel = vm;
    }
}
