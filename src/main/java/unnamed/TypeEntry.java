package unnamed;

/** Window insets of one platform type under the name that the insets holder's table gives them. */
public final class TypeEntry extends InsetsValue {
    public TypeEntry(int type, String name) {
        super(type, name);
    }
}
