package unnamed;

/** The arguments of the op at index in owner's queue: its ints from intOffset, its objects from objectOffset. */
public final class OpArgs {
    public final NodeBuffer owner;
    public int index;
    public int intOffset;
    public int objectOffset;

    public OpArgs(NodeBuffer owner) {
        this.owner = owner;
    }

    public int getInt(int parameter) {
        return owner.ints[intOffset + parameter];
    }

    public Object getObject(int parameter) {
        return owner.objects[objectOffset + parameter];
    }
}
