package unnamed;

/** Transform origins, packed as two floats (x in the high half, y in the low half). */
public final class Origins {
    public static final long center = GraphicsContext2.offset(0.5f, 0.5f);

    private Origins() {
    }
}
