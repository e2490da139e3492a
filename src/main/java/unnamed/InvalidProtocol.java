package unnamed;

import java.io.IOException;

/** A protobuf stream that does not hold a well-formed message (InvalidProtocolBufferException). */
public class InvalidProtocol extends IOException {
    public InvalidProtocol(String message) {
        super(message);
    }
}
