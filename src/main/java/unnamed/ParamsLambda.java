package unnamed;

/**
 * Captures the bottom sheet pane arguments and hands them to bottomSheetPane when invoked.
 */
public final class ParamsLambda implements ArgFunction2 {
    public final AnimatableController context;
    public final ScopeHandle density;
    public final CallActions onStart;
    public final ArgFunction1 onEnd;
    public final FontResolverRef fontFamilyResolver;
    public final TextStyleSpec textStyle;
    public final float fontSize;
    public final boolean softWrap;
    public final OverflowMode overflow;
    public final long minWidth;
    public final long maxWidth;
    public final float lineHeight;
    public final ArgFunction2 startContent;
    public final ArgFunction2 endContent;
    public final ComposableLambda2 layoutCallback;

    public ParamsLambda(AnimatableController context, ScopeHandle density, CallActions onStart, ArgFunction1 onEnd, FontResolverRef fontFamilyResolver, TextStyleSpec textStyle, float fontSize, boolean softWrap, OverflowMode overflow, long minWidth, long maxWidth, float lineHeight, ArgFunction2 startContent, ArgFunction2 endContent, ComposableLambda2 layoutCallback, int flags) {
        this.context = context;
        this.density = density;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.fontFamilyResolver = fontFamilyResolver;
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.lineHeight = lineHeight;
        this.startContent = startContent;
        this.endContent = endContent;
        this.layoutCallback = layoutCallback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object changedArg) {
        DialogScope scope = (DialogScope)scopeArg;
        ((Integer)changedArg).getClass();
        // The changed flags are recomputed from a fixed mask rather than taken from changedArg.
        int changed = ChangedFlags.update(71);
        BottomSheetKt.bottomSheetPane(this.context, this.density, this.onStart, this.onEnd, this.fontFamilyResolver, this.textStyle, this.fontSize, this.softWrap, this.overflow, this.minWidth, this.maxWidth, this.lineHeight, this.startContent, this.endContent, this.layoutCallback, scope, changed);
        return VoidResult.INSTANCE;
    }
}
