package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** A pointer input block (UpdateStatusLambda 7, kind 2: the photo crop's drag over bitmap and its crop state). */
public final class PointerInputBlock implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public PointerInputBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The host hands a handler taps only; the crop's drag has none to take. */
    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
