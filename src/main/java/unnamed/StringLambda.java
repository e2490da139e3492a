package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 14: a sheet pane's semantics, its title as the pane's description. */
public final class StringLambda implements Function1<Object, Object> {
    public final String text;
    public final int kind;

    public StringLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        Semantics.setContentDescription((SemanticsReceiver) receiver, text);
        return null;
    }
}
