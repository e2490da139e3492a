package unnamed;

/** Trace section names, at most 127 characters as Trace takes them. */
public final class TraceNames {
    private TraceNames() {
    }

    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
