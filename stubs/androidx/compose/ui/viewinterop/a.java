// Replaces androidx.compose.ui.viewinterop.a (Compose UI's AndroidView, under its shrunk name):
// factory makes the view from the context, update gets it on each composition.
package androidx.compose.ui.viewinterop;

import unnamed.DialogScope;
import unnamed.HostedView;
import unnamed.ModifierChain;
import unnamed.SuspendFunction1;

public final class a {
    private a() {
    }

    public static void b(SuspendFunction1 factory, ModifierChain modifier, SuspendFunction1 update, Object onRelease, DialogScope composer, int changed,
            int defaults) {
        HostedView.compose(factory, modifier, update, composer);
    }
}
