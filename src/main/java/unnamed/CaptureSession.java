package unnamed;

/** A camera capture session: its state (2 open), and whether a close was asked for. */
public abstract class CaptureSession {
    public int state;
    public boolean closeRequested;

    public abstract void close();
}
