package unnamed;

import android.graphics.Canvas;

/** Runs a draw block (receiving a GraphicsContext2) behind what lies inside it. */
public final class DrawBehindModifier implements UiModifier, DrawElement {
    public final SuspendFunction1 block;

    public DrawBehindModifier(SuspendFunction1 block) {
        this.block = block;
    }

    @Override
    public void draw(Canvas canvas, int width, int height, Density density, Runnable content) {
        block.invoke(new GraphicsContext2(canvas, width, height, density));
        content.run();
    }
}
