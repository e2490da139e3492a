/*
 * Draws a painter inside a box, tinted with the given colour, giving it a default size when it has
 * no usable intrinsic size. The composable records its changed state, remembers the colour filter,
 * picks a size modifier, draws the painter scaled to fit, and sets a restart block so it can be
 * recomposed with the same arguments.
 */
package unnamed;

public abstract class PainterPlaceholder {
    /**
     * Size modifier used when the painter has no usable intrinsic size.
     */
    public static final UiModifier fillModifier = androidx.compose.foundation.layout.d.j(ModifierCompanion.INSTANCE, Dispatchers.defaultSize);

    public static final void drawImagePlaceholder(PainterNode painter, UiModifier modifier, long color, DialogScope $composer, int $changed) {
        $composer.startRestartGroup(-2142239481);
        // Adds 4 to the changed flags when the painter instance changed and 2 when it did not.
        int changed1 = $changed | ($composer.changedInstance(painter) ? 4 : 2);
        if ($composer.shouldRender(changed1 & 1, (changed1 & 0x493) != 1170)) {
            $composer.startDefaults();
            // When defaults were already applied and are still valid, the defaults section is
            // skipped.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            boolean colorChanged = $composer.changedLong(color);
            Object it$iv = $composer.nextSlot();
            Object empty = SlotMarkers.EMPTY;
            // The tint is built on first composition and kept in the slot; it is built again when
            // color changes on later passes.
            if (colorChanged || it$iv == empty) {
                ColorTint tint = null;
                // An unspecified colour gives a null tint, so the painter draws with no colour
                // filter.
                if (!ButtonStyle.sameColor(color, ButtonStyle.UNSPECIFIED)) {
                    tint = new ColorTint(color, 5);
                }

                $composer.updateSlot(tint);
                it$iv = tint;
            }

            ColorTint colorFilter = (ColorTint) it$iv;
            $composer.startGroup(-536832197);
            $composer.endGroup(false);

            // Compares the intrinsic size with a fixed packed size constant before looking at its
            // parts.
            boolean unspecifiedSize = SizeValues.same(painter.intrinsicSize(), 9205357640488583168L);
            UiModifier modifiers;
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // The default size applies only when the painter has no usable intrinsic size.
            if (!unspecifiedSize) {
                long size = painter.intrinsicSize();
                // The high 32 bits are the width and the low 32 bits the height as float bits; if
                // either is finite no size is added, and only when both are infinite the default
                // size is used.
                if (!Float.isInfinite(Float.intBitsToFloat((int) (size >> 32)))
                        || !Float.isInfinite(Float.intBitsToFloat((int) (size & 0xffffffffL)))) {
                    modifiers = emptyModifier;
                } else {
                    modifiers = fillModifier;
                }
            } else {
                modifiers = fillModifier;
            }

            // Draws the painter scaled to fit inside the caller's modifier plus the chosen size,
            // with the tint.
            Boxes.box(androidx.compose.ui.draw.a.d(modifier.then(modifiers), painter, ScaleModes.fit, colorFilter, 22).then(emptyModifier), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block repeats the call with the same painter, modifier, colour and
            // changed flags.
            scope.block = new RestartLambda(painter, modifier, color, $changed, 1);
        }
    }
}
