package unnamed;

/** A view composition local whose value is null unless provided (DefaultValueProvider's other kinds). */
public final class ViewLocals {
    public static final LocalKey LOCAL = new LocalKey(new DefaultValueProvider(-1));

    private ViewLocals() {
    }
}
