package unnamed;

import java.io.IOException;

/** A stored DataStore file that cannot be read back (DataStore's CorruptionException). */
public class ProtoException extends IOException {
    public ProtoException(String message, Throwable cause) {
        super(message, cause);
    }
}
