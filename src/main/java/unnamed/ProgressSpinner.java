package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The progress indicators: the indeterminate circular one and a determinate line. */
public final class ProgressSpinner {
    private ProgressSpinner() {
    }

    /**
     * An arc of strokeWidth dp in color over an optional track, turning with time: each drawing
     * shows the phase of the moment (one turn every 1.3 s) and asks the view for the next frame.
     * Bits of defaults leave an argument at its default: 0 the modifier (40 dp), 1 the colour
     * (primary), 2 the width (4 dp), 3 the track (none), 4 the cap (round).
     */
    public static void spinner(ModifierChain modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            DialogScope composer, int changed, int defaults) {
        composer.startRestartGroup(-1472321743);
        ModifierChain size = (defaults & 1) != 0 || modifier == null ? new SizeModifier(40.0f, 40.0f, 40.0f, 40.0f, true) : modifier;
        long primary = Theme.colors(composer).primary;
        long arcColor = (defaults & 2) != 0 ? primary : ButtonHost.orDefault(color, primary);
        float width = (defaults & 4) != 0 ? 4.0f : strokeWidth;
        long track = (defaults & 8) != 0 ? 0L : trackColor;
        int cap = (defaults & 16) != 0 ? 1 : strokeCap;
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        ButtonHost.drawBox(size, (Action1) block -> {
            GraphicsContext2 scope = (GraphicsContext2) block;
            float stroke = ButtonHost.dpToPx(width);
            PaintStyle style = new PaintStyle(stroke, 4.0f, cap, 0, 0);
            long topLeft = GraphicsContext2.offset(stroke / 2, stroke / 2);
            long arcSize = GraphicsContext2.offset(GraphicsContext2.x(scope.getSize()) - stroke, GraphicsContext2.y(scope.getSize()) - stroke);
            if (ColorValues.isSpecified(track)) {
                scope.drawArc(track, 0.0f, 360.0f, topLeft, arcSize, style);
            }
            float phase = (SystemClock.uptimeMillis() % 1300L) / 1300.0f;
            scope.drawArc(arcColor, phase * 360.0f - 90.0f, 270.0f, topLeft, arcSize, style);
            view.postInvalidateOnAnimation();
            return null;
        }, composer, 0);
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (TwoArgFunction) (c, force) -> {
                spinner(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, (DialogScope) c, changed | 1, defaults);
                return null;
            };
        }
    }

    /**
     * The determinate linear indicator: a 4 dp bar over modifier's width, filled in color up to
     * progress (0 to 1) over a track (bit 3 of defaults: the colour at 24%).
     */
    public static void linear(CallActions progress, ModifierChain modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, DialogScope composer, int changed, int defaults) {
        long bar = ButtonHost.orDefault(color, Theme.colors(composer).primary);
        long track = (defaults & 8) != 0 ? ButtonStyle.withAlpha(0.24f, bar) : trackColor;
        float fraction = (Float) progress.invoke();
        ButtonHost.drawBox(androidx.compose.foundation.layout.d.e(modifier == null ? EmptyModifier.INSTANCE : modifier, 4.0f), (Action1) block -> {
            GraphicsContext2 scope = (GraphicsContext2) block;
            float width = GraphicsContext2.x(scope.getSize());
            float middle = GraphicsContext2.y(scope.getSize()) / 2;
            float height = middle * 2;
            GraphicsContext2.drawLine(scope, track, GraphicsContext2.offset(0.0f, middle), GraphicsContext2.offset(width, middle), height, 0, 0);
            GraphicsContext2.drawLine(scope, bar, GraphicsContext2.offset(0.0f, middle), GraphicsContext2.offset(width * fraction, middle), height, 0, 0);
            return null;
        }, composer, 0);
    }

    /** The indicator over a fixed progress (0 to 1), the track its colour at 24%. */
    public static void progressBar(float progress, long color, ModifierChain modifier, DialogScope composer, int changed) {
        float done = Math.max(0.0f, Math.min(1.0f, progress));
        linear(() -> done, modifier, color, 0L, 0, 0.0f, null, composer, changed, 8);
    }
}
