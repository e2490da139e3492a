package unnamed;

/** A state whose value a block reads. */
public interface PropertyState extends StateValue {
}
