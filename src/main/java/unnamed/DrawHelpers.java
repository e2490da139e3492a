package unnamed;

import kotlin.jvm.functions.Function1;

/** Drawing helpers: the Canvas composable and linear interpolation. */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    /** An empty node of modifier's size whose draw block (given the draw scope) draws it. */
    public static void canvas(ModifierChain modifier, Function1 onDraw, DialogScope composer, int changed) {
        ButtonHost.startNode(composer, BoxPolicy.DEFAULT, androidx.compose.ui.draw.a.b(modifier.then(EmptyModifier.INSTANCE), onDraw));
        composer.end(true);
    }

    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
