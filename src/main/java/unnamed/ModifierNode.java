package unnamed;

/** A modifier node (EventSinkBase) as a type that node classes implement. */
public interface ModifierNode extends ModifierNodeBase {
}
