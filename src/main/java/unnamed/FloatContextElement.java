package unnamed;

/**
 * This context element exposes a float that starts at 1.0.
 */
public final class FloatContextElement implements DurationScaleElement {
    public final ChatService value;

    @Override
    public final float getFloat() {
        return this.value.getFloatValue();
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // The operation is applied once, to this single element.
        return operation.invoke(initial, this);
    }

    /**
     * Key lookup, removal and combination are all delegated to DelayHelper.
     */
    @Override
    public final Text get(ContextKey key) {
        return DelayHelper.getElement(this, key);
    }

    @Override
    public final CancellableHandle minusKey(ContextKey key) {
        return DelayHelper.minusElementKey(this, key);
    }

    @Override
    public final CancellableHandle plus(CancellableHandle context) {
        return DelayHelper.plusContext(this, context);
    }

    public FloatContextElement() {
        this.value = new ChatService(1.0F);
    }
}
