/*
 * Keeps a layer's transform, alpha, clipping, shadow and compositing state both in fields and on
 * one platform RenderNode: setters push each value to the node and most getters answer from the
 * fields. Sizes travel as packed longs, with width in the high 32 bits and height in the low 32
 * bits. Clipping and layer type are derived: setClip and setOutline feed updateClipping, while
 * setBlendMode and setCompositingStrategy feed updateLayerType, which picks the node's layer type
 * and paint through applyLayerType. record draws content into the node by temporarily swapping the
 * shared canvas and draw context, and draw replays the node onto a target canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.view.DisplayListCanvas;
import android.view.RenderNode;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Android implementation of {@link LayerBackend} which records directly to a RenderNode
 */
public final class GraphicsLayerImpl implements LayerBackend {
    /**
     * Set to false by the first constructor to run, so the property pass in the constructor
     * happens only for the first instance created after class load.
     */
    public static final AtomicBoolean firstInstance;

    static {
        firstInstance = new AtomicBoolean(true);
    }

    public final LayerCanvasHolder holder;
    public final LayerDrawScope drawContext;
    public final RenderNode renderNode;
    /**
     * Layer size, packed as width in the high 32 bits and height in the low 32 bits; it stays zero
     * until setPosition stores a different size.
     */
    public long size;
    /**
     * Outline size in the same packing; record sizes the node's display list by the larger of this
     * and size in each dimension.
     */
    public long outlineSize;
    /**
     * True while the pivot follows the layer center, so setPosition recomputes the pivot when the
     * size changes.
     */
    public boolean usePivotFromSize;
    /**
     * The clip asked for through setClip; updateClipping combines it with hasOutline to get the
     * two applied flags below.
     */
    public boolean clipRequested;
    public boolean hasOutline;
    /**
     * Last clip-to-bounds value sent to the node, kept so that updateClipping calls the node only
     * on a change.
     */
    public boolean clipToBoundsApplied;
    public boolean clipToOutlineApplied;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float elevation;
    public float rotation;
    /**
     * Read by updateLayerType, where strategy 1 forces applyLayerType(1) whatever the blend mode.
     */
    public int compositingStrategy;
    /**
     * The current blend mode, stored to compare with when set to detect whether there is a
     * change.
     */
    public int blendMode;
    /** [Paint] used when rendering with an offscreen buffer */
    public Paint paint;
    /**
     * Created lazily and then reused by calculateMatrix.
     */
    public Matrix matrix;
    public float cameraDistance;
    public long ambientShadowColor;
    public long spotShadowColor;

