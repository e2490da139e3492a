// Replaces androidx.compose.foundation.layout.HorizontalAlignElement (Compose foundation): the
// horizontal alignment of one column child.
package androidx.compose.foundation.layout;

import unnamed.IntCombiner;
import unnamed.NodeLayout;
import unnamed.ParentDataElement;
import unnamed.UiModifier;

/**
 * Sets the layout's cross alignment directly, where Compose's element creates a parent-data node.
 */
public final class HorizontalAlignElement implements UiModifier, ParentDataElement {
    public final IntCombiner alignment;

    public HorizontalAlignElement(IntCombiner alignment) {
        this.alignment = alignment;
    }

    @Override
    public void applyTo(NodeLayout layout) {
        layout.crossAlignment = alignment;
    }
}
