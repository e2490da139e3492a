// Replaces androidx.compose.foundation.layout.BoxChildDataElement (Compose foundation): the
// alignment of one box child.
package androidx.compose.foundation.layout;

import unnamed.BoxAlignment;
import unnamed.NodeLayout;
import unnamed.ParentDataElement;
import unnamed.UiModifier;

public final class BoxChildDataElement implements UiModifier, ParentDataElement {
    public final BoxAlignment alignment;

    public BoxChildDataElement(BoxAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public void applyTo(NodeLayout layout) {
        // Only the alignment is set. Compose's element also carries matchParentSize, which this
        // stub does not have.
        layout.boxAlignment = alignment;
    }
}
