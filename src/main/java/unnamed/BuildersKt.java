package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx's coroutine builders (kotlinx.coroutines.BuildersKt) under the code's names. */
public final class BuildersKt {
    /** launch */
    public static Job X(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }

    /** launch in its compiled default-arguments form. */
    public static Job Y(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return Launcher.launch(scope, context, start, block, defaults);
    }

    /** launch in its compiled default-arguments form, under its other name. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return Launcher.launch(scope, context, start, block, defaults);
    }

    /** runBlocking */
    public static Object b0(CoroutineContext context, Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }
}
