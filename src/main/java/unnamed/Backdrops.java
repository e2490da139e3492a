package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

/** Drawn header backdrops: a sky, and for "mountains" a sun (a moon when dark) over two ridges. */
public final class Backdrops {
    private Backdrops() {
    }

    public static UiModifier scenery(ModifierChain modifier, String kind, boolean dark) {
        return modifier.then(new DrawBehindElement((Invokable) block -> {
            GraphicsContext2 scope = (GraphicsContext2) block;
            draw(scope.canvas, GraphicsContext2.x(scope.getSize()), GraphicsContext2.y(scope.getSize()), kind, dark);
            return null;
        }));
    }

    static void draw(Canvas canvas, float w, float h, String kind, boolean dark) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new LinearGradient(0, 0, 0, h, dark ? 0xff1b2233 : 0xffbfd9f2, dark ? 0xff2c3650 : 0xffeaf4fb, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
        if (!"mountains".equals(kind)) {
            return;
        }
        paint.setShader(null);
        paint.setColor(dark ? 0xffe8e6d8 : 0xffffe7a3);
        canvas.drawCircle(w * 0.78f, h * 0.3f, h * 0.12f, paint);
        paint.setColor(dark ? 0xff3a4560 : 0xff9db4cc);
        canvas.drawPath(ridge(w, h, new float[] {0.62f, 0.34f, 0.55f, 0.28f, 0.5f, 0.42f, 0.6f}), paint);
        paint.setColor(dark ? 0xff252d40 : 0xff6f8aa6);
        canvas.drawPath(ridge(w, h, new float[] {0.8f, 0.6f, 0.72f, 0.52f, 0.7f, 0.64f, 0.78f}), paint);
    }

    /** A ridge through peaks at even steps across the width (heights as fractions), closed below. */
    static Path ridge(float w, float h, float[] peaks) {
        Path path = new Path();
        path.moveTo(0, h);
        for (int i = 0; i < peaks.length; i++) {
            path.lineTo(w * i / (peaks.length - 1), h * peaks[i]);
        }
        path.lineTo(w, h);
        path.close();
        return path;
    }
}
