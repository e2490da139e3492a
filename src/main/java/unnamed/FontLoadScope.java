package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** Where fonts load asynchronously; errorHandler drops a failed load's exception. */
public final class FontLoadScope {
    public static final CoroutineExceptionHandler errorHandler = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, th) -> Unit.INSTANCE);
}
