package unnamed;

/** A state computed from others (derivedStateOf): each read computes it, so a reader subscribes to what it reads. */
public final class DerivedState implements LiveFlag {
    public final CallActions calculation;

    public DerivedState(CallActions calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
