package unnamed;

/** The profile QR code's screen state as its box reads it (UpdateStatusLambda 11): the accent colour. */
public final class QrState {
    public final long accentColor;

    public QrState(long accentColor) {
        this.accentColor = accentColor;
    }
}
