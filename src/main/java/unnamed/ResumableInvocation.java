/*
 * Resumption object for ChannelController.flushPending. invokeSuspend stores the incoming result,
 * sets the sign bit of label, then re-enters flushPending with this same object.
 */
package unnamed;

public final class ResumableInvocation extends Continuation3 {
    public Object result;
    public int label;
    public final ChannelController owner;

    public ResumableInvocation(ChannelController channelController, ContinuationBase continuation) {
        super(continuation);
        this.owner = channelController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelController.flushPending(this.owner, this);
    }
}
