package unnamed;

/** A CBOR data item of one major type (BooleanValue), ordered against the others. */
public abstract class TypedValue implements Comparable {
    public abstract int getTypeId();

    /** The major type in an initial byte's top three bits. */
    public static int typeId(byte initialByte) {
        return (initialByte >> 5) & 7;
    }
}
