package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import java.util.List;

/** Composables that UpdateStatusLambda (5, 6, 8) calls and whose bodies are in no file: declarations that compose nothing. */
public final class Lifecycle1 {
    /** A channel action button's label (5). */
    public static final ThreeArgFunction actionContent = (scope, composer, changed) -> kotlin.Unit.INSTANCE;

    private Lifecycle1() {
    }

    /** A message's reaction options (6). */
    public static void optionsList(Context context, List reactions, Action1 onReact, DialogScope composer, int changed) {
    }

    /** The profile photo's editor (8). */
    public static void bitmapEditor(Bitmap bitmap, CallActions onDone, Action1 onResult, DialogScope composer, int changed) {
    }
}
