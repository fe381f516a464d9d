/*
 * Static helpers that bridge Optional and nullable values or arrays into callbacks and streams.
 */
package com.mirotra.base.util;

import java.util.function.Consumer;

import java.util.Optional;
import java.util.stream.Stream;


public final class OptionalStreams {

    public static void ifPresentOrElse(Optional optional, Consumer consumer, Runnable orElse) {
        if (optional.isPresent()) {
            consumer.accept(optional.get());
        } else {
            orElse.run();
        }
    }

    public static <T> Stream<T> streamOf(T value) {
        // A null value gives an empty stream rather than a one-element stream holding null.
        return value != null ? Stream.of(value) : Stream.empty();
    }

    public static <T> Stream<T> streamOfArray(T[] value) {
        // Both null and zero-length arrays give an empty stream.
        return (value == null || value.length == 0) ? Stream.empty() : Stream.of(value);
    }

}
