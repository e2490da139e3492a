package unnamed;

/** Play services' toString helper (rn2, its shrunk name): the class's simple name and its named values, "RolloutInfo{name=a, version=1}". */
public final class rn2 {
    private final StringBuilder text;
    private String separator = "";

    public rn2(Object instance) {
        text = new StringBuilder(instance.getClass().getSimpleName()).append('{');
    }

    /** Adds a value under its name. */
    public rn2 s(Object value, String name) {
        text.append(separator).append(name).append('=').append(value);
        separator = ", ";
        return this;
    }

    @Override
    public String toString() {
        return text + "}";
    }
}
