package mappers;

import io.reactivex.rxjava3.functions.Function;

import optional.Box;

/**
 * Unwraps a result that came back boxed from the :Service process. Kind 6
 * (NotificationStore.queryNotification) gives the looked-up notification the Box carries; the
 * empty boxes are filtered out before this step.
 */
public final class ResultFallback implements Function<Object, Object> {
    public final int kind;

    public ResultFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return ((Box) obj).payload;
    }
}
