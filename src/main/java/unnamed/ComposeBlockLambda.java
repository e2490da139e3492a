/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer object. The kind field picks the call: the constructor taking CallActions sets kind 0,
 * which routes to ig.b, and the one taking ScrollListState sets kind 1, which routes to
 * ListLayouts.verticalList. The fields are typed Object and cast back in invoke, so each
 * constructor must fill exactly the slots its branch reads. The second invoke argument is not
 * read.
 */
package unnamed;

public final class ComposeBlockLambda implements cb1 {
    public final int kind;
    public final Object fifth;
    public final Object fourth;
    public final Object sixth;
    public final SizeProvider composer;
    public final LambdaBlock scope;
    public final int changed;
    public final UiModifier second;
    public final boolean flag;
    public final int defaultsMask;
    public final Object first;
    public final Object third;

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Any kind other than 1 falls to the default branch, so kind 0 reaches ig.b.
        switch (kind) {
            default: {
                // The stored changed flags are ORed with 1 before Chunker.b0 on every replay, so
                // bit 0 is set whatever was captured.
                ig.b((CallActions)first, second, flag, (ShapeSpec)third, (ButtonColorSpec)fourth, (ElevationSpec)fifth, (BorderSpec)sixth, composer, (ContentBlock)scope, (DialogScope)composerObject, Chunker.b0(changed | 1), defaultsMask);
                return ts3.a;
            }
            case 1: {
                ListLayouts.verticalList(second, (ScrollListState)first, composer, (ArrangementSpec)third, (AlignmentSpec)fourth, (FlingSpec)fifth, flag, (ScrollEffect)sixth, (oa1)scope, (DialogScope)composerObject, Chunker.b0(changed | 1), defaultsMask);
                return ts3.a;
            }
        }
    }

    /**
     * Sets kind 1; the modifier goes into second and the list state into first, the reverse of the
     * other constructor, matching the argument order verticalList expects.
     */
    public ComposeBlockLambda(UiModifier modifier, ScrollListState listState, SizeProvider sizeProvider, ArrangementSpec arrangement, AlignmentSpec alignment, FlingSpec fling, boolean enabled, ScrollEffect effect, oa1 content, int changedFlags, int defaults) {
        kind = 1;
        second = modifier;
        first = listState;
        composer = sizeProvider;
        third = arrangement;
        fourth = alignment;
        fifth = fling;
        flag = enabled;
        sixth = effect;
        scope = content;
        changed = changedFlags;
        defaultsMask = defaults;
    }

    public ComposeBlockLambda(CallActions callActions, UiModifier modifier, boolean enabled, ShapeSpec shape, ButtonColorSpec colors, ElevationSpec elevation, BorderSpec border, SizeProvider sizeProvider, ContentBlock content, int changedFlags, int defaults) {
        kind = 0;
        first = callActions;
        second = modifier;
        flag = enabled;
        third = shape;
        fourth = colors;
        fifth = elevation;
        sixth = border;
        composer = sizeProvider;
        scope = content;
        changed = changedFlags;
        defaultsMask = defaults;
    }
}
