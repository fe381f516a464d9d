/*
 * Serialises objects to JSON text with fastjson and parses them back. A Transformable can rewrite
 * the text after encoding and run a completion step after decoding, and copyOf chains the two.
 */
package com.mirotra.base.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

public final class ComponentFinder {
    /**
     * 转码协议
     */
    public interface Transformable {
        String transform(String string);
        // 来装饰序列化的字符串

        void complete();
        // 完成之前会回调这里
    }

    /**
     * src must be non-null, because its runtime class picks the decode target; for a
     * Transformable, the transformed text must still parse as that class.
     */
    public static <E> E copyOf(E src) {
        final String text = encode(src);
        return (E) decode(src.getClass(), text);
    }

    public static String encode(Object src) {
        if (src == null) return null;
        final String text = JSON.toJSONString(src);
        if (src instanceof Transformable) {
            return ((Transformable) src).transform(text);
        }
        return text;
    }

    public static Object decode(Class<?> cls, String src) {
        Object dst = JSON.parseObject(src, cls);
        if (dst instanceof Transformable) {
            ((Transformable) dst).complete();
        }
        return dst;
    }

    /**
     * Null or empty text gives null, and so does any exception from parsing or from complete().
     */
    public static Object decodeOrNull(Class<?> cls, String src) {
        if (TextUtils.isEmpty(src)) return null;
        try {
            return decode(cls, src);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Checks whether the text is one complete JSON value followed by the end of input.
     */
    public static boolean isWellFormed(String src) {
        if (src == null || src.length() == 0) {
            return false;
        }
        return JSON.isValid(src);
    }
}
