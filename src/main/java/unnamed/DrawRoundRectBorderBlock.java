/*
 * Draws a node's content first and then a rounded border, so the border lies on top of the
 * content.
 */
package unnamed;

/** Draws the content, then a rounded border: filled when fill, else stroked at topLeft in size, the radius less half the stroke. */
public final class DrawRoundRectBorderBlock implements Invokable {
    public final boolean fill;
    public final SolidFill brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float stroke;
    /**
     * topLeft, size and style are read only in the stroked case.
     */
    public final long topLeft;
    public final long size;
    public final PaintStyle style;

    public DrawRoundRectBorderBlock(boolean fill, SolidFill brush, long cornerRadius, float halfStroke, float stroke, long topLeft, long size, PaintStyle style) {
        this.fill = fill;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.stroke = stroke;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object arg) {
        NodeDrawScope scope = (NodeDrawScope) arg;
        scope.drawContent();
        // The filled case ignores topLeft, size, style and halfStroke: it covers the whole scope
        // from the origin with the plain corner radius and no style.
        if (fill) {
            GraphicsContext2.drawRoundRect(scope, brush.value, 0L, scope.size(), cornerRadius, null, 0);
        } else {
            // The stroked case's radius is derived from halfStroke and cornerRadius, not taken as
            // is.
            long radius = ss2.T(halfStroke, cornerRadius);
            GraphicsContext2.drawRoundRect(scope, brush.value, topLeft, size, radius, style, 0);
        }
        return ts3.a;
    }
}
