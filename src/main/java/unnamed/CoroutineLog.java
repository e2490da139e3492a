package unnamed;

/** The failure of an index check (ImmutableList.listIterator). */
public final class CoroutineLog {
    private CoroutineLog() {
    }

    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
