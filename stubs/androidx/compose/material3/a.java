// Replaces androidx.compose.material3.a (Material 3's Switch, under its shrunk name): a 52 by 32 dp
// track, filled with the thumb at its end while checked, outlined with a smaller thumb at its start
// while not, in colors (the theme's when null); the row around it takes the taps.
package androidx.compose.material3;

import unnamed.ButtonHost;
import unnamed.DialogScope;
import unnamed.EmptyModifier;
import unnamed.GraphicsContext2;
import unnamed.ModifierChain;
import unnamed.PaintStyle;
import unnamed.SizeModifier;
import unnamed.Theme;
import unnamed.ToggleStyle;

public final class a {
    private a() {
    }

    public static void a(boolean checked, ModifierChain modifier, boolean enabled, ToggleStyle colors, DialogScope composer, int changed) {
        ToggleStyle style = colors != null ? colors : ToggleStyle.of(Theme.colors(composer));
        ButtonHost.drawBox((modifier != null ? modifier : EmptyModifier.INSTANCE).then(new SizeModifier(52.0f, 52.0f, 32.0f, 32.0f, true)), block -> {
            GraphicsContext2 scope = (GraphicsContext2) block;
            float w = GraphicsContext2.x(scope.getSize());
            float h = GraphicsContext2.y(scope.getSize());
            long radius = GraphicsContext2.offset(h / 2, h / 2);
            long size = scope.getSize();
            if (checked) {
                GraphicsContext2.drawRoundRect(scope, style.checkedTrack, 0L, size, radius, null, 0);
                GraphicsContext2.drawCircle(scope, style.checkedThumb, h * 0.375f, GraphicsContext2.offset(w - h / 2, h / 2), null, 0);
            } else {
                float stroke = 2.0f * android.content.res.Resources.getSystem().getDisplayMetrics().density;
                GraphicsContext2.drawRoundRect(scope, style.uncheckedTrack, 0L, size, radius, null, 0);
                GraphicsContext2.drawRoundRect(scope, style.uncheckedBorder, GraphicsContext2.offset(stroke / 2, stroke / 2),
                        GraphicsContext2.offset(w - stroke, h - stroke), GraphicsContext2.offset(h / 2, h / 2), new PaintStyle(stroke, 4.0f, 0, 0, 0), 0);
                GraphicsContext2.drawCircle(scope, style.uncheckedBorder, h * 0.25f, GraphicsContext2.offset(h / 2, h / 2), null, 0);
            }
            return null;
        }, composer, 0);
    }
}
