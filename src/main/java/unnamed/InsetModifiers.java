/*
 * Pads its inner layout by window insets. The inner level is measured in constraints shrunk by the
 * inset pixels and placed at the left and top insets, and its size is then grown back and clamped
 * to the constraints.
 */
package unnamed;

/**
 * Padding by window insets (Compose's windowInsetsPadding), read in pixels at each measure: given
 * insets, or those that insetsOf picks from the host view's InsetsHolder.
 */
public final class InsetModifiers implements UiModifier, LayoutElement {
    public final Value insets;
    public final SuspendFunction1 insetsOf;

    InsetModifiers(Value insets, SuspendFunction1 insetsOf) {
        this.insets = insets;
        this.insetsOf = insetsOf;
    }

    public static UiModifier padded(ModifierChain modifier, Value insets) {
        return modifier.then(new InsetModifiers(insets, null));
    }

    public static UiModifier padded(ModifierChain modifier, SuspendFunction1 insetsOf) {
        return modifier.then(new InsetModifiers(null, insetsOf));
    }

    @Override
    public long measure(NodeLayout layout, int level, LayoutConstraints c) {
        Value insets = this.insets;
        if (insets == null) {
            // With no fixed insets, insetsOf picks them from the owner view's holder; with no
            // owner view, every side is zero.
            insets = layout.owner == null ? null : (Value) insetsOf.invoke(InsetsHolder.forView(layout.owner));
        }
        int left = insets == null ? 0 : insets.d(layout.density, layout.layoutDirection);
        int top = insets == null ? 0 : insets.b(layout.density);
        int right = insets == null ? 0 : insets.c(layout.density, layout.layoutDirection);
        int bottom = insets == null ? 0 : insets.a(layout.density);
        // Example: insets of 10 left, 20 right and 5 top and bottom. The inner level gets 30 less
        // width and 10 less height and sits at (10, 5), and an inner size of 100x50 is reported as
        // 130x60 before clamping.
        long inner = layout.measureLevel(level + 1, c.shrink(left + right, top + bottom));
        layout.place(level + 1, left, top);
        return LayoutConstraints.size(c.constrainWidth(LayoutConstraints.width(inner) + left + right),
                c.constrainHeight(LayoutConstraints.height(inner) + top + bottom));
    }
}
