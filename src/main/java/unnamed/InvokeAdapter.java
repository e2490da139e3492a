/*
 * Adapts a two-argument call to a ComposableLambda2 held as the receiver; the other constructor
 * arguments are only stored.
 */
package unnamed;

/** A function reference: kind 0 calls ComposableLambda2.invoke(composer, changed) on the receiver. */
public final class InvokeAdapter implements TwoArgFunction {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public InvokeAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Every kind takes this path: the receiver is cast and both arguments are passed on
        // unchanged, so a receiver of another type raises ClassCastException.
        return ((ComposableLambda2) receiver).invoke(p0, p1);
    }
}
