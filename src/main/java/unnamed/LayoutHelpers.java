package unnamed;

import kotlin.jvm.functions.Function1;

/** Layout modifiers of the screens. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Modifier.offset { }: what lies inside is placed shifted by the pixels that offset gives (x and y packed as a size). */
    public static UiModifier layoutWith(ModifierChain modifier, Function1 offset) {
        return modifier.then(new PixelOffset(offset));
    }

    static final class PixelOffset implements UiModifier, LayoutElement {
        final Function1 offset;

        PixelOffset(Function1 offset) {
            this.offset = offset;
        }

        @Override
        public long measure(NodeLayout layout, int level, LayoutConstraints constraints) {
            long inner = layout.measureLevel(level + 1, constraints);
            long shift = (Long) offset.invoke(layout.density);
            layout.place(level + 1, LayoutConstraints.width(shift), LayoutConstraints.height(shift));
            return inner;
        }
    }
}
