package unnamed;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Kind 10: a sheet's anchors for its measured size (packed as LayoutConstraints.size) in the
 * constraints: Hidden at the full height, PartiallyExpanded at half of it when the sheet is taller
 * than that, Expanded where the sheet's top shows it all; with the value to rest at among them.
 */
public final class StateLambda implements Function2<Object, Object, Object> {
    public final SheetState sheet;
    public final int kind;

    public StateLambda(SheetState sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object constraints) {
        float fullHeight = ((LayoutConstraints) constraints).maxHeight;
        int height = LayoutConstraints.height((Long) size);
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        map.put(SheetValue.Hidden, fullHeight);
        if (height > fullHeight / 2.0F) {
            map.put(SheetValue.PartiallyExpanded, fullHeight / 2.0F);
        }
        if (height != 0) {
            map.put(SheetValue.Expanded, Math.max(0.0F, fullHeight - height));
        }
        SheetValue current = sheet.getCurrentValue();
        SheetValue target = SheetValue.Hidden;
        if (current == SheetValue.PartiallyExpanded && map.containsKey(SheetValue.PartiallyExpanded)) {
            target = SheetValue.PartiallyExpanded;
        } else if (current != SheetValue.Hidden && map.containsKey(SheetValue.Expanded)) {
            target = SheetValue.Expanded;
        }
        return new Pair(new MapDraggableAnchors(map), target);
    }
}
