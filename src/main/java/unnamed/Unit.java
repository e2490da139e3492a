package unnamed;

/** The value of functions that return nothing. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
