/*
 * Holds the latest four edge values and a visibility flag for one inset type, in two holders made
 * by db3.k, and answers edge queries by reading the current bl1. update copies both values from a
 * window-insets object for this index. equals and hashCode depend on index alone.
 */
package unnamed;

public class InsetsValue implements Value {
    public final int index;

    public final String name;

    public final fi2 insets;

    public final fi2 visible;

    public InsetsValue(int type, String name) {
        this.index = type;
        this.name = name;
        this.insets = db3.k(bl1.e);
        this.visible = db3.k(Boolean.TRUE);
    }

    @Override
    public final int a(br0 density) {
        return currentInsets().d;
    }

    @Override
    public final int b(br0 density) {
        return currentInsets().b;
    }

    @Override
    public final int c(br0 density, iq1 layoutDirection) {
        return currentInsets().c;
    }

    @Override
    public final int d(br0 density, iq1 layoutDirection) {
        return currentInsets().a;
    }

    public final bl1 currentInsets() {
        return (bl1) this.insets.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Name and current values are ignored, so two instances with the same index are equal,
            // which matches hashCode.
            if (other instanceof InsetsValue && this.index == ((InsetsValue) other).index) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final void update(xz3 windowInsets, int type) {
        int index = this.index;
        // A type of 0 updates every instance; otherwise only instances whose index shares a bit
        // with it are updated, so index 8 skips type 2 but takes type 10.
        if (type != 0 && (type & index) == 0) {
            return;
        }
        bl1 current = windowInsets.a.g(index);
        this.insets.setValue(current);
        boolean isVisible = windowInsets.a.q(index);
        this.visible.setValue(isVisible);
    }

    @Override
    public final int hashCode() {
        return this.index;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(this.name).append('(').append(currentInsets().a).append(", ")
                .append(currentInsets().b).append(", ").append(currentInsets().c).append(", ")
                .append(currentInsets().d).append(')').toString();
    }
}
