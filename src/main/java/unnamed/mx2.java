package unnamed;

/** Collection helpers under their shrunk name. */
public final class mx2 {
    private mx2() {
    }

    /** An index counted past Integer.MAX_VALUE. */
    public static void O() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
