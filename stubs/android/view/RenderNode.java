/*
 * Stand-in for android.view.RenderNode, a hidden platform class of API 23 to 28 (API 29 moved it
 * to android.graphics), absent from the API 35 jar that the build compiles against. A device of
 * those versions supplies it from its boot class path, so this stub is not used there. Only the
 * members that GraphicsLayerImpl calls, with the platform's signatures: it keeps the properties
 * set, and its display list is the bitmap that the DisplayListCanvas of start recorded.
 */
package android.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;

public class RenderNode {
    private float alpha = 1.0f, scaleX = 1.0f, scaleY = 1.0f, translationX, translationY, elevation;
    private float rotation, rotationX, rotationY, pivotX, pivotY, cameraDistance = -8.0f;
    private boolean clipToBounds = true, clipToOutline, overlapping = true;
    private int left, top, right, bottom, layerType, ambientShadowColor = 0xff000000, spotShadowColor = 0xff000000;
    private Paint layerPaint;
    private Outline outline;
    private Bitmap displayList;

    private RenderNode() {
    }

    public static RenderNode create(String name, View owningView) {
        return new RenderNode();
    }

    public DisplayListCanvas start(int width, int height) {
        // Records into a bitmap at least 1 by 1 pixels, where the platform records drawing
        // commands.
        return new DisplayListCanvas(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888));
    }

    public void end(DisplayListCanvas canvas) {
        displayList = canvas.bitmap;
    }

    public void discardDisplayList() {
        displayList = null;
    }

    /** API 23's name of discardDisplayList. */
    public void destroyDisplayListData() {
        discardDisplayList();
    }

    public boolean isValid() {
        return displayList != null;
    }

    /** Translation, then rotation and scale about the pivot (rotations about X and Y are kept, not drawn). */
    public void getMatrix(Matrix outMatrix) {
        outMatrix.setTranslate(translationX, translationY);
        outMatrix.preRotate(rotation, pivotX, pivotY);
        outMatrix.preScale(scaleX, scaleY, pivotX, pivotY);
    }

    /** Draws the display list at the node's position, transformed, clipped and with its alpha. */
    void drawTo(Canvas canvas) {
        // Elevation, the shadow colours, the outline and clipToOutline are kept but never drawn
        // here, unlike the platform, which casts shadows and clips to the outline.
        if (displayList == null) {
            return;
        }
        Matrix matrix = new Matrix();
        getMatrix(matrix);
        Paint paint = layerType != 0 && layerPaint != null ? new Paint(layerPaint) : new Paint();
        paint.setAlpha(Math.round(alpha * 255));
        int saved = canvas.save();
        canvas.translate(left, top);
        canvas.concat(matrix);
        if (clipToBounds) {
            canvas.clipRect(0, 0, right - left, bottom - top);
        }
        canvas.drawBitmap(displayList, 0, 0, paint);
        canvas.restoreToCount(saved);
    }

    /**
     * This setter and each setter below return true here even when the value is unchanged, unlike
     * the platform's setters, which return whether the value changed.
     */
    public boolean setLeftTopRightBottom(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        return true;
    }

    public boolean offsetLeftAndRight(int offset) {
        return setLeftTopRightBottom(left + offset, top, right + offset, bottom);
    }

    public boolean offsetTopAndBottom(int offset) {
        return setLeftTopRightBottom(left, top + offset, right, bottom + offset);
    }

    public boolean setLayerType(int layerType) {
        this.layerType = layerType;
        return true;
    }

    public boolean setLayerPaint(Paint paint) {
        this.layerPaint = paint;
        return true;
    }

    public boolean setHasOverlappingRendering(boolean overlapping) {
        this.overlapping = overlapping;
        return true;
    }

    public boolean hasOverlappingRendering() {
        return overlapping;
    }

    public boolean setOutline(Outline outline) {
        this.outline = outline;
        return true;
    }

    public boolean setClipToBounds(boolean clipToBounds) {
        this.clipToBounds = clipToBounds;
        return true;
    }

    public boolean setClipToOutline(boolean clipToOutline) {
        this.clipToOutline = clipToOutline;
        return true;
    }

    public boolean getClipToOutline() {
        return clipToOutline;
    }

    public boolean setAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    public float getAlpha() {
        return alpha;
    }

    public boolean setScaleX(float scaleX) {
        this.scaleX = scaleX;
        return true;
    }

    public float getScaleX() {
        return scaleX;
    }

    public boolean setScaleY(float scaleY) {
        this.scaleY = scaleY;
        return true;
    }

    public float getScaleY() {
        return scaleY;
    }

    public boolean setTranslationX(float translationX) {
        this.translationX = translationX;
        return true;
    }

    public float getTranslationX() {
        return translationX;
    }

    public boolean setTranslationY(float translationY) {
        this.translationY = translationY;
        return true;
    }

    public float getTranslationY() {
        return translationY;
    }

    public boolean setElevation(float elevation) {
        this.elevation = elevation;
        return true;
    }

    public float getElevation() {
        return elevation;
    }

    public boolean setRotation(float rotation) {
        this.rotation = rotation;
        return true;
    }

    public float getRotation() {
        return rotation;
    }

    public boolean setRotationX(float rotationX) {
        this.rotationX = rotationX;
        return true;
    }

    public float getRotationX() {
        return rotationX;
    }

    public boolean setRotationY(float rotationY) {
        this.rotationY = rotationY;
        return true;
    }

    public float getRotationY() {
        return rotationY;
    }

    public boolean setPivotX(float pivotX) {
        this.pivotX = pivotX;
        return true;
    }

    public float getPivotX() {
        return pivotX;
    }

    public boolean setPivotY(float pivotY) {
        this.pivotY = pivotY;
        return true;
    }

    public float getPivotY() {
        return pivotY;
    }

    /** The platform keeps the distance negated, as its callers pass it. */
    public boolean setCameraDistance(float distance) {
        this.cameraDistance = distance;
        return true;
    }

    public float getCameraDistance() {
        return cameraDistance;
    }

    public boolean setAmbientShadowColor(int color) {
        this.ambientShadowColor = color;
        return true;
    }

    public int getAmbientShadowColor() {
        return ambientShadowColor;
    }

    public boolean setSpotShadowColor(int color) {
        this.spotShadowColor = color;
        return true;
    }

    public int getSpotShadowColor() {
        return spotShadowColor;
    }
}
