package app.lazy;

import java.util.AbstractList;

/**
 * What NotificationTask's BiFunction hands on for each item of the history list: the item alone
 * (LazyValue), or the parallax card followed by the item (ParallaxLazy). ParallaxTask puts their
 * elements into the list in this order.
 */
public final class LazyCache {
    private LazyCache() {
    }

    public static final class ParallaxLazy<T> extends AbstractList<T> {
        public final T card;
        public final T item;

        public ParallaxLazy(T card, T item) {
            this.card = card;
            this.item = item;
        }

        @Override
        public T get(int index) {
            if (index < 0 || index > 1) {
                throw new IndexOutOfBoundsException("index " + index);
            }
            return index == 0 ? card : item;
        }

        @Override
        public int size() {
            return 2;
        }
    }

    public static final class LazyValue<T> extends AbstractList<T> {
        public final T item;

        public LazyValue(T item) {
            this.item = item;
        }

        @Override
        public T get(int index) {
            if (index != 0) {
                throw new IndexOutOfBoundsException("index " + index);
            }
            return item;
        }

        @Override
        public int size() {
            return 1;
        }
    }
}
