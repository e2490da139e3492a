/*
 * When invoked, writes an RST_STREAM frame for one HTTP/2 stream with the stored error code
 * through the connection's writer, then returns Unit. If the write throws IOException, the whole
 * connection is closed instead, with PROTOCOL_ERROR as both close codes and the exception passed
 * along.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class ResetStreamTask implements CallActions {
    
    public final Http2Connection connection;
    public final int streamId;
    public final ErrorCode errorCode;

    /**
     * @param streamId 复位流的 ID。
     */
    public ResetStreamTask(Http2Connection connection, int streamId, ErrorCode errorCode) {
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        ErrorCode errorCode = this.errorCode;
        Http2Connection.Companion companion = Http2Connection.Companion;
        try {
            if (false) {
                throw (IOException) null;
            }
            connection.getWriter().rstStream(streamId, errorCode);
            return Unit.INSTANCE;
        } catch (IOException e) {
            // The failure is handled at connection level, so every stream on it is affected, not
            // only streamId.
            ErrorCode errorCode2 = ErrorCode.PROTOCOL_ERROR;
            connection.close$okhttp(errorCode2, errorCode2, e);
            return Unit.INSTANCE;
        }
    }
}
