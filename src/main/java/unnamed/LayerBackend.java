package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

/**
 * A graphics layer's platform backend (GraphicsLayerImpl is the one for API 23 to 28): its
 * properties, position and outline, and the display list it records and draws. Sizes and colours
 * are packed longs; modes are ints.
 */
public interface LayerBackend {
    float getAlpha();
    void setAlpha(float value);
    float getScaleX();
    void setScaleX(float value);
    float getScaleY();
    void setScaleY(float value);
    float getTranslationX();
    void setTranslationX(float value);
    float getTranslationY();
    void setTranslationY(float value);
    float getElevation();
    void setElevation(float value);
    float getRotation();
    void setRotation(float value);
    float getRotationX();
    void resetRotationX();
    float getRotationY();
    void resetRotationY();
    float getCameraDistance();
    void setCameraDistance(float value);
    long getAmbientShadowColor();
    void setAmbientShadowColor(long color);
    long getSpotShadowColor();
    void setSpotShadowColor(long color);
    int getBlendMode();
    void setBlendMode(int blendMode);
    int getCompositingStrategy();
    void setCompositingStrategy(int compositingStrategy);
    void refreshLayerType();
    void setPivotOffset(long pivot);
    void setPosition(long size, int left, int top);
    void setOutline(Outline outline, long outlineSize);
    void setClip(boolean clip);
    Matrix calculateMatrix();
    LayerEffect getRenderEffect();
    boolean isValid();
    void record(Density density, LayoutDirection layoutDirection, DrawLayer layer, Invokable block);
    void draw(DrawCanvas target);
    void discardDisplayList();
}
