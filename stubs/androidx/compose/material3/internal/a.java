// Replaces androidx.compose.material3.internal.a (Material 3's draggableAnchors modifier, under its
// shrunk name): at each measure, calculate gets the size of what lies inside (packed as
// LayoutConstraints.size) and the constraints, and gives a Pair of the anchors and the value to
// settle at; the drag state takes both when the anchors change.
package androidx.compose.material3.internal;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import unnamed.AnchoredDragState;
import unnamed.LayoutConstraints;
import unnamed.LayoutElement;
import unnamed.MapDraggableAnchors;
import unnamed.ModifierChain;
import unnamed.NodeLayout;
import unnamed.UiModifier;

public final class a {
    private a() {
    }

    public static UiModifier b(ModifierChain modifier, AnchoredDragState state, Function2 calculate) {
        return modifier.then(new Anchors(state, calculate));
    }

    static final class Anchors implements UiModifier, LayoutElement {
        final AnchoredDragState state;
        final Function2 calculate;

        Anchors(AnchoredDragState state, Function2 calculate) {
            this.state = state;
            this.calculate = calculate;
        }

        @Override
        public long measure(NodeLayout layout, int level, LayoutConstraints constraints) {
            long size = layout.measureLevel(level + 1, constraints);
            layout.place(level + 1, 0, 0);
            Pair result = (Pair) calculate.invoke(size, constraints);
            MapDraggableAnchors anchors = (MapDraggableAnchors) result.getFirst();
            if (!anchors.equals(state.getAnchors())) {
                state.updateAnchors(anchors, result.getSecond());
            }
            return size;
        }
    }
}
