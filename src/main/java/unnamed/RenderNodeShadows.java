/*
 * Gets and sets a RenderNode's ambient and spot shadow colours as ARGB ints, and each method hands
 * its call straight to the node with no conversion.
 */
package unnamed;

import android.view.RenderNode;

/** A RenderNode's shadow colours (ARGB ints), which it takes from API 28. */
public final class RenderNodeShadows {
    public static int getAmbientColor(RenderNode node) {
        return node.getAmbientShadowColor();
    }

    public static void setAmbientColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static int getSpotColor(RenderNode node) {
        return node.getSpotShadowColor();
    }

    public static void setSpotColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }
}
