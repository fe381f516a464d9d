package app.classifier;

import java.util.function.Consumer;

/**
 * Kind 0: releases a loaded model of the registry (closes it when it holds resources).
 */
public final class ModelCallback implements Consumer<Object> {
    public final int kind;

    public ModelCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object model) {
        switch (this.kind) {
            case 0:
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
