package unnamed;

/** How a QR code is drawn: the colours (ARGB) of its dark and light modules. */
public final class RenderOptions {
    public final int foreground;
    public final int background;

    public RenderOptions(int foreground, int background) {
        this.foreground = foreground;
        this.background = background;
    }
}
