package unnamed;

import android.graphics.Shader;

/** A brush: the shader that fills an area of the given size. */
public abstract class BrushBase {
    public abstract Shader shader(float width, float height);
}
