package unnamed;

/** Reads a flag by its index (BooleanResultLambda). */
public interface FlagReader {
    Boolean readFlag(int index);
}
