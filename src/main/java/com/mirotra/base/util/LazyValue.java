package com.mirotra.base.util;

public final class LazyValue implements cf.a_2<Object>{

    public final CacheMap<cf.a_2<Object>, MemoizeKey<Object>, Object> cache;

    public LazyValue(cf.a_2<Object> supplier) {
        this.cache = new CacheMap<>((df.j_2) supplier);
    }

    /**
     * On a miss this evaluates and stores with putIfAbsent. A caller that loses that race still
     * returns its own result.
     */
    @Override
    public final Object n() {
        CacheMap<cf.a_2<Object>, MemoizeKey<Object>, Object> cache = this.cache;
        MemoizeKey<Object> key = new MemoizeKey<>();
        Object result = cache.values.get(key);
        if (result == null) {
            result = key.evaluate(cache.function);
            cache.values.putIfAbsent(key, result);
        }
        return result;
    }
}
