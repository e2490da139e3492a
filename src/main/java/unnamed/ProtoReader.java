package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads protobuf's wire encoding from a stream (one that supports mark). */
final class ProtoReader {
    private static final String TRUNCATED = "While parsing a protocol message, the input ended unexpectedly in the middle of a field.";

    private final InputStream input;

    ProtoReader(InputStream input) {
        this.input = input;
    }

    boolean atEnd() throws IOException {
        input.mark(1);
        boolean end = input.read() < 0;
        input.reset();
        return end;
    }

    int readByte() throws IOException {
        int b = input.read();
        if (b < 0) {
            throw new InvalidProtocol(TRUNCATED);
        }
        return b;
    }

    long readVarint() throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int b = readByte();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new InvalidProtocol("CodedInputStream encountered a malformed varint.");
    }

    long readFixed(int count) throws IOException {
        long value = 0;
        for (int i = 0; i < count; i++) {
            value |= (long) readByte() << (8 * i);
        }
        return value;
    }

    byte[] readBytes() throws IOException {
        long length = readVarint();
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new InvalidProtocol("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        byte[] bytes = input.readNBytes((int) length);
        if (bytes.length != length) {
            throw new InvalidProtocol(TRUNCATED);
        }
        return bytes;
    }

    String readString() throws IOException {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    /** A reader of the length-delimited message that follows. */
    ProtoReader readMessage() throws IOException {
        return new ProtoReader(new java.io.ByteArrayInputStream(readBytes()));
    }

    void skip(int wireType) throws IOException {
        switch (wireType) {
            case 0: readVarint(); return;
            case 1: readFixed(8); return;
            case 2: readBytes(); return;
            case 5: readFixed(4); return;
            default: throw new InvalidProtocol("Protocol message tag had invalid wire type.");
        }
    }
}
