package unnamed;

/** A modifier node that draws, calling drawContent where what lies inside it goes. */
public interface DrawNode {
    void draw(NodeDrawScope scope);
}
