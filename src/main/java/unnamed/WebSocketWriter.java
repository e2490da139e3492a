package unnamed;

import java.io.IOException;

import okio.ByteString;

/** A web socket's frame writer: j writes a control frame of opcode (9 a ping). */
public interface WebSocketWriter {
    void j(int opcode, ByteString payload) throws IOException;
}
