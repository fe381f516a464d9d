package com.mirotra.base.util;

import android.text.TextUtils;

import json.JsonCodec;
import parser.JsonLexer;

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
     * Copies through a JSON round trip, so only what the codec serializes survives. A null src
     * throws when its class is read.
     */
    public static <E> E copyOf(E src) {
        final String text = encode(src);
        return (E) decode(src.getClass(), text);
    }

    public static String encode(Object src) {
        if (src == null) return null;
        final String text = JsonCodec.stringify(src);
        if (src instanceof Transformable) {
            // Only the encoded output is transformed. Decode does not undo this; it only calls
            // complete on the result.
            return ((Transformable) src).transform(text);
        }
        return text;
    }

    public static Object decode(Class<?> cls, String src) {
        Object dst = JsonCodec.parse(cls, src);
        if (dst instanceof Transformable) {
            ((Transformable) dst).complete();
        }
        return dst;
    }

    public static Object decodeOrNull(Class<?> cls, String src) {
        // Empty input and any decode failure both yield null.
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
        JsonLexer lex = new JsonLexer(src);
        try {
            lex.nextToken();
            int token = lex.token;
            // Accepts exactly one top-level value (an object, an array or a single literal) and
            // then requires end of input.
            if (token == 12) {
                // object start; '\u001a' marks the end of input
                if (lex.ch == '\u001a') {
                    return false;
                }
                lex.skipObject();
            } else if (token == 14) {
                // array start
                lex.skipArray();
            } else {
                switch (token) {
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        // single literal value
                        lex.nextToken();
                        break;
                    default:
                        return false;
                }
            }
            // 20: end of input
            return lex.token == 20;
        } catch (Exception e) {
            return false;
        } finally {
            // The lexer is closed on every path, including the early returns.
            lex.close();
        }
    }
}
