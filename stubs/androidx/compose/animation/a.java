// Replaces androidx.compose.animation.a (Compose animation's AnimatedContent, under its shrunk
// name): the content of the target state, which ComposeHelpers.animatedContent composes without
// running the transition.
package androidx.compose.animation;

import unnamed.ComposableLambda2;
import unnamed.ComposeHelpers;
import unnamed.DialogScope;
import unnamed.ModifierChain;
import unnamed.SuspendFunction1;

public final class a {
    private a() {
    }

    public static void b(Object targetState, ModifierChain modifier, SuspendFunction1 transitionSpec, Object contentAlignment, String label, SuspendFunction1 contentKey,
            ComposableLambda2 content, DialogScope composer, int changed, int defaults) {
        ComposeHelpers.animatedContent(targetState, modifier, content, composer);
    }
}
