/*
 * Continuation that stores the resumed result, sets the sign bit of label, and re-enters
 * ChannelController.ensurePending with the owner and itself.
 */
package unnamed;

public final class ResultContinuation3 extends Continuation3 {
    public final ChannelController owner;
    public SpecTypeA task;
    public Object result;
    public int label;

    public ResultContinuation3(ChannelController owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return ChannelController.ensurePending(owner, this);
    }
}
