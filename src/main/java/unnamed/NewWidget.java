package unnamed;

/** The scope of a graphics-layer block: the alpha and scales it sets for what the layer draws. */
public final class NewWidget {
    public float alpha = 1.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    /** The layer's size (a Size: width and height as float bits, high and low) and density, for blocks that scale by them. */
    public long packedSize;
    public Density density;

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }
}
