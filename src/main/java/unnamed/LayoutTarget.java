package unnamed;

/** The receiver of MultiActionFunction kind 6's layout block. */
public interface LayoutTarget {
}
