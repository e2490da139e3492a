package unnamed;

/** A draw scope: its draw context and the layout direction. */
public class DrawingScope {
    public final DrawingContext drawContext;
    public final LayoutDirection layoutDirection;

    public DrawingScope(DrawingContext drawContext, LayoutDirection layoutDirection) {
        this.drawContext = drawContext;
        this.layoutDirection = layoutDirection;
    }

    public final UiDirection getLayoutDirection() {
        return layoutDirection;
    }
}
