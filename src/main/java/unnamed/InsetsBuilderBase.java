package unnamed;

/** A window insets builder (WindowInsetsCompat's builder impl): the insets it starts from and the insets it sets by type. */
public abstract class InsetsBuilderBase {
    public final xz3 insets;
    /** Insets set by type index (status bars 0, navigation bars 1); null while none is. */
    public bl1[] typeInsets;

    public InsetsBuilderBase() {
        this(new xz3(null));
    }

    public InsetsBuilderBase(xz3 insets) {
        this.insets = insets;
    }

    public abstract xz3 build();

    public abstract void setMandatorySystemGestureInsets(bl1 insets);

    public abstract void setStableInsets(bl1 insets);

    public abstract void setSystemGestureInsets(bl1 insets);

    public abstract void setSystemWindowInsets(bl1 insets);

    public abstract void setTappableElementInsets(bl1 insets);

    /** The status and navigation bars set by type go in as the system window insets. */
    protected final void applyInsetTypes() {
        if (typeInsets == null) {
            return;
        }
        bl1 status = typeInsets[0] != null ? typeInsets[0] : bl1.e;
        bl1 navigation = typeInsets[1] != null ? typeInsets[1] : bl1.e;
        setSystemWindowInsets(new bl1(Math.max(status.a, navigation.a), Math.max(status.b, navigation.b), Math.max(status.c, navigation.c), Math.max(status.d, navigation.d)));
    }
}
