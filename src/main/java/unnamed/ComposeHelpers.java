package unnamed;

/** Helpers of the path-drawn icons, which lay their points out on a grid of a given scale. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** The offset of grid point (x, y) at scale. */
    public static long packOffset(float scale, float x, float y) {
        return GraphicsContext2.offset(scale * x, scale * y);
    }

    /** A line between two grid points, 1.7 grid units wide with round caps, as the icons' outlines. */
    public static void drawStrokeLine(GraphicsContext2 scope, long color, float scale, float x1, float y1, float x2, float y2) {
        GraphicsContext2.drawLine(scope, color, packOffset(scale, x1, y1), packOffset(scale, x2, y2), scale * 1.7f, 1, 480);
    }

    /** Writes a boolean into a state. */
    public static void setState(Callback2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** A coroutine scope over context (with a job of its own when context has none). */
    public static kotlinx.coroutines.CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** The value of a local in locals, else its default (a computed default's read of another local). */
    public static Object getOrDefaultValue(LocalMap locals, LocalKey key) {
        CompositionRef map = (CompositionRef) locals;
        return map.has(key) ? map.get(key) : key.defaultFactory.invoke();
    }

    /** The value of a local where node's layout node stands in the composition. */
    public static Object currentValueOf(EventSinkBase node, LocalKey key) {
        return getOrDefaultValue(node.layout.node.locals, key);
    }

    /** Cancels the scope's job (kotlinx's CoroutineScope.cancel). */
    public static void cancelScope(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** A tile's 24 dp badge icon in the content colour: 0 a photo (the one badge that the build's callers name). */
    public static void drawBadge(int index, DialogScope composer, int changed) {
        CallEndReporter.drawIcon("photo", (Long) composer.consume(Theme.LOCAL_CONTENT_COLOR), composer, 0);
    }
}
