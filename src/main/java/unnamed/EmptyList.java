/*
 * A list over the first size slots of array; get checks index against size, not array length.
 */
package unnamed;

/** Guava's regular immutable list: the first size elements of array; EMPTY has none. */
public final class EmptyList extends ImmutableList {
    public static final EmptyList EMPTY = new EmptyList(0, new Object[0]);

    public final int size;
    public final Object[] array;

    public EmptyList(int size, Object[] array) {
        super(0);
        this.size = size;
        this.array = array;
    }

    @Override
    public Object get(int index) {
        // For example, with size 2 over a 4-slot array, get(3) throws IndexOutOfBoundsException.
        java.util.Objects.checkIndex(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public int copyIntoArray(Object[] target) {
        // Copies size elements to target's start and returns that count; target must hold at least
        // size.
        System.arraycopy(array, 0, target, 0, size);
        return size;
    }
}
