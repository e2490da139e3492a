/*
 * Each of the four getters asks both wrapped values with the same arguments and keeps the larger,
 * so the union follows both sources on every call.
 */
package unnamed;

/** The union of two window insets (WindowInsets.union): on each side the larger of the two. */
public final class UnionInsets implements Value {
    public final Value first;
    public final Value second;

    public UnionInsets(Value first, Value second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int a(br0 density) {
        // For example, 24 from first and 48 from second gives 48; 0 from either side never lowers
        // the result.
        return Math.max(first.a(density), second.a(density));
    }

    @Override
    public int b(br0 density) {
        return Math.max(first.b(density), second.b(density));
    }

    @Override
    public int c(br0 density, iq1 layoutDirection) {
        return Math.max(first.c(density, layoutDirection), second.c(density, layoutDirection));
    }

    @Override
    public int d(br0 density, iq1 layoutDirection) {
        return Math.max(first.d(density, layoutDirection), second.d(density, layoutDirection));
    }
}
