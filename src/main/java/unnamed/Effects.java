package unnamed;

import kotlin.jvm.functions.Function2;

/** Effects under their shrunk names: r0 and k0 LaunchedEffect keyed on key, W0 rememberCoroutineScope. */
public final class Effects {
    private Effects() {
    }

    public static void r0(DialogScope composer, Function2 block, Object key) {
        CallEndReporter.launchedEffect(composer, block, key);
    }

    public static void k0(Object key, SuspendFunction1 block, DialogScope composer) {
        CallEndReporter.launchedEffect(composer, (scope, continuation) -> block.invoke(continuation), key);
    }

    public static kotlinx.coroutines.CoroutineScope W0(DialogScope composer) {
        return CallEndReporter.rememberScope(composer);
    }
}
