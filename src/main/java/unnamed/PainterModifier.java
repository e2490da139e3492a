/*
 * Sizes the node to the painter's intrinsic size held within the constraints, and gives the inner
 * level exactly that size at the origin. Drawing scales the painter by the content scale and
 * centres it in a clip of the node's bounds. The inner content is then drawn over it.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * Draws a painter as an image: scaled by its content scale, centred and clipped to the bounds;
 * without bounds of its own the node takes the painter's size.
 */
public final class PainterModifier implements UiModifier, LayoutElement, DrawElement {
    public final PainterNode painter;
    public final ContentScale contentScale;
    public final float alpha;
    public final TintFilter colorFilter;

    public PainterModifier(PainterNode painter, ContentScale contentScale, float alpha, TintFilter colorFilter) {
        this.painter = painter;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public long measure(NodeLayout layout, int level, LayoutConstraints c) {
        long intrinsic = painter.getIntrinsicSize();
        int width = c.constrainWidth(Math.round(GraphicsContext2.x(intrinsic)));
        int height = c.constrainHeight(Math.round(GraphicsContext2.y(intrinsic)));
        // The inner level gets fixed constraints of the node's own size, so its size always
        // matches the painted area.
        layout.measureLevel(level + 1, LayoutConstraints.fixed(width, height));
        layout.place(level + 1, 0, 0);
        return LayoutConstraints.size(width, height);
    }

    @Override
    public void draw(Canvas canvas, int width, int height, Density density, Runnable content) {
        long intrinsic = painter.getIntrinsicSize();
        float srcWidth = GraphicsContext2.x(intrinsic);
        float srcHeight = GraphicsContext2.y(intrinsic);
        // The packed scale holds separate x and y factors, so width and height can scale
        // differently.
        long scale = contentScale.scaleFactor(srcWidth, srcHeight, width, height);
        float drawWidth = srcWidth * GraphicsContext2.x(scale);
        float drawHeight = srcHeight * GraphicsContext2.y(scale);
        canvas.save();
        canvas.clipRect(0, 0, width, height);
        // Example: a painter 200 px wide, scaled by 0.5 in a node 120 px wide, draws 100 px wide
        // and is shifted (120 - 100) / 2 = 10 px right. A negative shift overhangs the node and is
        // cut off by the clip.
        canvas.translate((width - drawWidth) / 2, (height - drawHeight) / 2);
        painter.drawPainter(new GraphicsContext2(canvas, drawWidth, drawHeight, density, LayoutDirection.Ltr), GraphicsContext2.offset(drawWidth, drawHeight), alpha, colorFilter);
        // restore undoes the clip and translate before content runs, so the content draws in the
        // node's own space and not in the painter's shifted, clipped one.
        canvas.restore();
        content.run();
    }
}
