package unnamed;

/** Draws a block behind what lies inside it, through a DrawOnlyNode. */
public final class DrawBehindElement implements NodeElement {
    public final Invokable block;

    public DrawBehindElement(Invokable block) {
        this.block = block;
    }

    @Override
    public EventSinkBase create() {
        DrawOnlyNode node = new DrawOnlyNode();
        node.drawBlock = block;
        return node;
    }
}
