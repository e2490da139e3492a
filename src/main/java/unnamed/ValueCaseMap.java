package unnamed;

/**
 * The branch of TaggedSingleton.readPreferences for each PreferenceValue case ordinal (BOOLEAN,
 * FLOAT, INTEGER, LONG, STRING, STRING_SET, DOUBLE, BYTES, VALUE_NOT_SET).
 */
public final class ValueCaseMap {
    public static final int[] mapping = {1, 2, 4, 5, 6, 7, 3, 8, 9};

    private ValueCaseMap() {
    }
}
