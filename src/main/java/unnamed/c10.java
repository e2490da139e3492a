package unnamed;

import android.graphics.Canvas;

/** A canvas under its shrunk name: m() saves, j() restores, b() is the Android canvas. */
public interface c10 {
    void m();

    void j();

    Canvas b();
}
