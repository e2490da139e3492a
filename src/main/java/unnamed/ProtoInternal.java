/*
 * Holds one shared empty byte array that callers reuse instead of allocating their own.
 */
package unnamed;

/** Protobuf's shared constants. */
public final class ProtoInternal {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private ProtoInternal() {
    }
}
