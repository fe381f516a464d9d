package app.theme;

import java.util.function.Consumer;

/**
 * Kind 2: releases a secondary model of the registry (closes it when it holds resources).
 */
public final class ThemeCallback implements Consumer<Object> {
    public final int kind;

    public ThemeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object model) {
        switch (this.kind) {
            case 2:
                if (model instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) model).close();
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
