package unnamed;

/**
 * A change-list operation of NodeBuffer: it takes intCount ints and objectCount objects (the third
 * constructor argument marks the counts left at their default 0). Its body is execute; ops that
 * name it layoutItems or apply (with the applier and the slot writer as TreeWriter and
 * ValueBuffer) are reached through the defaults, and an op with none does nothing.
 */
public abstract class OpBase {
    public final int intCount;
    public final int objectCount;

    public OpBase(int intCount, int objectCount, int defaults) {
        this.intCount = intCount;
        this.objectCount = objectCount;
    }

    /** Where in the composition the op works, for a failure's trace; null: the writer's current group. */
    public Location2 location(OpArgs args) {
        return null;
    }

    public void execute(OpArgs args, Writer writer, Buffer buffer, Context2 context, Flags flags) {
        layoutItems(args, writer, buffer, context, flags);
    }

    public void layoutItems(OpArgs args, Writer writer, Buffer buffer, Context2 context, Flags flags) {
        apply(args, writer, buffer, context, flags);
    }

    public void apply(OpArgs args, TreeWriter writer, ValueBuffer buffer, Context2 context, Flags flags) {
    }
}
