package unnamed;

/** Clears what a value source holds. */
public interface StateResetter {
    void clearAll(ValueSource valueSource);
}
