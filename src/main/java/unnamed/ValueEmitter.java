package unnamed;

public final class ValueEmitter implements FlowCollector {

    public final int mode;
    public final ValueHolder holder;

    public ValueEmitter(ValueHolder valueHolder, int i) {
        this.mode = i;
        this.holder = valueHolder;
    }

    @Override
    public final Object emit(Object object, Continuation2 continuation2) {
        // Both modes store the value and then throw a Factory carrying this emitter, so emit never
        // returns normally.
        switch(this.mode) {
            case 0:
                this.holder.value = object;
                throw new Factory(this);
            default:
                this.holder.value = object;
                throw new Factory(this);
        }
    }
}
