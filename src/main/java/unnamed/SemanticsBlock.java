package unnamed;

import kotlin.Unit;

/** A semantics block by kind: 8 marks a group of selectable items (selectableGroup). */
public final class SemanticsBlock implements Action1 {
    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).selectableGroup = true;
        return Unit.INSTANCE;
    }
}
