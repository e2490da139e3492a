package unnamed;

/**
 * 9: a tap on the own avatar picks a photo when there is none and opens the viewer otherwise
 * (avatar URL, pick action, viewer flag). 10: settings back: the main page leaves settings, the
 * others go back to it (route, onBack, onNavigate). 1: the back icon's drawing, an arrow pointing
 * to the start in color (a draw block).
 */
public final class ClickHandler implements CallActions, UnaryFunction {
    public final Object first;
    public final CallActions action;
    public final Object third;
    public final int kind;
    public final long color;

    public ClickHandler(long color, int kind) {
        this(null, null, null, kind, color);
    }

    private ClickHandler(Object first, CallActions action, Object third, int kind, long color) {
        this.first = first;
        this.action = action;
        this.third = third;
        this.kind = kind;
        this.color = color;
    }

    /** Kind 1: draws the arrow over the scope's size. */
    @Override
    public final Object invoke(Object scope) {
        GraphicsContext2 draw = (GraphicsContext2) scope;
        float size = GraphicsContext2.x(draw.getSize());
        float stroke = ButtonHost.dpToPx(2.0f);
        long tip = GraphicsContext2.offset(size * 0.2f, size * 0.5f);
        GraphicsContext2.drawLine(draw, color, tip, GraphicsContext2.offset(size * 0.85f, size * 0.5f), stroke, 1, 0);
        GraphicsContext2.drawLine(draw, color, tip, GraphicsContext2.offset(size * 0.5f, size * 0.2f), stroke, 1, 0);
        GraphicsContext2.drawLine(draw, color, tip, GraphicsContext2.offset(size * 0.5f, size * 0.8f), stroke, 1, 0);
        return kotlin.Unit.INSTANCE;
    }

    public ClickHandler(Object first, CallActions action, Object third, int kind) {
        this(first, action, third, kind, 0L);
    }

    @Override
    public final Object invoke() {
        if (kind == 9) {
            if (((String) first).trim().isEmpty()) {
                action.invoke();
            } else {
                ((Callback2) third).setValue(Boolean.TRUE);
            }
        } else if (first == ScreenRoute.SETTINGS) {
            action.invoke();
        } else {
            ((Action1) third).invoke(ScreenRoute.SETTINGS);
        }
        return kotlin.Unit.INSTANCE;
    }
}
