package unnamed;

import kotlin.jvm.functions.Function2;

/** A modal sheet's default content insets: the system bars' top and bottom (WindowInsets.only, Top 16 and Bottom 32). */
public final class SharedLambda implements Function2<Object, Object, Object> {
    public static final SharedLambda SHEET_INSETS = new SharedLambda();

    private SharedLambda() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new CallbackSet(CompatFactory.rememberCache((DialogScope) composer).systemBars, 16 | 32);
    }
}
