package unnamed;

import java.util.HashSet;

/** The use cases attached to a camera (CameraX's UseCaseAttachState), each with its session configuration. */
public final class CallbackRegistry {
    public final HashSet<UseCaseEntry> entries = new HashSet<>();
}
