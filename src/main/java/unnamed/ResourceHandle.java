package unnamed;

/** A modifier node that draws: Releasable's base. */
public interface ResourceHandle extends DrawNode {
}
