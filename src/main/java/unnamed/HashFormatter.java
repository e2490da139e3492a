package unnamed;

/** Formats hashes to a width (SharedHolder's shared one: 9). */
public final class HashFormatter {
    public final int width;

    public HashFormatter(int width) {
        this.width = width;
    }
}
