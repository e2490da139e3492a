/*
 * Packs three timed callbacks into one class: kind picks the branch, target is the object acted
 * on, and value is the nanosecond count returned. Kind 0 returns what y63.b gives for value. Kind
 * 1 compares two counters on an HTTP/2 connection and then either writes to it or fails it with
 * PROTOCOL_ERROR. Any other kind sends a WebSocket ping, or reports a timeout if the flag set by
 * the last ping is still on.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.internal.http2.ErrorCode;
import okio.ByteString;

public final class TaskAction implements CallActions {

    public final int kind;

    public final Object target;

    public final long value;

    public TaskAction(Object target, int action, long value) {
        this.kind = action;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ft task = (ft) this.target;
                long delayTimeNanos = this.value;
                return ((y63) task).b(delayTimeNanos);
            }

            case 1: {
                final Http2Connection connection = (Http2Connection) this.target;
                long nanos = this.value;
                boolean missingPong;
                synchronized (connection) {
                    long received = connection.a0;
                    long sent = connection.Z;
                    // Both counters are read and Z is bumped under the connection's lock, so two
                    // runs cannot both see the same counts; for example a0 = 4 and Z = 5 fails the
                    // connection, while 5 and 5 moves Z to 6 and writes.
                    if (received < sent) {
                        missingPong = true;
                    } else {
                        connection.Z = sent + 1L;
                        missingPong = false;
                    }
                }
                if (missingPong) {
                    ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                    connection.j(code, code, null);
                    // The connection has been failed, so -1 is returned in place of the period.
                    nanos = -1L;
                } else {
                    try {
                        connection.l0.P(1, 0, false);
                    } catch (IOException e) {
                        ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                        // A failed write also fails the connection, but the original value is
                        // still returned.
                        connection.j(code, code, e);
                    }
                }
                return nanos;
            }

            default: {
                final RealWebSocket webSocket = (RealWebSocket) this.target;
                long initialDelayNs = this.value;
                pingCheck: {
                    WebSocketWriter writerToUse;
                    int failedPing;
                    sendPing: {
                        synchronized (webSocket) {
                            if (!webSocket.i0) {
                                writerToUse = webSocket.Y;
                                if (writerToUse != null) {
                                    if (webSocket.k0) {
                                        // If k0 is still set, the previous run's flag was never
                                        // cleared, so its count is kept for the timeout message;
                                        // j0 and k0 are updated under the lock before any write.
                                        failedPing = webSocket.j0;
                                    } else {
                                        failedPing = -1;
                                    }
                                    webSocket.j0++;
                                    webSocket.k0 = true;
                                    break sendPing;
                                }
                            }
                            // If i0 is set or there is no writer, nothing is sent and the delay is
                            // returned unchanged.
                            break pingCheck;
                        }
                    }
                    if (failedPing != -1) {
                        StringBuilder message = new StringBuilder("sent ping but didn't receive pong within ");
                        message.append(webSocket.c);
                        message.append("ms (after ");
                        // If j0 was 3 when the stale flag was seen, the message reports 2
                        // successful ping/pongs.
                        message.append(failedPing - 1);
                        message.append(" successful ping/pongs)");
                        RealWebSocket.i(webSocket, new SocketTimeoutException(message.toString()), null, 2);
                    } else {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            ByteString payload = ByteString.EMPTY;
                            // Opcode 9 is the WebSocket ping frame, sent here with an empty
                            // payload.
                            writerToUse.j(9, payload);
                        } catch (IOException e) {
                            RealWebSocket.i(webSocket, e, null, 2);
                        }
                    }
                }
                return initialDelayNs;
            }
        }
    }
}
