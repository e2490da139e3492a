package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Logger;

/** Protobuf's encoded bytes into a buffer that is written to an output stream as it fills. */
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

    /** Bytes already encoded (the served messages' encoding). */
    void writeRaw(byte[] bytes) throws IOException {
        for (byte b : bytes) {
            writeByte(b);
        }
    }
}
