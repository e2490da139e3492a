package unnamed;

import java.io.Closeable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/** Kotlin and node helpers under a shared name; ResultBase extends it. */
public class CloseFinallyHelper {
    /** As the emoji font loader's callback: the metadata it built. */
    public void onLoaded(MetadataHolder repo) {
    }

    /** As the emoji font loader's callback: why it failed. */
    public void onFailed(Throwable error) {
    }

    /** Asks the view that hosts node to draw it again. */
    /** A density of 1 (Density(1f)), as a lazy list's empty layout keeps it. */
    public static CleanupHandle create() {
        return new CleanupHandle() {
            @Override
            public float getDensity() {
                return 1.0f;
            }

            @Override
            public float getFontScale() {
                return 1.0f;
            }
        };
    }

    public static void invalidate(EventSinkBase node) {
        FileStreamFactory.requestRedraw(node);
    }

    /** The object's top-level fields in their order; JSON null becomes null. */
    public static Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = object.opt(key);
            map.put(key, value == JSONObject.NULL ? null : value);
        }
        return map;
    }

    /** Kotlin's closeFinally: closes, keeping a close error beside the pending throwable. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** closeFinally under the name that MultiCaseSuspendLambda and CopyUriToFile call. */
    public static void l(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }
}
