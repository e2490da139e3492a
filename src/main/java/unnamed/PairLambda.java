package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 14: a saver, the pair of its save (saver scope, value) and restore (saved) functions. */
public final class PairLambda implements StateSaver {
    public final int kind;
    public final TwoArgFunction save;
    public final Function1 restore;

    public PairLambda(int kind, TwoArgFunction save, Function1 restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }
}
