/*
 * Continuation that keeps a result, a label and several fields for StateMachines.step.
 * invokeSuspend stores the value it is resumed with, sets the sign bit of label, and calls step
 * again with null and zero arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendStateMachine extends ContinuationBase {
    public Object result;
    public int label;
    public Function2 dispatcher;
    public ContinuationDensityScope sessionInfo;
    public StartTimeHolder pointerState;
    public Callbacks callbacks;
    public TrackPoint flags;
    public float scale;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateMachines.step(null, 0L, 0, null, this);
    }

    public SuspendStateMachine(Continuation continuationRef) {
        super(continuationRef);
    }
}
