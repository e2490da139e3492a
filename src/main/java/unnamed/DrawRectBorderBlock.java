package unnamed;

/** Draws the content, then a rectangle in a brush at offset in size, in style (null fills). */
public final class DrawRectBorderBlock implements Invokable {
    public final SolidFill brush;
    public final long offset;
    public final long size;
    public final PaintStyle style;

    public DrawRectBorderBlock(SolidFill brush, long offset, long size, PaintStyle style) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object arg) {
        NodeDrawScope scope = (NodeDrawScope) arg;
        scope.drawContent();
        GraphicsContext2.drawRoundRect(scope, brush.value, offset, size, 1.0F, style, 0);
        return ts3.a;
    }
}
