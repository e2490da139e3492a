/*
 * An operation whose apply writes the first int of args into buf and ignores its other arguments.
 * DEFAULT is a shared instance built once.
 */
package unnamed;

public final class ValueForwarder extends OpBase {
    public static final ValueForwarder DEFAULT;

    static {
        DEFAULT = new ValueForwarder(0, 1, 1);
    }

    public ValueForwarder(int opcode, int src, int dst) {
        super(opcode, src, dst);
    }

    @Override
    public final void apply(OpArgs args, TreeWriter reg, ValueBuffer buf, Context2 context, Flags flags) {
        buf.write(args.getInt(0));
    }
}
