package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The marker that a suspend call returns when it suspended. */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
