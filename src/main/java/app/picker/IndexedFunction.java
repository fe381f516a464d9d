package app.picker;

import com.mirotra.base.util.OptionalUtil;

import java.util.function.Function;

/**
 * Function for Stream.flatMap. Kind 10 (NotificationPostedTask, the apps of a recorded
 * notification) turns a value into a stream of it, or an empty stream for null.
 */
public final class IndexedFunction implements Function {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return OptionalUtil.streamOf(obj);
    }
}
