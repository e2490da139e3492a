package unnamed;

/** A saver's save: kind 4 a scroll state's position, 6 a sheet state's current value. */
public final class SaveLambda implements TwoArgFunction {
    public final int kind;

    public SaveLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saverScope, Object state) {
        if (kind == 4) {
            return ((ScrollState) state).minValueState.getIntValue();
        }
        return ((SheetState) state).getCurrentValue();
    }
}