    /**
     * Creates the node and sets the default state. The field defaults at the end are stored
     * without being pushed to the node.
     */
    public GraphicsLayerImpl(final ComposeHostView ambientContext, LayerCanvasHolder canvasHolder, LayerDrawScope canvasDrawScope) {
        this.holder = canvasHolder;
        this.drawContext = canvasDrawScope;
        RenderNode renderNode = RenderNode.create("Compose", ambientContext);
        this.renderNode = renderNode;
        this.size = 0L;
        this.outlineSize = 0L;
        // Only for the first instance: each node property is set to the value read back from it,
        // which leaves the node's state unchanged, and then the display list is discarded and the
        // layer type reset.
        if (GraphicsLayerImpl.firstInstance.getAndSet(false)) {
            renderNode.setScaleX(renderNode.getScaleX());
            renderNode.setScaleY(renderNode.getScaleY());
            renderNode.setTranslationX(renderNode.getTranslationX());
            renderNode.setTranslationY(renderNode.getTranslationY());
            renderNode.setElevation(renderNode.getElevation());
            renderNode.setRotation(renderNode.getRotation());
            renderNode.setRotationX(renderNode.getRotationX());
            renderNode.setRotationY(renderNode.getRotationY());
            renderNode.setCameraDistance(renderNode.getCameraDistance());
            renderNode.setPivotX(renderNode.getPivotX());
            renderNode.setPivotY(renderNode.getPivotY());
            renderNode.setClipToOutline(renderNode.getClipToOutline());
            renderNode.setClipToBounds(false);
            renderNode.setAlpha(renderNode.getAlpha());
            renderNode.isValid();
            renderNode.setLeftTopRightBottom(0, 0, 0, 0);
            renderNode.offsetLeftAndRight(0);
            renderNode.offsetTopAndBottom(0);
            // The shadow color accessors exist only from API 28, so this pair is skipped on older
            // devices.
            if (Build.VERSION.SDK_INT >= 28) {
                RenderNodeShadows.setAmbientColor(renderNode, RenderNodeShadows.getAmbientColor(renderNode));
                RenderNodeShadows.setSpotColor(renderNode, RenderNodeShadows.getSpotColor(renderNode));
            }
            RenderNodeDisplayLists.discard(renderNode);
            renderNode.setLayerType(0);
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering());
        }
        // Every instance starts with bounds clipping off and the default layer type, matching
        // clipToBoundsApplied being false.
        renderNode.setClipToBounds(false);
        applyLayerType(0);
        this.compositingStrategy = 0;
        this.blendMode = 3;  // DefaultBlendMode
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.ambientShadowColor = ButtonStyle.defaultShadowColor;
        this.spotShadowColor = ButtonStyle.defaultShadowColor;
        this.cameraDistance = 0x8;
    }

    @Override
    public final void setTranslationX(final float value) {
        this.translationX = value;
        final RenderNode renderNode = this.renderNode;
        renderNode.setTranslationX(value);
    }

    @Override
    public final void setSpotShadowColor(final long nativeValue) {
        // Below API 28 the call is ignored and the stored color keeps its previous value.
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        this.spotShadowColor = nativeValue;
        final RenderNode renderNode = this.renderNode;
        final int argb = ColorValues.toArgb(nativeValue);
        RenderNodeShadows.setSpotColor(renderNode, argb);
    }

    @Override
    public final void setScaleY(final float value) {
        this.scaleY = value;
        final RenderNode renderNode = this.renderNode;
        renderNode.setScaleY(value);
    }

    @Override
    public final Matrix calculateMatrix() {
        // The same Matrix is returned on every call and overwritten each time, so a caller that
        // keeps it must copy it.
        Matrix matrix2 = this.matrix;
        if (matrix2 == null) {
            matrix2 = new Matrix();
            this.matrix = matrix2;
        }
        final RenderNode renderNode = this.renderNode;
        renderNode.getMatrix(matrix2);
        return matrix2;
    }

    @Override
    public final float getRotationX() {
        return 0.0f;
    }

    @Override
    public final void setCameraDistance(final float value) {
        this.cameraDistance = value;
        final RenderNode renderNode = this.renderNode;
        renderNode.setCameraDistance(-value);
    }

    @Override
    public final float getElevation() {
        return this.elevation;
    }

    @Override
    public final boolean isValid() {
        return this.renderNode.isValid();
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final float getRotation() {
        return this.rotation;
    }

    @Override
    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override
    public final void setPivotOffset(final long pivot) {
        // An unspecified offset keeps the pivot at the center of the layer
        if ((0x7fffffff7fffffffL & pivot) == 9205357640488583168L) {
            // The pivot goes to the center of the current size: for a 200 by 100 size it becomes
            // (100.0, 50.0). setPosition keeps it centered on later size changes.
            this.usePivotFromSize = true;
            final RenderNode renderNode = this.renderNode;
            final long currentSize = this.size;
            final int width = (int) (currentSize >> 32);
            final float pivotX = width / 2.0f;
            renderNode.setPivotX(pivotX);
            final int height = (int) (currentSize & 0xFFFFFFFFL);
            final float pivotY = height / 2.0f;
            renderNode.setPivotY(pivotY);
            return;
        }
        // An explicit pivot carries two float bit patterns, x in the high 32 bits and y in the low
        // 32 bits, and it stays fixed when the size changes.
        this.usePivotFromSize = false;
        final RenderNode renderNode = this.renderNode;
        final float intBitsToFloat = Float.intBitsToFloat((int) (pivot >> 32));
        renderNode.setPivotX(intBitsToFloat);
        final float intBitsToFloat2 = Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL));
        renderNode.setPivotY(intBitsToFloat2);
    }

    @Override
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    /**
     * Maps the request to at most one kind of clip: with an outline the node clips to it, without
     * one it clips to its bounds, and with no request it clips to neither. Each flag is sent to
     * the node only when it differs from the last applied value.
     */
    public final void updateClipping() {
        final boolean clipRequested = this.clipRequested;
        boolean clipToOutline = false;
        boolean clipToBounds;
        if (clipRequested && !this.hasOutline) {
            clipToBounds = true;
        } else {
            clipToBounds = false;
        }
        if (clipRequested && this.hasOutline) {
            clipToOutline = true;
        }
        if (clipToBounds != this.clipToBoundsApplied) {
            this.clipToBoundsApplied = clipToBounds;
            this.renderNode.setClipToBounds(clipToBounds);
        }
        if (clipToOutline != this.clipToOutlineApplied) {
            this.clipToOutlineApplied = clipToOutline;
            final RenderNode renderNode = this.renderNode;
            renderNode.setClipToOutline(clipToOutline);
        }
    }

    /**
     * Mode 1 gives the node layer type 2 with overlapping rendering on. Mode 2 keeps layer type 0
     * but turns overlapping rendering off. Any other mode is layer type 0 with overlapping
     * rendering on. The current paint, which stays null until setBlendMode first changes the mode,
     * is attached in every case.
     */
    public final void applyLayerType(final int layerType) {
        final RenderNode renderNode = this.renderNode;
        if (layerType == 1) {
            renderNode.setLayerType(2);
            renderNode.setLayerPaint(this.paint);
            renderNode.setHasOverlappingRendering(true);
        } else if (layerType == 2) {
            renderNode.setLayerType(0);
            renderNode.setLayerPaint(this.paint);
            renderNode.setHasOverlappingRendering(false);
        } else {
            renderNode.setLayerType(0);
            renderNode.setLayerPaint(this.paint);
            renderNode.setHasOverlappingRendering(true);
        }
    }

    /**
     * Strategy 1, or any blend mode other than the default 3, forces mode 1; otherwise the
     * strategy is applied as it is. Example: strategy 2 with blend mode 3 gives mode 2, but the
     * same strategy with blend mode 5 gives mode 1.
     */
    public final void updateLayerType() {
        final int strategy = this.compositingStrategy;
        if (strategy == 1 || this.blendMode != 3) {
            this.applyLayerType(1);
            return;
        }
        this.applyLayerType(strategy);
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final void resetRotationX() {
        this.renderNode.setRotationX(0.0f);
    }

    @Override
    public final void setAlpha(final float value) {
        this.alpha = value;
        final RenderNode renderNode = this.renderNode;
        renderNode.setAlpha(value);
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final void setElevation(final float value) {
        this.elevation = value;
        final RenderNode renderNode = this.renderNode;
        renderNode.setElevation(value);
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public final void setRotation(final float value) {
        this.rotation = value;
        final RenderNode renderNode = this.renderNode;
        renderNode.setRotation(value);
    }

    @Override
    public final void resetRotationY() {
        this.renderNode.setRotationY(0.0f);
    }

    @Override
    public final void setTranslationY(final float value) {
        this.translationY = value;
        final RenderNode renderNode = this.renderNode;
        renderNode.setTranslationY(value);
    }

    @Override
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public final void setAmbientShadowColor(final long nativeValue) {
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        this.ambientShadowColor = nativeValue;
        final RenderNode renderNode = this.renderNode;
        final int argb = ColorValues.toArgb(nativeValue);
        RenderNodeShadows.setAmbientColor(renderNode, argb);
    }

    @Override
    public final void setOutline(final Outline outline, final long outlineSize) {
        this.outlineSize = outlineSize;
        final RenderNode renderNode = this.renderNode;
        renderNode.setOutline(outline);
        this.hasOutline = (outline != null);
        this.updateClipping();
    }

    @Override
    public final void refreshLayerType() {
        this.updateLayerType();
    }

    @Override
    public final void setScaleX(final float value) {
        this.scaleX = value;
        final RenderNode renderNode = this.renderNode;
        renderNode.setScaleX(value);
    }

    @Override
    public final void setBlendMode(final int blendMode) {
        // Setting the current mode again does nothing: the paint is not created and the layer type
        // is not recomputed.
        if (this.blendMode != blendMode) {
            this.blendMode = blendMode;
            Paint paint = this.paint;
            // The paint is created on the first change and reused after that; applyLayerType
            // attaches it to the node.
            if (paint == null) {
                paint = new Paint();
                this.paint = paint;
            }
            // The transfer mode must be set before updateLayerType, because applyLayerType
            // reattaches this same paint to the node.
            paint.setXfermode(new PorterDuffXfermode(BlendModes.toPorterDuffMode(blendMode)));
            this.updateLayerType();
        }
    }

    @Override
    public final float getCameraDistance() {
        return this.cameraDistance;
    }

    @Override
    public final void discardDisplayList() {
        RenderNodeDisplayLists.discard(this.renderNode);
    }

    @Override
    public final void setPosition(final long size, final int left, final int top) {
        // Bounds run from (left, top) to left plus width and top plus height: a 200 by 100 size at
        // (10, 20) gives (10, 20, 210, 120).
        this.renderNode.setLeftTopRightBottom(left, top, left + (int) (size >> 32), top + (int) (size & 0xFFFFFFFFL));
        // The pivot and the stored size change only when the size does; a move alone just updates
        // the bounds.
        if (!IntSizes.sameSize(this.size, size)) {
            if (this.usePivotFromSize) {
                final RenderNode renderNode = this.renderNode;
                final int width = (int) (size >> 32);
                final float pivotX = width / 2.0f;
                renderNode.setPivotX(pivotX);
                final int height = (int) (size & 0xFFFFFFFFL);
                final float pivotY = height / 2.0f;
                renderNode.setPivotY(pivotY);
            }
            this.size = size;
        }
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override
    public final void draw(final DrawCanvas target) {
        final Canvas canvas = CanvasDefaults.emptyCanvas;
        // The target must be a CanvasWrapper whose native canvas is a DisplayListCanvas, otherwise
        // the casts throw ClassCastException.
        final Canvas canvas2 = ((CanvasWrapper)target).nativeCanvas;
        ((DisplayListCanvas)canvas2).drawRenderNode(this.renderNode);
    }

    @Override
    public final void setClip(final boolean clipRequested) {
        this.clipRequested = clipRequested;
        this.updateClipping();
    }

    @Override
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public final float getRotationY() {
        return 0.0f;
    }

    @Override
    public final void record(final Density density, final LayoutDirection layoutDirection, final DrawLayer layer, final Invokable block) {
        final RenderNode renderNode = this.renderNode;
        final long size = this.size;
        final long width = size >> 32;
        // The display list takes the larger of size and outlineSize in each dimension: size 100 by
        // 50 with an outline of 120 by 40 gives 120 by 50.
        final int max = Math.max((int)width, (int)(this.outlineSize >> 32));
        final long height = size & 0xFFFFFFFFL;
        final int max2 = Math.max((int)height, (int)(this.outlineSize & 0xFFFFFFFFL));
        final DisplayListCanvas start = renderNode.start(max, max2);
        try {
            final LayerCanvasHolder holder = this.holder;
            final CanvasWrapper canvasWrapper = holder.canvas;
            // The shared canvas wrapper points at the recording canvas while the block runs and
            // gets its previous canvas back afterward.
            final Canvas previousCanvas = canvasWrapper.nativeCanvas;
            canvasWrapper.nativeCanvas = (Canvas)start;
            final LayerDrawScope drawScope = this.drawContext;
            final LayerDrawContext context = drawScope.drawContext;
            final long drawSize = SizeUtils.toSize(size);
            final DrawParams params = ((LayerDrawScope)context.owner).drawParams;
            // Density, direction, canvas, size and layer are saved so the draw context can be
            // restored in the finally block even if the block throws.
            final Density previousDensity = params.density;
            final LayoutDirection previousLayoutDirection = params.layoutDirection;
            final DrawCanvas previousDrawCanvas = context.getCanvas();
            final long previousSize = context.getSize();
            final DrawLayer previousLayer = (DrawLayer)context.currentLayer;
            context.setDensity(density);
            context.setLayoutDirection(layoutDirection);
            context.setCanvas(canvasWrapper);
            context.setSize(drawSize);
            context.currentLayer = layer;
            // Z is enabled only while the block runs, and it is disabled in the finally block
            // before the context is restored.
            canvasWrapper.enableZ();
            try {
                block.invoke(drawScope);
            }
            finally {
                canvasWrapper.disableZ();
                final LayerDrawContext restored = drawScope.drawContext;
                restored.setDensity(previousDensity);
                restored.setLayoutDirection(previousLayoutDirection);
                restored.setCanvas(previousDrawCanvas);
                restored.setSize(previousSize);
                restored.currentLayer = previousLayer;
            }
            canvasWrapper.nativeCanvas = previousCanvas;
        }
        finally {
            // end is always paired with start, even when drawing throws.
            this.renderNode.end(start);
        }
    }

    @Override
    public final LayerEffect getRenderEffect() {
        return null;
    }

    @Override
    public final void setCompositingStrategy(final int compositingStrategy) {
        // The strategy is stored first and then recomputed, so the change takes effect together
        // with the blend mode already in place.
        this.compositingStrategy = compositingStrategy;
        this.updateLayerType();
    }
}
