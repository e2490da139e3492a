package unnamed;

/**
 * Every kind makes the same call, so kind only tells instances apart. The second argument is
 * ignored.
 */
public final class ComposableCallWrapper implements cb1 {
    public final int kind;

    public final int flags;

    public final oa1 callback;

    public final String text;

    public final ct0 owner;

    public ComposableCallWrapper(ct0 owner, String text, oa1 callback, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ec0 composer = (ec0) p1;
        switch (this.kind) {
            case 0:
                // The lowest bit of flags is always set before the value passes through b7.b0.
                r12.f(this.owner, this.text, this.callback, composer, b7.b0(this.flags | 1));
                return ts3.a;
            case 1:
                r12.f(this.owner, this.text, this.callback, composer, b7.b0(this.flags | 1));
                return ts3.a;
            default:
                r12.f(this.owner, this.text, this.callback, composer, b7.b0(this.flags | 1));
                return ts3.a;
        }
    }
}
