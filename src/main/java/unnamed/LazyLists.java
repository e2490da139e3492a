package unnamed;

/** The lazy column (ButtonHost.lazyList) as some screens call it, without the reverse flag. */
public final class LazyLists {
    private LazyLists() {
    }

    /** content is a LazyListScope block (an Action1); defaults' bits are ButtonHost.lazyList's. */
    public static void lazyList(ModifierChain modifier, ScrollState state, SizeProvider contentPadding, VerticalArrangement arrangement, IntCombiner alignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscroll, Function content, DialogScope composer, int changed, int defaults) {
        ButtonHost.lazyList(modifier, state, contentPadding, false, arrangement, alignment, flingBehavior, userScrollEnabled, overscroll, (Action1) content,
                composer, changed, defaults);
    }
}
