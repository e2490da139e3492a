package unnamed;

/**
 * The modifier-only composable that ComposableLambda's mode 0 restarts. No file holds its body: it is
 * the node that its modifier makes, as BoxUtils.box, the modifier being none when bit 0 of defaults
 * leaves it out.
 */
public final class EffectKt {
    private EffectKt() {
    }

    public static void launchedEffect(ModifierChain modifier, DialogScope composer, int changed, int defaults) {
        BoxUtils.box((defaults & 1) != 0 ? EmptyModifier.INSTANCE : modifier, composer, changed);
    }
}
