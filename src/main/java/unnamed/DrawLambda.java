package unnamed;

import android.graphics.Path;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A draw block chosen by kind. 10: fills the shape's outline with the colour its provider gives at draw time. */
public final class DrawLambda implements Function1<Object, Object> {
    public final int kind;
    public final OutlineShape shape;
    public final ValueProvider color;

    public DrawLambda(int kind, OutlineShape shape, ValueProvider color) {
        this.kind = kind;
        this.shape = shape;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope) {
        GraphicsContext2 draw = (GraphicsContext2) scope;
        long size = draw.getSize();
        Path outline = new Path();
        shape.addOutline(outline, GraphicsContext2.x(size), GraphicsContext2.y(size), draw.density);
        GraphicsContext2.drawPath(draw, outline, ((ColorUtil) color.resolve()).value, null, 0);
        return Unit.INSTANCE;
    }
}
