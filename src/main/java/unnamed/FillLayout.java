/*
 * An operation that applies a callback bound to the given context at the buffer's current
 * position, then commits the buffer; the other arguments go unused.
 */
package unnamed;

public final class FillLayout extends OpBase {
    public static final FillLayout DEFAULT = new FillLayout(0, 0, 3);

    public FillLayout(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(OpArgs args, Writer writer, Buffer placer, Context2 ctx, Flags flags) {
        placer.apply(placer.position, new ContextCallback(ctx, 2));
        placer.commit();
    }
}
