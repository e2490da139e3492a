package unnamed;

/** The companion of the bring-into-view specs (MobileScheme on phones, TvScheme on TVs). */
public final class MobileSchemeHolder {
    public static final MobileSchemeHolder INSTANCE = new MobileSchemeHolder();

    private MobileSchemeHolder() {
    }
}
