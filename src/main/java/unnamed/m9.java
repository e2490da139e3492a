package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** A path under its shrunk name (Compose's AndroidPath), with the operations the border draws with. */
public final class m9 extends Path {
    public final void i() {
        reset();
    }

    public static void a(m9 path, zt2 rect) {
        path.addRect(rect.a, rect.b, rect.c, rect.d, Path.Direction.CW);
    }

    public static void b(m9 path, cy2 rect) {
        path.addRoundRect(new RectF(rect.a, rect.b, rect.c, rect.d), rect.radii(), Path.Direction.CW);
    }

    /** This path becomes first combined with second; operation counts as Path.Op's order (0 difference). */
    public final boolean h(m9 first, m9 second, int operation) {
        return op(first, second, Path.Op.values()[operation]);
    }

    public final zt2 e() {
        RectF bounds = new RectF();
        computeBounds(bounds, true);
        return new zt2(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
