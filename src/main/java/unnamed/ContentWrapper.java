package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable content around another content; kind 2 composes the wrapped content as it is. */
public final class ContentWrapper implements TwoArgFunction {
    public final Function2 content;
    public final int kind;

    public ContentWrapper(Function2 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
