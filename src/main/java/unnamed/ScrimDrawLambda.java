package unnamed;

import kotlin.jvm.functions.Function1;

/** A sheet scrim's draw block: its colour over the whole area, its alpha times the animated alpha. */
public final class ScrimDrawLambda implements Function1<Object, Object> {
    public final long color;
    public final LiveFlag alpha;

    public ScrimDrawLambda(long color, LiveFlag alpha) {
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public Object invoke(Object arg) {
        GraphicsContext2 scope = (GraphicsContext2) arg;
        float colorAlpha = (ColorValues.toArgb(color) >>> 24) / 255.0F;
        float fade = ((Number) alpha.getValue()).floatValue();
        GraphicsContext2.drawRoundRect(scope, ButtonStyle.withAlpha(colorAlpha * fade, color), 0L, scope.getSize(), 1.0F, null, 0);
        return null;
    }
}
