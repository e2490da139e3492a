package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

/** Protobuf's wire encoding into a buffer that is written to an output stream as it fills. */
public final class CodedOutput {
    public static final Logger logger = Logger.getLogger(CodedOutput.class.getName());

    private final OutputStream output;
    private final byte[] buffer;
    public int position;

    public CodedOutput(OutputStream output, int bufferSize) {
        this.output = output;
        this.buffer = new byte[Math.max(bufferSize, 16)];
    }

    public void flushBuffer() throws IOException {
        output.write(buffer, 0, position);
        position = 0;
    }

    void writeByte(int b) throws IOException {
        if (position == buffer.length) {
            flushBuffer();
        }
        buffer[position++] = (byte) b;
    }

    void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByte((int) value);
    }

    void writeFixed(long value, int count) throws IOException {
        for (int i = 0; i < count; i++) {
            writeByte((int) (value >>> (8 * i)));
        }
    }

    void writeTag(int field, int wireType) throws IOException {
        writeVarint((field << 3) | wireType);
    }

    void writeBytes(int field, byte[] bytes) throws IOException {
        writeTag(field, 2);
        writeVarint(bytes.length);
        for (byte b : bytes) {
            writeByte(b);
        }
    }

    void writeString(int field, String value) throws IOException {
        writeBytes(field, value.getBytes(StandardCharsets.UTF_8));
    }

    void writeMessage(int field, SerializedMessage message) throws IOException {
        writeTag(field, 2);
        writeVarint(message.getSerializedSize(null));
        message.writeTo(this);
    }

    static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    static int lengthDelimitedSize(int field, int length) {
        return varintSize(field << 3) + varintSize(length) + length;
    }
}
