package unnamed;

/** Text ranges (TextRange) under their shrunk name: b, the empty range at 0 (TextRange.Zero). */
public final class om3 {
    public static final long b = 0L;

    private om3() {
    }
}
