/*
 * Decodes protocol-buffer wire values from an in-memory array using one cursor that every read
 * advances, so calls must follow the message's field order. Truncated or malformed input throws
 * IllegalArgumentException through CommonOps.reportInvalid.
 */
package unnamed;

/** Reads protocol-buffer wire values from a byte array. */
public final class CodedInput {
    private final byte[] buffer;
    private int position;

    public CodedInput(byte[] buffer) {
        this.buffer = buffer;
    }

    public boolean isAtEnd() {
        return position >= buffer.length;
    }

    private byte next() {
        if (position >= buffer.length) {
            CommonOps.reportInvalid("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        return buffer[position++];
    }

    /**
     * Returns 0 once the input is used up; a real tag is never 0, so 0 marks that no fields
     * remain.
     */
    public int readTag() {
        return isAtEnd() ? 0 : (int) readInt64();
    }

    /**
     * Decodes a base-128 varint, low bits first: each byte adds seven bits and a set high bit
     * means another byte follows. For example, bytes 0x96 0x01 give 0x16 | (1 << 7) = 150.
     */
    public long readInt64() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = next();
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        // Reached only when all ten bytes (shifts 0 through 63) had the continuation bit set.
        CommonOps.reportInvalid("CodedInputStream encountered a malformed varint.");
        return 0;
    }

    public int readFixed32() {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result |= (next() & 0xff) << (8 * i);
        }
        return result;
    }

    /**
     * Reads the low word first and masks it so its sign bit does not spread into the high word.
     */
    public long readFixed64() {
        return (readFixed32() & 0xffffffffL) | ((long) readFixed32() << 32);
    }

    public ByteBlock readBytes() {
        int length = (int) readInt64();
        // Rejects negative lengths and lengths beyond the remaining bytes before copying.
        if (length < 0 || length > buffer.length - position) {
            CommonOps.reportInvalid("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        byte[] bytes = new byte[length];
        System.arraycopy(buffer, position, bytes, 0, length);
        position += length;
        return new ByteBlock(bytes);
    }
}
