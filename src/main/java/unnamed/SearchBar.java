/*
 * Composes the chat list's search field as a rounded row with a drawn magnifier and a single-line
 * text field that takes the rest of the width. field builds the row, draws the icon through
 * drawMagnifier, and shows a grey hint while the query is empty. Once the restart group closes,
 * field stores a block that runs it again with the same query and callback.
 */
package unnamed;

/** The search field of the chat list. */
public final class SearchBar {
    private SearchBar() {
    }

    /**
     * A rounded field with a magnifier and the query (the hint "Поиск" while empty); a tap focuses
     * it, and typing hands the new text to onQueryChange.
     */
    public static void field(String query, Action1 onQueryChange, DialogScope composer, int changed) {
        composer.startRestartGroup(1120356745);
        Palette palette = Theme.colors(composer);
        // The 22 passed to RoundedShape is half of the 44 in the size modifier, and 16 and 6 are
        // the outer side and vertical padding.
        UiModifier row = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE), 16.0f, 6.0f)
                .then(new SizeModifier(Float.NaN, Float.NaN, 44.0f, Float.NaN, false)).then(new BackgroundModifier(palette.surfaceContainerHigh, new RoundedShape(22.0f, 0)))
                .then(new PaddingModifier(14.0f, 0.0f, 14.0f, 0.0f));
        ButtonHost.startNode(composer, new RowPolicy(new EdgeArrangement(3), ButtonHost.CENTER_VERTICALLY), row);
        ButtonHost.drawBox(new SizeModifier(20.0f, 20.0f, 20.0f, 20.0f, true), (Action1) block -> {
            drawMagnifier((GraphicsContext2) block, palette.onSurfaceVariant);
            return null;
        }, composer, 0);
        // An empty query shows the hint text in onSurfaceVariant; any other query shows itself in
        // onSurface.
        boolean empty = query.isEmpty();
        TextFieldState selection = TextFieldLayout.selection(query, new TextPolicy(empty ? "Поиск" : query, ColorValues.toArgb(empty ? palette.onSurfaceVariant : palette.onSurface),
                TextUnits.sp(16), android.graphics.Typeface.DEFAULT, 5, 0L, 1, false, 1), composer);
        // Weight 1 with fill gives the text the width left after the 20-sized icon, and the 10
        // left padding keeps the text clear of the icon.
        TextFieldLayout.text(selection, new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true).then(new PaddingModifier(10.0f, 0.0f, 0.0f, 0.0f))
                .then(new TextFieldElement(query, onQueryChange::invoke, true, null, selection)), composer);
        composer.end(true);
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The block reruns field with changed | 1, so the restarted call does not skip.
            scope.block = (TwoArgFunction) (c, force) -> {
                field(query, onQueryChange, (DialogScope) c, changed | 1);
                return null;
            };
        }
    }

    static void drawMagnifier(GraphicsContext2 scope, long color) {
        // With size 20, the ring has radius 6 and is centred at 8.4, 8.4. The handle runs from
        // 12.8 to 18 on both axes, so it starts about 6.2 from the centre, just past the ring.
        float size = GraphicsContext2.x(scope.getSize());
        PaintStyle stroke = new PaintStyle(ButtonHost.dpToPx(2.0f), 4.0f, 1, 0, 0);
        GraphicsContext2.drawCircle(scope, color, size * 0.3f, GraphicsContext2.offset(size * 0.42f, size * 0.42f), stroke, 0);
        GraphicsContext2.drawLine(scope, color, GraphicsContext2.offset(size * 0.64f, size * 0.64f), GraphicsContext2.offset(size * 0.9f, size * 0.9f),
                ButtonHost.dpToPx(2.0f), 1, 0);
    }
}
