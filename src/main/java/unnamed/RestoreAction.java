package unnamed;

import kotlin.jvm.functions.Function1;

/** A saver's restore: kind 6 a scroll state at the saved position. */
public final class RestoreAction implements Function1<Object, Object> {
    public final int kind;

    public RestoreAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return new ScrollState((Integer) saved);
    }
}
