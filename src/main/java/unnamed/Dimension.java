package unnamed;

/** An offset (Offset) as a boxed value: a, x and y packed as GraphicsContext2.offset packs them. */
public final class Dimension {
    public final long a;

    public Dimension(long a) {
        this.a = a;
    }
}
