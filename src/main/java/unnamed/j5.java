/*
 * Four-argument lambda that packs left, top, right and bottom into an android Rect. It passes that
 * Rect to AutofillManager.notifyViewEntered for the ComposeRootView held by its l5 owner, using b
 * as the fixed virtual id, and returns ts3.a.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

public final class j5 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final l5 a;
    public final int b;

    public j5(l5 owner, int id) {
        super(4);
        this.a = owner;
        this.b = id;
    }

    @Override
    public final Object invoke(Object left, Object top, Object right, Object bottom) {
        int leftValue = ((Number) left).intValue();
        int topValue = ((Number) top).intValue();
        int rightValue = ((Number) right).intValue();
        int bottomValue = ((Number) bottom).intValue();
        l5 owner = this.a;
        ad1 manager = owner.a;
        ComposeRootView view = owner.c;
        // The owner's ad1 must hold an AutofillManager in b, or the cast on the next line throws
        // ClassCastException.
        Rect rect = new Rect(leftValue, topValue, rightValue, bottomValue);
        ((AutofillManager) manager.b).notifyViewEntered(view, b, rect);
        return ts3.a;
    }
}
