package unnamed;

import kotlin.Unit;

/** Holds the value of functions that return nothing, under its shrunk name. */
public final class ts3 {
    public static final Unit a = Unit.INSTANCE;

    private ts3() {
    }
}
