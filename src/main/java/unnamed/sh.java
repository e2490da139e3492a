package unnamed;

/**
 * Draws the content, then fills a path in a brush: 3 the path target, 4 the path of the outline target (eg2).
 * 7: the channels' search field: the typed text goes into the query state (target) and the list
 * starts again from page 0.
 */
public final class sh implements SuspendFunction1 {
    public final int kind;
    public final Object target;
    public final SolidFill brush;
    public final Scheduler page;

    public sh(int kind, Object target, SolidFill brush) {
        this.kind = kind;
        this.target = target;
        this.brush = brush;
        this.page = null;
    }

    public sh(p92 query, Scheduler page, int kind) {
        this.kind = kind;
        this.target = query;
        this.brush = null;
        this.page = page;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 7) {
            ((p92) target).setValue(arg);
            page.setIntValue(0);
            return ts3.a;
        }
        NodeDrawScope scope = (NodeDrawScope) arg;
        scope.drawContent();
        m9 path = kind == 4 ? ((eg2) target).n : (m9) target;
        GraphicsContext2.drawPath(scope, path, brush, 1.0F, null, 0);
        return ts3.a;
    }
}
