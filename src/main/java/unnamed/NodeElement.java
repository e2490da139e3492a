package unnamed;

/** A modifier element that creates a modifier node for each layout node it is set on. */
public interface NodeElement extends UiModifier {
    EventSinkBase create();
}
