package unnamed;

/**
 * Kind 0: a sheet's stretch when dragged above its highest anchor: its height grows by the overshoot
 * (scaled from its top in Compose; this layer scales about its centre).
 */
public final class SheetGraphicsLambda implements Invokable {
    public final SheetState sheet;
    public final int kind;

    public SheetGraphicsLambda(SheetState sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        NewWidget layer = (NewWidget) arg;
        float offset = sheet.draggableState.offsetState.getFloatValue();
        float anchor = sheet.draggableState.getAnchors().minAnchorPosition();
        float height = Float.intBitsToFloat((int) (layer.packedSize & 0xFFFFFFFFL));
        float overshoot = offset < anchor ? anchor - offset : 0.0F;
        layer.setScaleY(overshoot > 0.0F && height > 0.0F ? (overshoot + height) / height : 1.0F);
        return null;
    }
}
