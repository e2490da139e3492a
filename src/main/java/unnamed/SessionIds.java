package unnamed;

import java.util.UUID;

/** The log session ids of Google sign-in requests. */
public final class SessionIds {
    private SessionIds() {
    }

    /** A new random id. */
    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
