/*
 * Draws a chip's label: invoke ignores its scope and changed arguments and shows text through
 * TextViews.text in the given composer, with zero or null for every style argument.
 */
package unnamed;

/** A chip's label (kind 0): its text. */
public final class ChipLabel implements ThreeArgFunction {
    public final String text;
    public final int kind;

    public ChipLabel(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextViews.text(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (DialogScope) composer, 0, 0, Menus.TEXT_DEFAULTS);
        return null;
    }
}
