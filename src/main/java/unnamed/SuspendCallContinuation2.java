/*
 * Continuation that holds onResult, response, session and request across suspensions. On resume it
 * stores the value, sets the sign bit of label, and calls Timeout.execute with nulls, zero and
 * itself.
 */
package unnamed;

public final class SuspendCallContinuation2 extends Continuation3 {
    public Function onResult;
    public TargetAnimation response;
    public kotlin.jvm.internal.Ref.ObjectRef session;
    public SessionState request;
    public Object value;
    public int label;

    public SuspendCallContinuation2(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= 0x80000000;
        return Timeout.execute(null, null, 0L, null, this);
    }
}
