package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The file stream that a DataStore serializer writes to, which the serializer may not close (the
 * store syncs and closes the file itself).
 */
public final class OutputSink extends OutputStream {
    public final FileOutputStream fileStream;

    public OutputSink(FileOutputStream fileStream) {
        this.fileStream = fileStream;
    }

    @Override
    public void write(int b) throws IOException {
        fileStream.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        fileStream.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
        fileStream.flush();
    }

    @Override
    public void close() {
    }
}
