package unnamed;

/**
 * The snapshot state factories and, as an instance, a window's bar appearance (androidx.core's
 * WindowInsetsControllerCompat; yz3, zz3, a04 and b04 by API level) under one shrunk name.
 */
public abstract class db3 {
    db3() {
    }

    /** mutableStateOf: a state holding value. */
    public static fi2 k(Object value) {
        return StateHolders.stateOf(value);
    }

    /** Dark status bar icons, for a light status bar. */
    public abstract void o(boolean light);

    /** Dark navigation bar icons, for a light navigation bar. */
    public abstract void n(boolean light);
}
