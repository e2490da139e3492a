package unnamed;

/** The snapshot state factories under their shrunk name. */
public final class db3 {
    private db3() {
    }

    /** mutableStateOf: a state holding value. */
    public static fi2 k(Object value) {
        return StateHolders.stateOf(value);
    }
}
