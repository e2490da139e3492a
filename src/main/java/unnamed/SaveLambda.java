package unnamed;

/** Kind 6: a sheet state's saver's save: its current value. */
public final class SaveLambda implements TwoArgFunction {
    public final int kind;

    public SaveLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saverScope, Object state) {
        return ((SheetState) state).getCurrentValue();
    }
}
