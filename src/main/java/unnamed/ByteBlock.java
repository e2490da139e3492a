/*
 * Wraps a byte array by value: the constructor and toByteArray each clone it, so no caller ever
 * holds the stored array.
 */
package unnamed;

import java.util.Arrays;

/** An immutable run of bytes read from a protocol message. */
public final class ByteBlock {
    private final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        // Compares contents rather than identity, and hashCode agrees with it.
        return other instanceof ByteBlock && Arrays.equals(bytes, ((ByteBlock) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
