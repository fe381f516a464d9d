package app.init;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * A coroutine exception handler that hands the failure to onError (ClickHandler's read-aloud test
 * passes TtsErrorHandler, which tells the user the speech engine could not be opened).
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Function1 onError;

    public CoroutineErrorHandler(Function1 onError) {
        super(CoroutineExceptionHandler.Key);
        this.onError = onError;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        this.onError.invoke(throwable);
    }
}
