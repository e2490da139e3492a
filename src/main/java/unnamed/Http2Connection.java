package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

/**
 * OkHttp's HTTP/2 connection as the shrunk ping loop (TaskAction kind 1) reads it: Z the interval
 * pings sent, a0 the pongs received, l0 its writer; j closes it with codes and a cause.
 */
public abstract class Http2Connection {
    public long Z;
    public long a0;
    public Writer l0;

    public abstract void j(ErrorCode connectionCode, ErrorCode streamCode, IOException cause);

    /** Its frame writer: P writes a ping. */
    public interface Writer {
        void P(int payload1, int payload2, boolean ack) throws IOException;
    }
}
