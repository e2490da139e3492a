// Replaces androidx.compose.foundation.layout.LayoutWeightElement (Compose foundation): the weight
// of a row's or column's child.
package androidx.compose.foundation.layout;

import unnamed.NodeLayout;
import unnamed.ParentDataElement;
import unnamed.UiModifier;

public final class LayoutWeightElement implements UiModifier, ParentDataElement {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(NodeLayout layout) {
        layout.weight = weight;
        layout.fill = fill;
    }
}
