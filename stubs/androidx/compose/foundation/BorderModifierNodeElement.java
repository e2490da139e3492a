// Replaces androidx.compose.foundation.BorderModifierNodeElement (Compose foundation's border
// modifier): it draws as the UI layer's BorderModifier.
package androidx.compose.foundation;

import android.graphics.Canvas;

import unnamed.BorderModifier;
import unnamed.Density;
import unnamed.DrawElement;
import unnamed.OutlineShape;
import unnamed.SolidFill;
import unnamed.UiModifier;

/**
 * Draws its border through BorderModifier with one solid colour only, where Compose's element
 * takes any Brush.
 */
public final class BorderModifierNodeElement implements UiModifier, DrawElement {
    public final float width;
    public final SolidFill brush;
    public final OutlineShape shape;

    public BorderModifierNodeElement(float width, SolidFill brush, OutlineShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void draw(Canvas canvas, int width, int height, Density density, Runnable content) {
        new BorderModifier(this.width, brush.value, shape).draw(canvas, width, height, density, content);
    }
}
