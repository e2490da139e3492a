package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

/** Kind 3: a sheet scrim's tap handler, which asks the sheet's dismiss. */
public final class PointerLambda implements PointerInputEventHandler {
    public final CallActions onTap;
    public final int kind;

    public PointerLambda(CallActions onTap, int kind) {
        this.onTap = onTap;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onTap.invoke();
        return Unit.INSTANCE;
    }
}
