package unnamed;

import kotlin.jvm.functions.Function1;

/** A sheet's onDragStopped: the release's velocity (px/s) settles the sheet. */
public final class PaneDragLambda implements SuspendFunction3 {
    public final Function1 settle;

    public PaneDragLambda(Function1 settle, Object continuation) {
        this.settle = settle;
    }

    @Override
    public Object invoke(Object scope, Object velocity, Object continuation) {
        return settle.invoke(velocity);
    }
}
