package unnamed;

/** The target value that ActionRunner 17 hands to an ItemSource. */
public interface ItemInfo {
}
