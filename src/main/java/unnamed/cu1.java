package unnamed;

/** An item provider under its shrunk name: M(index, d) the item at index with its data d. */
public abstract class cu1 {
    public Object d;

    public abstract Object M(int index, Object data);
}
