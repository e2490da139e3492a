package unnamed;

/** Helpers of the path-drawn icons, which lay their points out on a grid of a given scale. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Runs block in a new coroutine scope (kotlinx's coroutineScope), as the compiled callers hand it their continuation. */
    public static Object collectOnce(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** An offset (packed floats) rounded to whole pixels, packed as LayoutConstraints.size. */
    public static long round(long offset) {
        return LayoutConstraints.size(Math.round(GraphicsContext2.x(offset)), Math.round(GraphicsContext2.y(offset)));
    }

    /** The offset of grid point (x, y) at scale. */
    public static long packOffset(float scale, float x, float y) {
        return GraphicsContext2.offset(scale * x, scale * y);
    }

    /** A line between two grid points, 1.7 grid units wide with round caps, as the icons' outlines. */
    public static void drawStrokeLine(GraphicsContext2 scope, long color, float scale, float x1, float y1, float x2, float y2) {
        GraphicsContext2.drawLine(scope, color, packOffset(scale, x1, y1), packOffset(scale, x2, y2), scale * 1.7f, 1, 480);
    }

    /**
     * Starts a new sync of group: its messages (SessionLaunchTask.syncGroup) into messages, a
     * failure's text into error; the reply and the input are the screen's and stay as they are.
     */
    public static kotlinx.coroutines.Job launchSync(kotlinx.coroutines.CoroutineScope scope, ApiClient client, GroupInfo group, Callback2 reply,
            Callback2 messages, Callback2 input, Callback2 error) {
        return BuildersKt.launch(scope, null, null, (Block2) (s, c) -> SessionLaunchTaskKt.syncGroup(client, group, messages, error,
                (kotlin.coroutines.Continuation) c), 3);
    }

    /** launchSync over the states as Compose's MutableStates (SalomActionCoroutine 1). */
    public static kotlinx.coroutines.Job launchSync(kotlinx.coroutines.CoroutineScope scope, ApiClient client, GroupInfo group,
            androidx.compose.runtime.MutableState reply, androidx.compose.runtime.MutableState messages, androidx.compose.runtime.MutableState input,
            androidx.compose.runtime.MutableState error) {
        return launchSync(scope, client, group, (Callback2) reply, (Callback2) messages, (Callback2) input, (Callback2) error);
    }

    /** Writes a boolean into a state. */
    public static void setState(Callback2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** A coroutine scope over context (with a job of its own when context has none). */
    public static CoroutineKey createScope(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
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

    /** A tile's 24 dp badge icon in the content colour: 0 a photo, 1 a video (IconPainter draws no file (2) or location (3) icon). */
    public static void drawBadge(int index, DialogScope composer, int changed) {
        CallEndReporter.drawIcon(index == 1 ? "video" : index == 0 ? "photo" : "", (Long) composer.consume(Theme.LOCAL_CONTENT_COLOR), composer, 0);
    }

    /**
     * Scaffold: a surface of containerColor whose content (ComposeContentWrapper) lays out the bars
     * and the content (ss2.p). No caller gives a top bar, a snackbar host or a floating button.
     */
    public static void Dialog(ModifierChain modifier, TwoArgFunction topBar, ComposableLambda2 bottomBar, TwoArgFunction snackbarHost, TwoArgFunction fab, int fabPosition,
            long containerColor, long contentColor, Value insets, ComposableLambda2 content, DialogScope composer, int changed) {
        Surfaces.surface(androidx.compose.foundation.layout.d.c(ButtonHost.orNone(modifier)), null, containerColor, contentColor, 0.0f, 0.0f,
                ComposableLambdas.lambda(-1979205334, new ComposeContentWrapper(fabPosition, (cb1) topBar, content, (cb1) snackbarHost, (cb1) fab, insets, bottomBar), composer),
                composer, 0, 2);
    }

    /**
     * AnimatedContent without the animation: the content of the target state, in a box, under a
     * group keyed by it so that each state keeps its own remembered values.
     */
    public static void animatedContent(Object targetState, ModifierChain modifier, ComposableLambda2 content, DialogScope composer) {
        ButtonHost.startNode(composer, BoxPolicy.DEFAULT, ButtonHost.orNone(modifier));
        composer.startMovableGroup(-1579234041, targetState);
        content.invoke(null, targetState, composer, 0);
        composer.endGroup(false);
        composer.end(true);
    }
}
