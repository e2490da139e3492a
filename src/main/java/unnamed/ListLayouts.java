package unnamed;

/** LazyColumn under the name that its restart calls: ButtonHost.lazyList, not reversed. */
public final class ListLayouts {
    private ListLayouts() {
    }

    /**
     * Bits of defaults leave an argument at its default: 1 the modifier, 2 the state, 4 the padding,
     * 8 the arrangement, 16 the alignment, 32 the fling, 64 scrolling (on), 128 the overscroll.
     */
    public static void verticalList(UiModifier modifier, ScrollListState state, SizeProvider contentPadding, ArrangementSpec arrangement, AlignmentSpec alignment,
            FlingSpec flingBehavior, boolean userScrollEnabled, ScrollEffect overscroll, oa1 content, DialogScope composer, int changed, int defaults) {
        ButtonHost.lazyList(modifier, state == null ? null : state.scroll, contentPadding, false, (VerticalArrangement) arrangement, (IntCombiner) alignment,
                flingBehavior, userScrollEnabled, overscroll, content, composer, changed, (defaults & 7) | (defaults & 0xF8) << 1);
    }
}
