package unnamed;

/** An encoder's input (CameraX's Encoder.EncoderInput): ListenerDispatchSource, the buffer input. */
public interface DataObservable {
}
