package unnamed;

import kotlin.Unit;

/** A semantics block (kind 16) marking its element as in error, with the message that describes the error. */
public final class ErrorSemantics implements Action1 {
    public final String message;
    public final int kind;

    public ErrorSemantics(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).set(SemanticsKeys.ERROR, message);
        return Unit.INSTANCE;
    }
}
