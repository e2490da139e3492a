package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Composable helpers of the Android runtime. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** The window insets of the view that hosts the composition. */
    public static InsetsHolder insetsHolder(DialogScope composer) {
        return InsetsHolder.forView((View) composer.consume(AndroidCompositionLocals_androidKt.LocalView));
    }
}
