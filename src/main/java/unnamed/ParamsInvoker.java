/*
 * Two-argument function that, when called with a DialogScope and an Integer, forwards the ten
 * values captured at construction, together with that scope, to ComposeHelpers.Dialog and returns
 * UnitValue.INSTANCE. It holds no mutable state, so it can be invoked repeatedly with the same
 * captured values.
 */
package unnamed;

public final class ParamsInvoker implements TwoArgFunction {
    public final ModifierChain context;
    public final TwoArgFunction body;
    public final ComposableLambda2 scope;
    public final TwoArgFunction header;
    public final TwoArgFunction footer;
    public final int flags;
    public final long startTime;
    public final long endTime;
    public final Value layout;
    public final ComposableLambda2 animation;

    /**
     * The trailing int parameter is accepted but never stored or read.
     */
    public ParamsInvoker(ModifierChain context, TwoArgFunction body, ComposableLambda2 scope, TwoArgFunction header, TwoArgFunction footer, int flags, long startTime, long endTime, Value layout, ComposableLambda2 animation, int unused) {
        this.context = context;
        this.body = body;
        this.scope = scope;
        this.header = header;
        this.footer = footer;
        this.flags = flags;
        this.startTime = startTime;
        this.endTime = endTime;
        this.layout = layout;
        this.animation = animation;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a DialogScope; anything else fails here with a
        // ClassCastException.
        DialogScope dialogScope = (DialogScope) o;
        ((Integer) o1).getClass();
        // The second argument is only cast to Integer and null-checked through the preceding
        // getClass call; its value is never used, and the changed value handed to Dialog comes
        // from Chunker.b0 with a fixed constant instead.
        int changed = Chunker.b0(805306753);
        ComposeHelpers.Dialog(this.context, this.body, this.scope, this.header, this.footer, this.flags, startTime, endTime, this.layout, this.animation, dialogScope, changed);
        return UnitValue.INSTANCE;
    }
}
