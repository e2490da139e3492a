package unnamed;

/** Draws the content, then fills a path in a brush: 3 the path target, 4 the path of the outline target (eg2). */
public final class sh implements Invokable {
    public final int kind;
    public final Object target;
    public final SolidFill brush;

    public sh(int kind, Object target, SolidFill brush) {
        this.kind = kind;
        this.target = target;
        this.brush = brush;
    }

    @Override
    public Object invoke(Object arg) {
        NodeDrawScope scope = (NodeDrawScope) arg;
        scope.drawContent();
        m9 path = kind == 4 ? ((eg2) target).n : (m9) target;
        GraphicsContext2.drawPath(scope, path, brush, 1.0F, null, 0);
        return ts3.a;
    }
}
