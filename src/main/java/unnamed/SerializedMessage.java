package unnamed;

import java.io.IOException;

/** A protobuf message: its encoded size and encoding, and a copy a builder can change. */
public abstract class SerializedMessage {
    /** The schema argument of protobuf-lite is not used: each message knows its fields. */
    public abstract int getSerializedSize(Object schema);

    public abstract void writeTo(CodedOutput output) throws IOException;

    abstract SerializedMessage copy();
}
