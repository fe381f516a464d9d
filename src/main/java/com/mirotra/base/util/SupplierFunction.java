/*
 * Adapts a Supplier into a one-argument Function that ignores its argument, so CacheFunctionUtil's
 * computeIfAbsent can call the supplier with the cache key.
 */
package com.mirotra.base.util;

public final class SupplierFunction implements CacheFunctionUtil.Function {
    public final CacheFunctionUtil.Supplier supplier;

    public SupplierFunction(CacheFunctionUtil.Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object apply(Object obj) {
        return supplier.get();
    }
}
