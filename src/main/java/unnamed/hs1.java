package unnamed;

/** Gives the item at an index (c). */
public interface hs1 {
    Object c(int index);
}
