/*
 * Stand-in for Compose UI's Android composition locals (not served from Maven Central): the
 * context local, which the host view (unnamed.ComposeHostView) provides; b and LocalContext are
 * the two names the code reads it by, as f and LocalView are the view's.
 */
package androidx.compose.ui.platform;

import unnamed.LocalKey;

public final class AndroidCompositionLocals_androidKt {
    public static final LocalKey LocalContext = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final LocalKey b = LocalContext;
    public static final LocalKey LocalView = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });
    public static final LocalKey f = LocalView;

    private AndroidCompositionLocals_androidKt() {
    }
}
