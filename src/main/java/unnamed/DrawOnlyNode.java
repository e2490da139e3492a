/*
 * Runs drawBlock on the scope and then drawContent, so the content is painted after the block's
 * output.
 */
package unnamed;

public final class DrawOnlyNode extends EventSinkBase implements DrawNode {
    public Invokable drawBlock;

    @Override
    public final void draw(NodeDrawScope canvasDrawScope) {
        this.drawBlock.invoke(canvasDrawScope);
        canvasDrawScope.drawContent();
    }
}
