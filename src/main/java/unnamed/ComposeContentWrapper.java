/*
 * A two-argument callable that takes a composer of type ec0 and an int change mask. It either runs
 * ss2.p with the seven stored values or calls composer.U() instead, depending on what composer.R
 * reports for the mask. It returns ts3.a in both cases.
 */
package unnamed;

public final class ComposeContentWrapper implements cb1 {
    /**
     * Passed unchanged as the first argument of ss2.p; this wrapper never reads or alters it.
     */
    public final int flags;

    public final cb1 content;

    public final ComposableLambda2 leadingLambda;

    public final cb1 contentSlot;

    public final cb1 trailingSlot;

    public final Value shape;

    public final ComposableLambda2 extraLambda;

    public ComposeContentWrapper(int flags, cb1 content, ComposableLambda2 leadingLambda, cb1 contentSlot, cb1 trailingSlot, Value shape, ComposableLambda2 extraLambda) {
        this.flags = flags;
        this.content = content;
        this.leadingLambda = leadingLambda;
        this.contentSlot = contentSlot;
        this.trailingSlot = trailingSlot;
        this.shape = shape;
        this.extraLambda = extraLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ec0 composer = (ec0) p1;
        // p2 must be a Number, and its int value is split into two tests for composer.R: its
        // lowest bit, and whether its two low bits differ from 2. For example, changed 2 gives
        // R(0, false), while changed 3 gives R(1, true).
        int changed = ((Number) p2).intValue();
        // skip composition when nothing changed
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // The trailing 0 is passed to ss2.p in place of the mask received here.
            ss2.p(this.flags, this.content, this.leadingLambda, this.contentSlot, this.trailingSlot, this.shape, this.extraLambda, composer, 0);
        } else {
            composer.U();
        }
        return ts3.a;
    }
}
