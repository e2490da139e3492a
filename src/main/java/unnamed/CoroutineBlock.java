package unnamed;

import kotlin.jvm.functions.Function2;

/** Kind 13: a lazy list's scroll to an item (scrollToItem), as the block of its scroll (the scope a ScrollDelegate). */
public final class CoroutineBlock implements Function2 {
    public final ListState state;
    public final int index;
    public final int kind;

    public CoroutineBlock(ListState state, int index, Object completion, int kind) {
        this.state = state;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.scrollToItem((ScrollDelegate) scope, index);
        return kotlin.Unit.INSTANCE;
    }
}
