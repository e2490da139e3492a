package unnamed;

import kotlin.jvm.functions.Function1;

/** A click bound to its argument: 6 a reply quote (replyClick, given the message's replyToId), 7 an album cell (onAttachmentClick, given the item). */
public final class BoundAction implements CallActions {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoundAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            if (second != null) {
                ((Function1) second).invoke(((ChatMessage) first).replyToId);
            }
        } else if (first != null) {
            ((Function1) first).invoke(second);
        }
        return kotlin.Unit.INSTANCE;
    }
}
