package unnamed;

/**
 * A modifier node: the object that a NodeElement of a layout node's modifier creates for that
 * node, and that takes part in its drawing (DrawNode).
 */
public abstract class EventSinkBase {
}
