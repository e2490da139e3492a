package unnamed;

/** A node that only holds a place: MultiActionFunction kind 1 filters it out. */
public class PlaceholderNode implements TreeNode {
}
