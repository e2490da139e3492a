/*
 * Fetches a string resource by id through the Context that the composition supplies as
 * LocalContext.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** A string resource of the composition's context. */
public final class StringLookup {
    private StringLookup() {
    }

    public static String get(int id, DialogScope composer) {
        // The Context is read from the composer on each call rather than kept in a field.
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getString(id);
    }
}
