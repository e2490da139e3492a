/*
 * Wraps an Android Canvas: save and restore pass straight through to it, and b() returns the same
 * canvas for direct drawing.
 */
package unnamed;

import android.graphics.Canvas;

/** The canvas over an Android Canvas (Compose's AndroidCanvas). */
public final class n5 implements c10 {
    public final Canvas a;

    public n5(Canvas canvas) {
        a = canvas;
    }

    @Override
    public final void m() {
        a.save();
    }

    @Override
    public final void j() {
        a.restore();
    }

    @Override
    public final Canvas b() {
        return a;
    }
}
