package unnamed;

/** Whether an encoder's input takes buffers (CameraX's BufferProvider.State). */
public enum ActivityState {
    ACTIVE,
    INACTIVE
}
