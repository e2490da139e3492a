package unnamed;

/** A semantics role of a clickable: 0 a button, 2 a switch. */
public final class RoleValue {
    public final int value;

    public RoleValue(int value) {
        this.value = value;
    }
}
