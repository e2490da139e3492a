/*
 * Each emit stores the value in the shared ObjectBox and throws AbortFlowException, so collection
 * stops after one value. Both mode branches act the same, and emit never returns normally.
 */
package unnamed;

public final class ValueEmitter implements kotlinx.coroutines.flow.FlowCollector {

    public final int mode;
    public final ObjectBox holder;

    public ValueEmitter(ObjectBox valueHolder, int i) {
        this.mode = i;
        this.holder = valueHolder;
    }

    @Override
    public final Object emit(Object object, kotlin.coroutines.Continuation continuation2) {
        switch(this.mode) {
            case 0:
                this.holder.value = object;
                throw new kotlinx.coroutines.flow.internal.AbortFlowException(this);
            default:
                this.holder.value = object;
                throw new kotlinx.coroutines.flow.internal.AbortFlowException(this);
        }
    }
}
