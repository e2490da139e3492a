package unnamed;

/**
 * The default bring-into-view spec, which MultiActionFunction kind 9 (the spec local's computed
 * default) gives on devices without the leanback feature.
 */
public final class MobileScheme {
    public static final MobileScheme colors = new MobileScheme();

    private MobileScheme() {
    }
}
