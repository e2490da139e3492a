package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/** A sheet's hide on a tap of its scrim: when the state allows Hidden, hides it in scope, then asks onDismiss. */
public final class SheetScopeAction implements CallActions {
    public final SheetState sheet;
    public final CoroutineScope scope;
    public final CallActions onDismiss;

    public SheetScopeAction(SheetState sheet, CoroutineScope scope, CallActions onDismiss) {
        this.sheet = sheet;
        this.scope = scope;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        if ((Boolean) sheet.confirmValueChange.invoke(SheetValue.Hidden)) {
            sy1.Y(scope, null, null, new l62(sheet, null, 1), 3).invokeOnCompletion(cause -> {
                if (!sheet.isVisible()) {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
