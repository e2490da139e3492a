package unnamed;

/** A modal sheet's default drag handle: a 32 x 4 dp pill in the palette's onSurfaceVariant, 22 dp above and below it. */
public final class DefaultSheetLambdas {
    public static final ComposableLambda2 dragHandle = new ComposableLambda2(-1364277227, (TwoArgFunction) (c, f) -> {
        DialogScope composer = (DialogScope) c;
        UiModifier pill = androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.m(EmptyModifier.INSTANCE, 0.0F, 22.0F), 32.0F, 4.0F);
        BoxUtils.box(androidx.compose.foundation.a.b(pill, Theme.colors(composer).onSurfaceVariant, ArrayPalette.rounded(28.0F)), composer, 0);
        return null;
    }, false);

    private DefaultSheetLambdas() {
    }
}
