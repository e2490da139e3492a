/*
 * Zero-argument action that calls the stored one-argument callback with the inverse of negate and
 * returns UnitValue.INSTANCE. The kind value picks a switch branch, but every branch, the default
 * included, makes the same call, so kind never changes the outcome.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NegatedInvoker implements CallActions {
    public final int kind;
    public final Function1 callback;
    public final boolean negate;

    public NegatedInvoker(int kind, Function1 callback, boolean negate) {
        this.kind = kind;
        this.callback = callback;
        this.negate = negate;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object unit = UnitValue.INSTANCE;
        boolean negate = this.negate;
        Function1 callback = this.callback;
        switch (kind) {
            case 0: {
                // With negate true the callback receives false, and with negate false it receives
                // true.
                callback.invoke(!negate);
                return unit;
            }
            case 1: {
                callback.invoke(!negate);
                return unit;
            }
            default: {
                callback.invoke(!negate);
                return unit;
            }
        }
    }
}
