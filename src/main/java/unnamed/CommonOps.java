package unnamed;

/** Shared checks of several bodies; kind is fixed at construction. */
public final class CommonOps {
    public final int kind;

    public CommonOps(int kind) {
        this.kind = kind;
    }

    /** A protocol message that cannot be parsed. */
    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalidWireType() {
        reportInvalid("Protocol message tag had invalid wire type.");
    }
}
