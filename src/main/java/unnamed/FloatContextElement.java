/*
 * A coroutine context element that supplies a MotionDurationScale. Its scale factor is read from a
 * FloatState that starts at 1. fold applies the operation to this single element, and get,
 * minusKey and plus delegate to DelayHelper.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FloatContextElement implements androidx.compose.ui.MotionDurationScale {
    public final FloatState value;

    @Override
    public final float getScaleFactor() {
        // The scale is read from the state on every call rather than cached.
        return this.value.g();
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return DelayHelper.getElement(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return DelayHelper.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return DelayHelper.plusContext(this, context);
    }

    public FloatContextElement() {
        this.value = new FloatState(1.0F);
    }
}
