/*
 * Draw node that caches its draw result in the shared DrawCacheHolder and replays it on every
 * draw. The first draw after an invalidation clears the holder and runs a RunnableBlock under
 * NodeObserver.observeReads to refill it. Reset, release, a density or layout-direction change,
 * and a change in observed reads all invalidate the cache and request a redraw, so the next draw
 * rebuilds the result. Size, density and layout direction are read from the attached layout node
 * and coordinator.
 */
package unnamed;

public final class CanvasNode extends EventSinkBase implements Releasable, DrawCacheParams, DrawNode {
    public final DrawCacheHolder drawHolder;
    public Invokable drawBlock;
    public boolean drawn;

    public CanvasNode(DrawCacheHolder drawHolder, Invokable drawBlock) {
        super();
        this.drawHolder = drawHolder;
        this.drawBlock = drawBlock;
        // Links the holder back to this node, so code working on the holder can reach the node's
        // density, size and layout direction.
        drawHolder.context = this;
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onReset() {
        this.invalidateDraw();
    }

    @Override
    public final void release() {
        this.invalidateDraw();
    }

    @Override
    public final void draw(NodeDrawScope canvasDrawScope) {
        // drawn stays true until invalidateDraw, so later draws skip the rebuild and reuse the
        // cached result.
        if (!this.drawn) {
            DrawCacheHolder drawResultHolder = this.drawHolder;
            // Cleared first so the check below can tell whether the observed block actually
            // produced a result.
            drawResultHolder.result = null;
            NodeObserver.observeReads(this, new RunnableBlock(5, this, drawResultHolder));
            if (drawResultHolder.result == null) {
                throw UrlBuilder.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }

            this.drawn = true;
        }

        // Reached on every draw, including cached ones; the stored value is invoked with the
        // current scope.
        ResultBox drawResult = this.drawHolder.result;
        drawResult.getClass();
        ((Invokable)drawResult.value).invoke(canvasDrawScope);
    }

    /**
     * Clears both the flag and the cached result so that the next draw rebuilds, and asks for that
     * redraw.
     */
    public final void invalidateDraw() {
        this.drawn = false;
        this.drawHolder.result = null;
        FileStreamFactory.requestRedraw(this);
    }

    @Override
    public final void onDensityChange() {
        this.invalidateDraw();
    }

    @Override
    public final ScreenDensity getDensity() {
        return NodeUtils.requireLayoutNode(this).density;
    }

    @Override
    public final long getSize() {
        return SizeUtils.toSize(NodeUtils.requireCoordinator(this, 128).measuredSize);
    }

    @Override
    public final DirectionMode getLayoutDirection() {
        return NodeUtils.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final void onLayoutDirectionChange() {
        this.invalidateDraw();
    }

    @Override
    public final void onObservedReadsChanged() {
        this.invalidateDraw();
    }
}
