/*
 * A composable content lambda that draws one of three pieces of UI, chosen by kind and tinted with
 * the stored color. Kind 0 shows the back button, kind 1 shows the back button icon with a
 * remembered click handler, and any other kind shows a dialog labelled "+". Each branch first asks
 * the composer whether to run, skips to the end of its group if not, and returns the unit value.
 */
package unnamed;

public final class BackButtonContent implements BinaryFunction {
    public final int kind;

    public final long color;

    public BackButtonContent(long color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope, Object flagsValue) {
        int kind = this.kind;
        long color = this.color;
        Object unit = UnitValue.INSTANCE;
        boolean z = false;
        switch (kind) {
            case 0:
                DialogScope composer = (DialogScope) scope;
                int flags = (Integer) flagsValue;
                // The second argument is false only when the low two bits of flags equal 2; for
                // example, flags 2 gives false and flags 3 gives true.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : z)) {
                    ScreenHelpers.showBackButton("back", color, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                DialogScope composer1 = (DialogScope) scope;
                int flags1 = (Integer) flagsValue;
                if (composer1.shouldExecute(flags1 & 1, (flags1 & 3) != 2 ? true : z)) {
                    ModifierChain modifier = androidx.compose.foundation.layout.d.j(ModifierRoot.INSTANCE, 20.0F);
                    boolean e = composer1.changed(color);
                    Object o2 = composer1.rememberedValue();
                    // The handler is rebuilt only when color changed since the last composition or
                    // no value is stored yet, so recompositions with the same color reuse it.
                    if (e || o2 == SlotMarkers.EMPTY) {
                        o2 = new ClickHandler(color, 1);
                        composer1.updateRememberedValue(o2);
                    }
                    BackButtonIcon.show(modifier, (UnaryFunction) o2, composer1, 6);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            default:
                DialogScope composer2 = (DialogScope) scope;
                int flags2 = (Integer) flagsValue;
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2 ? true : z)) {
                    long i = Palette.color(28);
                    Dialog2.show("+", null, this.color, i, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24582, 0, 262122);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
