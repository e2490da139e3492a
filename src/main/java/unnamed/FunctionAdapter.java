/*
 * Wraps a no-argument action and shapes its result by variant. Variant 0 discards the result and
 * returns Unit, and 1 returns a list, mapping an SSLPeerUnverifiedException to an empty list.
 * Variants 2 and 3 return TRUE, and every other variant clamps a numeric result into the range 0
 * to 1.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;

import okhttp3.Handshake;

public final class FunctionAdapter implements CallActions {
    public final int variant;
    public final CallActions delegate;

    public FunctionAdapter(int i, CallActions function0) {
        this.variant = i;
        this.delegate = function0;
    }

    /** A one-argument function run as an action: it is called with Unit, and Unit is returned. */
    public FunctionAdapter(SuspendFunction1 function1) {
        this(0, () -> function1.invoke(Unit.INSTANCE));
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1: {
                Handshake.Companion companion = Handshake.Companion;
                List list;
                try {
                    // The delegate must return a List here, or the cast throws ClassCastException.
                    list = (List) this.delegate.invoke();
                } catch (Exception ex) {
                    // Only an unverified peer is tolerated; any other exception is rethrown
                    // unchanged.
                    if (!(ex instanceof SSLPeerUnverifiedException)) {
                        throw ex;
                    }
                    list = EmptyCollections.LIST;
                }
                return list;
            }
            case 2:
                this.delegate.invoke();
                return Boolean.TRUE;
            case 3:
                this.delegate.invoke();
                return Boolean.TRUE;
            case 4:
                Object object = this.delegate.invoke();
                float floatValue = ((Number) object).floatValue();
                // Clamping example: 1.7 becomes 1.0 and -0.2 becomes 0.0, while NaN fails both
                // comparisons and is returned as NaN.
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                if (floatValue > 1.0f) {
                    floatValue = 1.0f;
                }
                return Float.valueOf(floatValue);
            default:
                Object object1 = this.delegate.invoke();
                float floatValue1 = ((Number) object1).floatValue();
                if (floatValue1 < 0.0f) {
                    floatValue1 = 0.0f;
                }
                if (floatValue1 > 1.0f) {
                    floatValue1 = 1.0f;
                }
                return Float.valueOf(floatValue1);
        }
    }
}
