package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of DataInitializer.updateData: its label (V), result (f) and the values kept across its suspensions (a to e). */
public final class fn0 extends ContinuationBase {
    /** The transform handed to a resumed call, which reads its own from the frame. */
    private static final cb1 RESUMED = (data, continuation) -> data;

    public final DataInitializer owner;
    public Object a;
    public Object b;
    public Object c;
    public fu2 d;
    public vn0 e;
    public Object f;
    public int V;

    public fn0(DataInitializer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.f = result;
        this.V |= Integer.MIN_VALUE;
        return owner.updateData(RESUMED, this);
    }
}
