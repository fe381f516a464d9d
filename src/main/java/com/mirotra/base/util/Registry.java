package com.mirotra.base.util;

import java.util.HashSet;

/**
 * The set of entries registered in this process. The AppFactory constructor of MainApplication
 * reads entries so that the set is created before the application starts.
 */
public final class Registry {
    public static final HashSet entries = new HashSet();

    private Registry() {
    }
}
