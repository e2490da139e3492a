package unnamed;

/** Protocol buffer errors. */
public final class ProtoErrors {
    private ProtoErrors() {
    }

    /** An enum value that the message does not know has no number to store. */
    public static void unrecognizedEnum() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
