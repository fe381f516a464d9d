package com.mirotra.np;

import com.mirotra.base.util.shuttle.ShuttleProvider;

/**
 * The bridge provider of the :Service process (authority com.mirotra.np.S). Closures that the UI
 * process sends through CrossProcess run here, in ShuttleProvider.call, with this process's
 * application context.
 */
public final class S extends ShuttleProvider {
    @Override
    public final boolean onCreate() {
        return true;
    }
}
