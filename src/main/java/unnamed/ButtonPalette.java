package unnamed;

/** A button's colours: its container and its content. */
public final class ButtonPalette {
    public final long container;
    public final long content;

    public ButtonPalette(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
