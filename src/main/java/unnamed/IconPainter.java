package unnamed;

/**
 * Draws a settings row's icon by name, in the stroke of VectorPathPainter's icons (7.5% of the
 * width): "chevron" points to the right, "back" to the left; "retry" is a turning arrow; "photo" a
 * picture frame with a hill.
 */
public final class IconPainter implements Action1 {
    public final long color;
    public final String name;

    public IconPainter(long color, String name) {
        this.color = color;
        this.name = name;
    }

    @Override
    public Object invoke(Object obj) {
        GraphicsContext2 scope = (GraphicsContext2) obj;
        float width = GraphicsContext2.x(scope.getSize());
        float height = GraphicsContext2.y(scope.getSize());
        if ("chevron".equals(name)) {
            IconPath path = PathFactory.create();
            path.moveTo(0.38f * width, 0.25f * height);
            path.lineTo(0.62f * width, 0.5f * height);
            path.lineTo(0.38f * width, 0.75f * height);
            GraphicsContext2.drawPath(scope, path, color, new PaintStyle(width * 0.075f, 0.0f, 1, 1, 2), 52);
        } else if ("back".equals(name)) {
            IconPath path = PathFactory.create();
            path.moveTo(0.62f * width, 0.25f * height);
            path.lineTo(0.38f * width, 0.5f * height);
            path.lineTo(0.62f * width, 0.75f * height);
            GraphicsContext2.drawPath(scope, path, color, new PaintStyle(width * 0.075f, 0.0f, 1, 1, 2), 52);
        } else if ("retry".equals(name)) {
            // Three quarters of a circle, clockwise from the top, with an arrow head at its end.
            IconPath path = PathFactory.create();
            path.arcTo(new android.graphics.RectF(0.25f * width, 0.25f * height, 0.75f * width, 0.75f * height), -90.0f, 270.0f, true);
            path.moveTo(0.25f * width, 0.38f * height);
            path.lineTo(0.25f * width, 0.5f * height);
            path.lineTo(0.37f * width, 0.5f * height);
            GraphicsContext2.drawPath(scope, path, color, new PaintStyle(width * 0.075f, 0.0f, 1, 1, 2), 52);
        } else if ("photo".equals(name)) {
            IconPath path = PathFactory.create();
            path.moveTo(0.2f * width, 0.25f * height);
            path.lineTo(0.8f * width, 0.25f * height);
            path.lineTo(0.8f * width, 0.75f * height);
            path.lineTo(0.2f * width, 0.75f * height);
            path.lineTo(0.2f * width, 0.25f * height);
            path.moveTo(0.2f * width, 0.7f * height);
            path.lineTo(0.45f * width, 0.45f * height);
            path.lineTo(0.8f * width, 0.7f * height);
            GraphicsContext2.drawPath(scope, path, color, new PaintStyle(width * 0.075f, 0.0f, 1, 1, 2), 52);
        }
        return kotlin.Unit.INSTANCE;
    }
}
