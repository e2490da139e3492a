package unnamed;

import okhttp3.Response;

/**
 * OkHttp's web socket as the shrunk ping loop (TaskAction's last kind) reads it: i0 whether it
 * failed, Y its writer, k0 whether a pong is awaited, j0 the pings sent, c the ping interval in ms.
 */
public abstract class RealWebSocket {
    public boolean i0;
    public WebSocketWriter Y;
    public boolean k0;
    public int j0;
    public long c;

    /** Fails the socket with e (and the response, if any). */
    public abstract void fail(Exception e, Response response);

    /** fail in its compiled form with defaults (mask). */
    public static void i(RealWebSocket webSocket, Exception e, Response response, int mask) {
        webSocket.fail(e, response);
    }
}
