package unnamed;

import kotlin.Unit;

/**
 * A semantics block (given the element's SemanticsReceiver) naming a button that shows only an
 * icon: 21 the settings page's back button, 23 the chats screen's new-chat button; 0 sets nothing
 * (a text field's merging block).
 */
public final class SemanticsSetter implements UnaryFunction {
    public final int kind;

    public SemanticsSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 0) {
            return Unit.INSTANCE;
        }
        Semantics.setContentDescription((SemanticsReceiver) receiver, kind == 21 ? "Назад" : "Новый чат");
        return Unit.INSTANCE;
    }
}
