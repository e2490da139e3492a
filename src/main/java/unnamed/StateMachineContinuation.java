/*
 * Holds the suspended state of ChannelDrainer.drain: the resumed result, the label and the
 * iterator. When resumed, it calls drain again and passes itself.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationBase {
    public final ChannelDrainer host;

    public Object result;
    public int label;

    public ChannelIterator owner;

    public StateMachineContinuation(ChannelDrainer host, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which drain can test to tell a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.host.drain(this);
    }
}
