/*
 * Pairs a guard that throws IllegalStateException below API 28 with a factory for
 * TextClassificationContext builders from a package name and widget type; that builder class is
 * part of the platform only from API 28.
 */
package unnamed;

import android.os.Build;
import android.view.textclassifier.TextClassificationContext;

/** The text classification session's context (API 28 and later). */
public final class TextClassifierCompat {
    private TextClassifierCompat() {
    }

    public static void verifyApi() {
        if (Build.VERSION.SDK_INT < 28) {
            throw new IllegalStateException("Text classification sessions need API 28");
        }
    }

    public static TextClassificationContext.Builder contextBuilder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
