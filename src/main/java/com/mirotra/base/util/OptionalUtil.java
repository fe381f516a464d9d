/*
 * Turns possibly-null values and arrays into streams, giving an empty stream for null or an empty
 * array. ifPresentOrElse runs one of two callbacks depending on whether an Optional holds a value.
 */
package com.mirotra.base.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Stream;


public final class OptionalUtil {
    public static <T> Stream<T> streamOf(T element) {
        if (element == null)
            return Stream.empty();
        else
            return Stream.of(element);
    }

    public static <T> Stream<T> streamOfArray(T[] arr) {
        if (arr == null || arr.length == 0)
            return Stream.empty();
        else
            return Stream.of(arr);
    }

    public static void ifPresentOrElse(final Optional opt, final Consumer consumer, final Runnable onEmpty) {
        if (opt.isPresent()) {
            consumer.accept(opt.get());
        } else {
            onEmpty.run();
        }
    }
}
