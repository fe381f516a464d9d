package app.picker;

import com.mirotra.base.util.OptionalUtil;

import java.util.function.Function;

/**
 * Kind 7 turns one entry of an array into a stream of itself, or an empty stream for a null entry,
 * so a flatMap over the array skips the holes (SmsCaptchaNotifier's notification actions).
 */
public final class StreamFlattener implements Function {
    public final int kind;

    public StreamFlattener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            default:
                return OptionalUtil.streamOf(obj);
        }
    }
}
