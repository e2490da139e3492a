package unnamed;

/** The value of functions that return nothing, under the name that some blocks return it by. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
