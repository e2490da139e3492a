/*
 * A two-argument composable function whose mode comes from the constructor chosen. The
 * two-argument constructor sets mode 1, which draws a box over the stored modifier with bit 0 ORed
 * into the flags. The three-argument one sets mode 0, ignores variant and runs
 * EffectKt.launchedEffect with the modifier and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public final Modifier content;
    public final int flags;
    public final int mode;

    public ComposableLambda(Modifier modifier, int flags) {
        this.mode = 1;
        this.content = modifier;
        this.flags = flags;
    }

    public ComposableLambda(Modifier modifier, int variant, int flags) {
        this.mode = 0;
        this.content = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second invoke argument is never read; both branches cast the first to DialogScope
        // and return Unit.
        switch(this.mode) {
            case 0: {
                DialogScope scope = (DialogScope)composerArg;
                EffectKt.launchedEffect(this.content, scope, Chunker.b0(1), this.flags);
                return Unit.INSTANCE;
            }
            default: {
                DialogScope scope = (DialogScope)composerArg;
                BoxUtils.box(this.content, scope, Chunker.b0((this.flags | 1)));
                return Unit.INSTANCE;
            }
        }
    }
}
