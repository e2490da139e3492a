/*
 * Re-exports kotlinx's REUSABLE_CLAIMED, so code here checks against the very instance the library
 * stores.
 */
package unnamed;

import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.Symbol;

/** kotlinx's dispatched continuation symbols. */
public final class Sentinels {
    public static final Symbol REUSABLE_CLAIMED = DispatchedContinuationKt.REUSABLE_CLAIMED;

    private Sentinels() {
    }
}
