/*
 * Padding holder whose four measurements delegate to a SizeProvider held in mutable state,
 * starting with all sides at 0. Each measurement reads that state again on every call, so
 * replacing the stored value changes all four results.
 */
package unnamed;

public final class MutablePaddingValues implements SizeProvider {
    public final MutableStateValue values = StateFactory.mutableStateOf(new FixedPadding(0.0f, 0.0f, 0.0f, 0.0f));

    @Override
    public final float measureEnd(LayoutDirection direction) {
        return ((SizeProvider) this.values.getValue()).measureEnd(direction);
    }

    @Override
    public final float measureStart(LayoutDirection direction) {
        return ((SizeProvider) this.values.getValue()).measureStart(direction);
    }

    @Override
    public final float minHeight() {
        return ((SizeProvider) this.values.getValue()).minHeight();
    }

    @Override
    public final float maxHeight() {
        return ((SizeProvider) this.values.getValue()).maxHeight();
    }
}
