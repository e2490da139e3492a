package unnamed;

/** An immutable run of bytes (protobuf's ByteString). */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(ProtoInternal.EMPTY_BYTE_ARRAY);

    final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A copy of length bytes of source from offset. */
    public static ByteString copyFrom(byte[] source, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return new ByteString(copy);
    }

    public int size() {
        return bytes.length;
    }

    /** Copies the first count bytes into target. */
    public void copyTo(int count, byte[] target) {
        System.arraycopy(bytes, 0, target, 0, count);
    }
}
