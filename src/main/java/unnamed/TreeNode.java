package unnamed;

/** A node that MultiActionFunction kind 1 keeps unless it is a PlaceholderNode. */
public interface TreeNode {
}
